/*
 * Walks a job's internal state and hands each attached child job to a sequence builder, using
 * kotlinx.coroutines internals that the suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

// Yields every child job attached to this job's current state.
internal suspend fun JobSupport.drain(
    actualCollector: SequenceScope<Job>,
) {
    when (val state = this.state) {
        is ChildHandleNode -> actualCollector.yield(state.childJob)
        is Incomplete -> {
            // A null list means the job has no child handles, so nothing is yielded.
            val tail = state.list ?: return
            var current = tail.next as LockFreeLinkedListNode
            // The node list is circular and acts as its own sentinel, so the walk stops when it
            // gets back to it; nodes that are not child handles are skipped.
            while (current != tail) {
                if (current is ChildHandleNode) {
                    actualCollector.yield(current.childJob)
                }
                current = current.nextNode
            }
        }
    }
}
