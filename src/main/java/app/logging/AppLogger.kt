package app.logging

import timber.log.Timber

/**
 * The app's log helper, missing from the tree (callers import it as app.logging.AppLogger and as
 * logging.AppLogger); written once here with the members the built callers use.
 */
object AppLogger {
    @JvmStatic
    fun log(message: String?) {
        Timber.d(message)
    }

    @JvmStatic
    fun error(format: String?, vararg args: Any?) {
        Timber.e(format, *args)
    }

    @JvmStatic
    fun logTagged(tag: String, message: String?) {
        Timber.tag(tag).d(message)
    }
}
