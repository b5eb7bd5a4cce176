/*
 * A zero-argument callback that writes a fixed boolean into one MutableState: variant 0 writes
 * true and every other variant writes false. It reads nothing, so repeated calls leave the same
 * value.
 */
package app.signin;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagLambda extends Lambda implements Function0 {
    public final int variant;
    public final MutableState flag;

    public SetFlagLambda(MutableState mutableState, int variant) {
        super(0);
        this.variant = variant;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        setFlagValue();
        return unit;
    }

    /**
     * The write goes through setValue, so compositions that read the state are told to recompose
     * when the value changes.
     */
    public final void setFlagValue() {
        int variant = this.variant;
        MutableState flag = this.flag;
        switch (variant) {
            case 0:
                flag.setValue(Boolean.TRUE);
                break;
            case 1:
                flag.setValue(Boolean.FALSE);
                break;
            default:
                flag.setValue(Boolean.FALSE);
                break;
        }
    }
}
