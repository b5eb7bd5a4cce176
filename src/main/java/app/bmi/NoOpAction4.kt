/*
 * Shared no-argument action whose invoke does nothing.
 */
package app.bmi

object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
