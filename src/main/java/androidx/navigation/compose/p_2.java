/*
 * Continuation for a suspended emit on collector y: on resume it stores the result in w, sets the
 * top bit of x, and calls y.emit again, passing itself.
 */
package androidx.navigation.compose;

import continuations.ContinuationBase;

import suspending.Resumable;

import widgets.EmittingCollector;

public final class p_2 extends ContinuationBase {
    public Object w;
    public int x;
    public final EmittingCollector y;

    public p_2(EmittingCollector collector, Resumable completion) {
        super(completion);
        y = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.w = result;
        x |= 0x80000000;
        return y.emit(null, this);
    }
}
