/*
 * Turns a database snapshot into a Gender, defaulting to FEMALE, then stores it on the repo,
 * publishes it to genderFlow and notifies all listeners.
 */
package app.repo

import app.meltato.Gender
import app.calculation.getValueOrNull
import com.talsaria.solbero.R
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.launch

class GenderSnapshotHandler(private val repo: GenderRepo) : (DataSnapshot) -> Unit {
    override fun invoke(it: DataSnapshot) {
        var gender = Gender.FEMALE  // sets FEMALE if null
        val genderFromSnapshot = it.getValueOrNull(String::class.java)

        // The let block yields Unit, so the FEMALE default is written back via setGender only when
        // the snapshot holds no string.
        genderFromSnapshot?.let {
            when (it) {
                // Any other string, such as "female", leaves FEMALE.
                repo.resourceLoader.getString(R.string.male_string), "Male", "MALE" -> gender = Gender.MALE
            }
        } ?: run { repo.setGender(gender) }
        repo.gender = gender
        repo.scope.launch { repo.genderFlow.value = repo.gender }
        repo.listeners.forEach {
            it.onGenderChanged(repo.gender)
        }
    }
}
