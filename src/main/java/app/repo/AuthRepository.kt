package app.repo

/** The signed-in user's id, "" when nobody is signed in. */
interface AuthRepository {
    val userId: String
}
