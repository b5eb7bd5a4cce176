/*
 * No-argument lambda returning a float. When the scroll position is active it returns the item
 * count plus one. Otherwise it returns the position's offset plus its fraction divided by 100000.
 */
package animation;

import lh.ClickAction;
import mh.FunctionBase;
import z.ItemsSource;
import z.ScrollPosition;

public final class SumLambda extends FunctionBase implements ClickAction {
    public final ItemProvider itemProvider;
    public final ValueWithFlag state;

    public SumLambda(ValueWithFlag state, ItemsSource itemsSource) {
        super(0);
        this.state = state;
        this.itemProvider = itemsSource;
    }

    @Override
    public final Object invoke() {
        ValueWithFlag state = this.state;
        float value;
        float base;
        if (state.value.isActive()) {
            value = this.itemProvider.getItemCount();
            base = 1.0F;
        } else {
            ScrollPosition position = state.value;
            base = position.current.getOffset();
            // Example: offset 4 with fraction 25000 gives 4.25.
            value = position.current.getFraction() / 100000.0F;
        }

        return value + base;
    }
}
