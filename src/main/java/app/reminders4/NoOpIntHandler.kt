/*
 * Int handler that ignores the value passed in, so picks change nothing.
 */
package app.reminders4

internal object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
