/*
 * Result callback that ignores its Boolean argument.
 */
package app.permission.notification

object NoopResultCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
