/*
 * Provides six shared one-argument functions over Intent that only check the argument is non-null
 * and then return Unit. Each constant holds a different index, but every index runs the same
 * check, so all six instances behave identically wherever a Function1 taking an Intent is
 * expected.
 */
package app.background;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class IntentNoOpFunction extends Lambda implements Function1 {
    /**
     * Constants are named by position rather than by index value: FIRST holds 0, SECOND 1, and so
     * on up to SIXTH with 5.
     */
    public static final IntentNoOpFunction FIFTH = new IntentNoOpFunction(4);
    public static final IntentNoOpFunction FIRST = new IntentNoOpFunction(0);
    public static final IntentNoOpFunction FOURTH = new IntentNoOpFunction(3);
    public static final IntentNoOpFunction SECOND = new IntentNoOpFunction(1);
    public static final IntentNoOpFunction SIXTH = new IntentNoOpFunction(5);
    public static final IntentNoOpFunction THIRD = new IntentNoOpFunction(2);
    /**
     * The index only selects a switch branch, and every branch does the same thing.
     */
    public final int index;

    public IntentNoOpFunction(int i) {
        // super(1) gives the Lambda base an arity of one argument.
        super(1);
        this.index = i;
    }

    /**
     * Throws if intent is null; otherwise returns without reading or changing it.
     */
    public final void invoke(Intent intent) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                invoke((Intent) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((Intent) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((Intent) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((Intent) obj);
                return Unit.INSTANCE;
            case 4:
                invoke((Intent) obj);
                return Unit.INSTANCE;
            default:
                invoke((Intent) obj);
                return Unit.INSTANCE;
        }
    }
}
