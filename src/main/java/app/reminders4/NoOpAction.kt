/*
 * Zero-argument action with an empty body, used where a click must be ignored.
 */
package app.reminders4

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
