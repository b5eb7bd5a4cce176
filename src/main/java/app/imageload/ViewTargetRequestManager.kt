/*
 * Ties image requests to one view's attach state. Detaching cancels the delegate's job and drops
 * its lifecycle observers but keeps the delegate. Reattaching re-enqueues the delegate's initial
 * request with isRestarted set, so the next track call can reuse the holder.
 */
package app.imageload

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

public class ViewTargetRequestManager(public val view: View) : View.OnAttachStateChangeListener {

    public var currentHolder: RequestJobHolder? = null
    public var currentJob: Job? = null
    public var isRestarted = false

    public var delegate: ViewTargetRequestDelegate? = null


    /**
     * On the main thread right after a restart, the existing holder is reused with the new job and
     * the flag is cleared. Otherwise, including when no holder exists yet, currentJob is cancelled
     * and cleared, and a fresh holder replaces currentHolder.
     */
    @Synchronized
    public fun track(job: Deferred<ImageResult>): RequestJobHolder =
    currentHolder.takeIf { Looper.myLooper() == Looper.getMainLooper() && isRestarted }?.apply {
        isRestarted = false
        this.job = job
    } ?: let { currentJob?.cancel();currentJob = null; RequestJobHolder(view, job).also { currentHolder = it } }

    public override fun onViewAttachedToWindow(view: View) {
        val delegate = this.delegate ?: return
        isRestarted = true
        delegate.imageLoader.enqueue(delegate.initialRequest)
    }

    public override fun onViewDetachedFromWindow(view: View) {
        val delegate = delegate
        if (delegate != null) {
            delegate.job.cancel()
            val t = delegate.target
            if (t is LifecycleObserver)  delegate.lifecycle.removeObserver(t)
            delegate.lifecycle.removeObserver(delegate)

        }
    }
}
