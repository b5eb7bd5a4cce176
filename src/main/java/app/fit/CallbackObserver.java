/*
 * Adapts a Kotlin one-argument function to the l0_2 observer interface: each value delivered
 * through b is passed unchanged to the stored callback.
 */
package app.fit;

import androidx.lifecycle.l0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes each value on to {@link #callback}.
 */
public final class CallbackObserver implements l0_2 {
    public final Function1 callback;
    /**
     * Selects a case in b, but every case, including the default, does the same null check and
     * call, so any int gives the same behaviour.
     */
    public final int kind;

    public CallbackObserver(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final void b(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // The non-null check throws if callback is null, so a null function fails when the first
        // value is delivered rather than at construction.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
