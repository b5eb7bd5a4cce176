package app.signin

/**
 * No-op action implementation with string parameter.
 */
class NoOpStringAction  : (String) -> Unit {
    /**
     * Ignores its argument, so any string, including empty, has no effect.
     */
    override fun invoke(it: String) {
    }
}
