/*
 * Zero-argument callback that does nothing when invoked, for example on save.
 */
package app.reminders4

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
