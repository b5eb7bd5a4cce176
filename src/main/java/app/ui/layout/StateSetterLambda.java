/*
 * One function class whose kind field decides how an incoming value is written into a MutableState
 * and passed to a callback. invoke casts its argument to the type that kind expects, then stores
 * it, forwards it or both, and always returns Unit. Kinds 3 and 5 go through onBooleanChanged.
 * Kinds 6 and 7, and any unlisted kind, go through onIntChanged. Kinds 0, 1, 2 and 4 are handled
 * inline.
 */
package app.ui.layout;

import app.editgoal.EditGoalScreenKt;
import core.Unit;
import functions.Function1;
import geometry.PointOffset;
import intrinsics.KotlinIntrinsics;
import lambda.FunctionBase;
import runtime.MutableState;
import text.TextLayoutInfo;
import textinput.FieldValue;

public final class StateSetterLambda extends FunctionBase implements Function1 {
    /**
     * Branch selector for invoke, fixed at construction, so one instance always takes the same
     * path.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateSetterLambda(Function1 callback, MutableState mutableState, int i) {
        super(1);
        this.kind = i;
        this.callback = callback;
        this.state = mutableState;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either argument order yields an identical instance.
     */
    public StateSetterLambda(MutableState mutableState, Function1 callback, int i) {
        super(1);
        this.kind = i;
        this.state = mutableState;
        this.callback = callback;
    }

    /**
     * The state already holds the new boxed value by the time the callback runs.
     */
    public final void onIntChanged(int value) {
        switch (this.kind) {
            case 6:
                this.state.setValue(Integer.valueOf(value));
                this.callback.invoke(Integer.valueOf(value));
                return;
            case 7:
                this.state.setValue(Integer.valueOf(value));
                this.callback.invoke(Integer.valueOf(value));
                return;
            default:
                this.state.setValue(Integer.valueOf(value));
                this.callback.invoke(Integer.valueOf(value));
                return;
        }
    }

    /**
     * Unlike the other paths, the callback runs before the state is updated, so during the
     * callback the state still holds the previous value.
     */
    public final void onBooleanChanged(boolean content) {
        switch (this.kind) {
            case 3:
                this.callback.invoke(Boolean.valueOf(content));
                this.state.setValue(Boolean.valueOf(content));
                return;
            default:
                this.callback.invoke(Boolean.valueOf(content));
                this.state.setValue(Boolean.valueOf(content));
                return;
        }
    }

    @Override
    public final Object invoke(Object parameters) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TextLayoutInfo layoutInfo = (TextLayoutInfo) parameters;
                KotlinIntrinsics.checkNotNullParameter(layoutInfo, "it");
                this.state.setValue(layoutInfo);
                this.callback.invoke(layoutInfo);
                return result;
            case 1:
                // Kind 1 maps a pointer position to a text offset by passing the packed
                // PointOffset to offsetAt on the layout currently in the state. If no layout has
                // been stored yet, the event is dropped.
                long floatValue = ((PointOffset) parameters).packed;
                TextLayoutInfo callbackLatest = (TextLayoutInfo) this.state.getValue();
                if (callbackLatest != null) {
                    this.callback.invoke(callbackLatest.offsetAt(floatValue));
                }
                return result;
            case 2:
                FieldValue fieldValue = (FieldValue) parameters;
                KotlinIntrinsics.checkNotNullParameter(fieldValue, "it");
                this.state.setValue(fieldValue);
                // The full FieldValue is kept in the state, but the callback receives only its
                // plain text string.
                this.callback.invoke(fieldValue.annotatedText.text);
                return result;
            case 3:
                onBooleanChanged((Boolean) parameters);
                return result;
            case 4:
                String state = (String) parameters;
                KotlinIntrinsics.checkNotNullParameter(state, "it");
                int level = EditGoalScreenKt.defaultInt;
                this.state.setValue(state);
                this.callback.invoke(state);
                return result;
            case 5:
                onBooleanChanged((Boolean) parameters);
                return result;
            case 6:
                onIntChanged(((Number) parameters).intValue());
                return result;
            case 7:
                onIntChanged(((Number) parameters).intValue());
                return result;
            default:
                onIntChanged(((Number) parameters).intValue());
                return result;
        }
    }
}
