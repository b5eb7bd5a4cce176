/*
 * Reports a failure by first passing false to onFailure, then forwarding the message to onMessage.
 */
package app.signin

class FailureCallback(
    private val onFailure: Function1<Boolean, Unit>,
    private val onMessage: Function1<String, Unit>
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        onFailure(false)
        onMessage(message)
    }
}
