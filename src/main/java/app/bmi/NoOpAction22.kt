/*
 * Shared no-argument action whose invoke does nothing.
 */
package app.bmi

object NoOpAction22 : () -> Unit {
    override fun invoke() {}
}
