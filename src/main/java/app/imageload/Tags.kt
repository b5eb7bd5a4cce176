package app.imageload

/**
 * A mapping of unique, contextual references to Any instance.
 */
class Tags(
    val map: Map<Class<*>, Any>
) {
    /**
     * Equality and hash delegate to the map, so Tags with equal entries compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Tags && map == other.map
    }

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = "Tags(tags=$map)"

    companion object {
        /**
         * Shared instance for requests without tags.
         */
        @JvmField
        val EMPTY = Tags(emptyMap())
    }
}
