/*
 * Turns text edits into updates of a MutableState that holds a HeightInFtAndIn, writing the new
 * text into one of its two fields depending on the mode.
 */
package app.bmi;

import app.metrics.model.HeightInFtAndIn;
import l0.MutableState;
import mh.Lambda;
import zg.Unit;

public final class DateTextChangeHandler extends Lambda implements lh.Function1 {
    public final int mode;

    public DateTextChangeHandler(HeightInFtAndIn heightInFtAndIn, MutableState state, int mode) {
        super(1);
        this.mode = mode;
        this.source = heightInFtAndIn;
        this.state = state;
    }

    /**
     * Modes 0 and 2 pass the text as the first field, with null and 2 after it. Mode 1 and any
     * other mode pass null and then the text, with 1. Every copy starts from source, captured at
     * construction, not from the state's current value.
     */
    public final void onTextChanged(String str) {
        int mode = this.mode;
        MutableState state = this.state;
        HeightInFtAndIn source = this.source;

        switch (mode) {
            case 0:
            state.setValue(HeightInFtAndIn.copy(source, str, null, 2));
            break;

            case 1:
            state.setValue(HeightInFtAndIn.copy(source, null, str, 1));
            break;

            case 2:
            state.setValue(HeightInFtAndIn.copy(source, str, null, 2));
            break;

            default:
            state.setValue(HeightInFtAndIn.copy(source, null, str, 1));
            break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All branches make the same call. An argument of a type other than String throws at the
        // cast before the state changes.
        switch (this.mode) {
            case 0:
            onTextChanged((String) obj);
            return unit;
            case 1:
            onTextChanged((String) obj);
            return unit;
            case 2:
            onTextChanged((String) obj);
            return unit;
            default:
            onTextChanged((String) obj);
            return unit;
        }
    }

    public final HeightInFtAndIn source;

    public final MutableState state;
}
