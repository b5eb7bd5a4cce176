/*
 * Forwards the stored value to the callback only when invoked with true.
 */
package app.stats

class SelectionCallback(private val value: String, private val callback: (String) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            callback(value)
        }
    }
}
