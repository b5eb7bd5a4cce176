/*
 * Shared no-argument action whose invoke does nothing.
 */
package app.bmi

object NoOpAction3 : () -> Unit {
    override fun invoke() {}
}
