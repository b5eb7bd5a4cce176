/*
 * Callback bound to one SliderState. getIndex 0 stores the incoming density object on the state.
 * Any other index treats the argument as a numeric delta, adds it to the state's current value and
 * stores the result of e0.l1_2.L applied with minValue and maxValue.
 */
package app.flow.transform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateUpdater extends Lambda implements Function1 {
    public final SliderState owner;
    public final int getIndex;

    public StateUpdater(SliderState owner, int index) {
        super(1);
        this.getIndex = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        SliderState state = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.getIndex) {
            case 0:
                n2.b_2 density = (n2.b_2) argument;
                Intrinsics.checkNotNullParameter(density, "it");
                state.density = density;
                return unit;
            default:
                float delta = ((Number) argument).floatValue();
                Float current = (Float) state.value.getValue();
                // An unset value counts as 0, so a delta of 0.5 starts from 0 and passes 0.5 to L.
                float currentValue = 0.0F;
                if (current != null) {
                    currentValue = current.floatValue();
                }

                Float clamped = e0.l1_2.L(currentValue + delta, ((Number) state.minValue.getValue()).floatValue(),
                        ((Number) state.maxValue.getValue()).floatValue());
                state.value.setValue(clamped);
                return unit;
        }
    }
}
