/*
 * Int listener that ignores the index it is given when invoked.
 */
package app.reminders4

internal object NoOpIntListener : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
