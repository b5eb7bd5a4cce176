package app.signin

/**
 * Success callback handler.
 */
class SuccessCallbackHandler(private val loadingCallback: (Boolean) -> Unit,
                            private val successCallback: (String) -> Unit) : (String) -> Unit {
    /**
     * Loading is turned off first, so it stays off even if successCallback throws.
     */
    override fun invoke(it: String) {
        // Turn off loading
        loadingCallback.invoke(false)

        // Pass the result on
        successCallback.invoke(it)
    }
}
