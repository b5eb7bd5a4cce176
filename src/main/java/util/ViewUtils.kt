package util

object ViewUtils {
    /**
     * A measurement name made fit to be a database key: the characters a key may not hold
     * (. # $ [ ] /) are dropped and the ends trimmed.
     */
    fun sanitizeKey(name: String): String = name.replace(Regex("[.#$\\[\\]/]"), "").trim()
}
