/*
 * Coroutine context element registered under the CoroutineExceptionHandler key. Coroutines whose
 * context carries it hand their uncaught exceptions here, where they are dropped rather than
 * logged or rethrown.
 */
package app.imageloader

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImageLoaderExceptionHandler(
    private val imageLoader: b6.h_2,

    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught exceptions are ignored.
    }
}
