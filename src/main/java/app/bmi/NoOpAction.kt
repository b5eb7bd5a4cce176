/*
 * Callback that does nothing; the dialog preview passes it in.
 */
package app.bmi

object NoOpAction : () -> Unit {
    override fun invoke() = Unit // no-op
}
