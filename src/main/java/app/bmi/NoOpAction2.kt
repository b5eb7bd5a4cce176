/*
 * Shared no-argument action whose invoke does nothing.
 */
package app.bmi

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
