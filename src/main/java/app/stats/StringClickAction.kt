/*
 * Invoking it passes the stored string to the callback, with no other logic.
 */
package app.stats

class StringClickAction(private val value: String, private val callback: (String) -> Unit) :
    () -> Unit {
    override fun invoke() = callback(value)
}
