/*
 * Stored calculation record owned by a user and looked up by its key.
 */
package app.db.query

data class Calculation(
    val name: String,
    val userId: String,
    val units: String = "",
    val key: String = ""
) {
    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore it.
     */
    var lastUpdated: Long = 0
}
