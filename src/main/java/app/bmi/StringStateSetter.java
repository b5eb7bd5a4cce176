/*
 * Acts as a text-change callback. It stores in a Compose state the result of
 * SingleValueHeight.copyWithValue, applied to a height captured at construction and the new
 * string. Both index branches do the same work: they reject a null string and then set the state.
 */
package app.bmi;

import androidx.compose.runtime.MutableState;

import checks.KotlinIntrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.metrics.model.SingleValueHeight;

public final class StringStateSetter extends Lambda implements Function1 {
    public final int index;
    public final SingleValueHeight singleValue;
    public final MutableState subFunc;

    public StringStateSetter(SingleValueHeight singleValueHeight, MutableState mutableState, int i) {
        super(1);
        this.index = i;
        this.singleValue = singleValueHeight;
        this.subFunc = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        onValueChange((String) value);
        return Unit.INSTANCE;
    }

    public final void onValueChange(String str) {
        switch (this.index) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                // The value is always derived from the height captured at construction, never from
                // what the state currently holds. Each change therefore starts from that same
                // height.
                this.subFunc.setValue(SingleValueHeight.copyWithValue(this.singleValue, str));
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                this.subFunc.setValue(SingleValueHeight.copyWithValue(this.singleValue, str));
                return;
        }
    }
}
