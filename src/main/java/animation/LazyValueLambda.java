/*
 * No-argument lambda whose body is chosen by kind. Kind 0 reads a scroll position's offset plus
 * its scaled fraction. Kind 1 unwraps the ItemProvider held in a state. Any other kind builds a
 * new SaveableStateHolder with no restored state.
 */
package animation;

import ah.EmptyMap;
import l0.BooleanState;
import lh.ClickAction;
import mh.FunctionBase;
import u0.SaveableStateRegistry;
import z.ScrollPosition;

public final class LazyValueLambda extends FunctionBase implements ClickAction {
    // Selects which body invoke runs
    public final int kind;
    public final Object state;

    public LazyValueLambda(Object state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                ScrollPosition position = ((ValueWithFlag) state).value;
                float offset = position.current.getOffset();
                // The fraction is divided by 100000. For example, offset 3 with fraction 50000
                // gives 3.5.
                return position.current.getFraction() / 100000.0F + offset;
            case 1:
                return (ItemProvider) ((BooleanState) state).getValue();
            default:
                return new SaveableStateHolder((SaveableStateRegistry) state, EmptyMap.INSTANCE);
        }
    }
}
