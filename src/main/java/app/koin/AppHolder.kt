package app.koin

import aj.t_2
import fm.b_2

/**
 * The default reads shared state on every call, so it reflects whatever application is current at
 * that moment.
 */
interface AppHolder {
    /**
     * Access the current Koin application instance. Use with caution, may throw an exception if the
     * context is not properly set up
     */
    fun koinApplication(): b_2 = t_2.i ?: error("KoinApplication has not been started")
}
