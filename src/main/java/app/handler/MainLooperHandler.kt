/*
 * Builds a Handler for a given Looper, preferring asynchronous messages: on SDK 28 and later it
 * reflectively calls the static Handler.createAsync, and earlier it tries the three-argument
 * constructor, falling back to a plain Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Helper to create main looper handler.
 */
object MainLooperHandler {
    const val NO_FLAGS: Int = 0
    /**
     * Built once when the object initializes; any exception from creating the main-looper handler
     * or its wrapper leaves this null.
     */
    private val mainHandlerCompat: BaseHandlerWrapper? =
        runCatching { MainHandlerWrapper(createMainHandler(Looper.getMainLooper())) }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null


    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The arguments are the looper, no callback, and true for asynchronous.
                return constructor.newInstance(looper, null, true)
            } catch (noSuchMethodException: NoSuchMethodException) {
                // We just did not find a matching constructor, so let's just create the normal handler.
            }
            return Handler(looper)
        }
    }
}
