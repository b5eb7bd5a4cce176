/*
 * A shared parameterless function that does nothing, for places that require a callback.
 */
package photos

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
