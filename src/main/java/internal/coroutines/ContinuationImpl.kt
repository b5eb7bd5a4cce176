/*
 * Base continuation that keeps a coroutine context, by default its completion's, and caches the
 * interceptor-wrapped form of itself.
 */
package internal.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

internal abstract class ContinuationImpl : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?, coroutineContext: CoroutineContext?) : super(completion) {
        this._context = coroutineContext
    }

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Null when both the completion and the passed context are null; reading context then throws.
     */
    private val _context: CoroutineContext?
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The first call asks the context's interceptor to wrap this continuation, or uses this one
     * itself when there is no interceptor, and caches the result.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    /**
     * Returns any distinct wrapper to the interceptor, then stores CompletedContinuation, so later
     * intercepted calls yield that marker instead of wrapping again.
     */
    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
