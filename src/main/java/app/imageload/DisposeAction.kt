/*
 * Tears down the manager's delegate as a detach does, cancelling its job and removing its
 * lifecycle observers, then clears the delegate so a later reattach enqueues nothing.
 */
package app.imageload

import androidx.lifecycle.LifecycleObserver

public class DisposeAction(private val manager: ViewTargetRequestManager){
    public suspend fun dispose(){
        val delegate = manager.delegate
        if (delegate != null) {
            delegate.job.cancel()
            val target = delegate.target
            if (target is LifecycleObserver) {
                delegate.lifecycle.removeObserver(target)
            }
            delegate.lifecycle.removeObserver(delegate)

        }
        manager.delegate = null
    }
}
