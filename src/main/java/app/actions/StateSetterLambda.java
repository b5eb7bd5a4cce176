/*
 * Writes its single argument, or a value derived from it, into one MutableState, with kind
 * deciding how. invoke casts the argument per kind and handles kinds 1, 12 and 13 inline. It
 * passes kinds 0, 2 and 11 to setCoordinates, kinds 3–10, 14, 17, 19, 20 and any other kind to
 * setStringState, and kinds 15, 16 and 18 to setFlag. Kinds 4–10 and 13 read the current state
 * value before writing, so the state must already hold a ValueWithUnits or a ReminderSchedule.
 */
package app.actions;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.q0_2;

import java.util.List;

import app.bmi.BmiScreenKt;
import app.metrics.model.SyveVioUiModel;
import app.metrics.model.ValueWithUnits;
import app.reminders3.ReminderComponents;
import app.reminders3.ReminderSchedule;
import app.survey.DialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateSetterLambda extends Lambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kind 0 stores the long from androidx.compose.ui.layout.a_2.l as a b1.c_2. Kinds 2 and 11 (11
     * through the default) store bc.a_2.F0 of coordinates.n() as a b1.f_2, so readers of the state
     * must expect the matching wrapper.
     */
    public final void setCoordinates(p1.u_2 coordinates) {
        long packedValue;
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                uc.a0_2.z(coordinates, "it");
                packedValue = androidx.compose.ui.layout.a_2.l(coordinates);
                mutableState.setValue(new b1.c_2(packedValue));
                break;
            case 2:
                uc.a0_2.z(coordinates, "coordinates");
                packedValue = bc.a_2.F0(coordinates.n());
                mutableState.setValue(new b1.f_2(packedValue));
                break;
            default:
                uc.a0_2.z(coordinates, "coordinates");
                packedValue = bc.a_2.F0(coordinates.n());
                mutableState.setValue(new b1.f_2(packedValue));
                break;
        }
    }

    /**
     * Kind 15 stores the Boolean directly, while kinds 16 and 18 (18 through the default) hand the
     * state and the flag to k1.c_2.A instead.
     */
    public final void setFlag(boolean flag) {
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 15:
                mutableState.setValue(Boolean.valueOf(flag));
                break;
            case 16:
                k1.c_2.A(mutableState, flag);
                break;
            default:
                k1.c_2.A(mutableState, flag);
                break;
        }
    }

    /**
     * Kinds 4–10 build the new value with ValueWithUnits.withValue from the current value and the
     * string; all other kinds store the string as it is.
     */
    public final void setStringState(String str) {
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 3:
                uc.a0_2.z(str, "it");
                SyveVioUiModel syveVioUiModel = BmiScreenKt.defaultBmi;
                mutableState.setValue(str);
                break;
            case 4:
                uc.a0_2.z(str, "it");
                // Reads and then writes, so the state must already hold a ValueWithUnits; any
                // other value fails the cast before anything is written.
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 5:
                uc.a0_2.z(str, "it");
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 6:
                uc.a0_2.z(str, "it");
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 7:
                uc.a0_2.z(str, "it");
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 8:
                uc.a0_2.z(str, "it");
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 9:
                uc.a0_2.z(str, "it");
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 10:
                uc.a0_2.z(str, "it");
                mutableState.setValue(ValueWithUnits.withValue((ValueWithUnits) mutableState.getValue(), str));
                break;
            case 14:
                uc.a0_2.z(str, "it");
                mutableState.setValue(str);
                break;
            case 17:
                uc.a0_2.z(str, "it");
                mutableState.setValue(str);
                break;
            case 19:
                uc.a0_2.z(str, "it");
                mutableState.setValue(str);
                break;
            case 20:
                uc.a0_2.z(str, "it");
                mutableState.setValue(str);
                break;
            default:
                uc.a0_2.z(str, "it");
                mutableState.setValue(str);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                setCoordinates((p1.u_2) obj);
                return unit;
            case 1:
                // Kind 1 stores the Configuration object itself.
                Configuration configuration = (Configuration) obj;
                uc.a0_2.z(configuration, "it");
                l0.u0_2 configurationLocal = q0_2.a;
                mutableState.setValue(configuration);
                return unit;
            case 2:
                setCoordinates((p1.u_2) obj);
                return unit;
            case 3:
                setStringState((String) obj);
                return unit;
            case 4:
                setStringState((String) obj);
                return unit;
            case 5:
                setStringState((String) obj);
                return unit;
            case 6:
                setStringState((String) obj);
                return unit;
            case 7:
                setStringState((String) obj);
                return unit;
            case 8:
                setStringState((String) obj);
                return unit;
            case 9:
                setStringState((String) obj);
                return unit;
            case 10:
                setStringState((String) obj);
                return unit;
            case 11:
                setCoordinates((p1.u_2) obj);
                return unit;
            case 12:
                // Kind 12 stores the c2.j0 value as it was received.
                c2.j0 textValue = (c2.j0) obj;
                uc.a0_2.z(textValue, "it");
                d0.g_2 dialogShape = DialogsKt.dialogShape;
                mutableState.setValue(textValue);
                return unit;
            case 13:
                // Kind 13 replaces the current ReminderSchedule with its withInterval result for
                // the new int; a non-Number argument fails the cast first.
                int interval = ((Number) obj).intValue();
                List list = ReminderComponents.weekDays;
                mutableState.setValue(((ReminderSchedule) mutableState.getValue()).withInterval(interval));
                return unit;
            case 14:
                setStringState((String) obj);
                return unit;
            case 15:
                setFlag(((Boolean) obj).booleanValue());
                return unit;
            case 16:
                setFlag(((Boolean) obj).booleanValue());
                return unit;
            case 17:
                setStringState((String) obj);
                return unit;
            case 18:
                setFlag(((Boolean) obj).booleanValue());
                return unit;
            case 19:
                setStringState((String) obj);
                return unit;
            case 20:
                setStringState((String) obj);
                return unit;
            // Unknown kinds, negatives included, end up here and require a String argument.
            default:
                setStringState((String) obj);
                return unit;
        }
    }
}
