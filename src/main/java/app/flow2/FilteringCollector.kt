/*
 * Forwards values in one of two modes, chosen by the constructor and recorded in kind. In kind 0,
 * a value is dropped when its key is equivalent to the key held in the shared state reference;
 * otherwise the new key is stored and the value is forwarded. In kind 1, every value goes through
 * withContextUndispatched in a fixed context.
 */
package app.flow2

import app.coroutines.context.ThreadContextSupport
import app.coroutines.withContextUndispatched
import app.flow.internal.Uninitialized
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class FilteringCollector : FlowCollector<Any?> {
    val kind: Int
    private val filter: FilterOp?
    private val state: Ref.ObjectRef<Any?>?
    private val downstream: FlowCollector<Any?>?
    private val context: CoroutineContext?
    private val countOrElement: Any?
    private val emitRef: (suspend (Any?) -> Unit)?

    // Kind 0: passes a value on only when its key differs from the previous key.
    constructor(filter: FilterOp, state: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) {
        this.kind = 0
        this.filter = filter
        this.state = state
        this.downstream = downstream
        this.context = null
        this.countOrElement = null
        this.emitRef = null
    }

    // Kind 1: emits to the downstream collector in the given context without dispatching.
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 1
        this.filter = null
        this.state = null
        this.downstream = null
        this.context = context
        // Counted once here, so each emit reuses the result instead of recounting the context.
        this.countOrElement = ThreadContextSupport.countThreadContext(context)
        this.emitRef = { value -> downstream.emit(value) }
    }

    override suspend fun emit(value: Any?) {
        if (this.kind == 0) {
            val key = filter!!.keySelector(value)
            val previous = state!!.element
            // The Uninitialized marker lets the first value through without calling areEquivalent.
            if (previous === Uninitialized || !filter.areEquivalent(previous, key)) {
                state.element = key
                downstream!!.emit(value)
            }
        } else {
            withContextUndispatched(context!!, value, countOrElement, emitRef!!)
        }
    }

}
