/*
 * Wraps a two-argument callback as a zero-argument action that, when invoked, reads two Compose
 * states and passes their values to the callback. The index sets how the first state is read: 0
 * reads it as a BmiInput and any other value reads it as a String; the second state is always read
 * as a String.
 */
package app.bmi;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.metrics.model.BmiInput;

public final class BmiCallbackAction extends Lambda implements Function0 {
    public final int index;
    public final Function2 callback;
    public final MutableState input;
    public final MutableState weightDate;

    public BmiCallbackAction(Function2 function2, MutableState mutableState, MutableState mutableState2, int i) {
        super(0);
        this.index = i;
        this.callback = function2;
        this.input = mutableState;
        this.weightDate = mutableState2;
    }

    @Override
    public final Object invoke() {
        notifyCallback();
        return Unit.INSTANCE;
    }

    public final void notifyCallback() {
        // Values are read each time the action fires, not at construction, so the callback gets
        // whatever the states hold at that moment.
        switch (this.index) {
            case 0:
                this.callback.invoke((BmiInput) this.input.getValue(), (String) this.weightDate.getValue());
                return;
            default:
                this.callback.invoke((String) this.input.getValue(), (String) this.weightDate.getValue());
                return;
        }
    }
}
