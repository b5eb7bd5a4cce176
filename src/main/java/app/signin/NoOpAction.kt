package app.signin

/**
 * No-op action implementation.
 */
class NoOpAction()  : () -> Unit {
    /**
     * Does nothing, for call sites that need a non-null () -> Unit.
     */
    override fun invoke() {
    }
}
