/*
 * Answers questions about a ScrollState as a no-argument lambda, chosen by kind. invoke returns
 * the current scroll value as a Float for kind 0, the maximum for kind 1, and a Boolean from
 * hasMoreItems for every other kind.
 */
package app.actions;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollProbe extends Lambda implements Function0 {
    public final int kind;
    public final ScrollState scrollState;

    public ScrollProbe(ScrollState scrollState, int kind) {
        super(0);
        this.kind = kind;
        this.scrollState = scrollState;
    }

    /**
     * Kind 2 is true once scrolled past 0, while other kinds are true while value is below
     * maxValue. With value 0 and max 120, kind 2 gives false and kind 3 true; at 120 of 120 the
     * answers swap.
     */
    public final Boolean hasMoreItems() {
        switch (this.kind) {
            case 2:
                return Boolean.valueOf(this.scrollState.getValue() > 0);
            default:
                return Boolean.valueOf(this.scrollState.getValue() < this.scrollState.getMaxValue());
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScrollState scrollState = this.scrollState;
                // The inner switch sees the same kind, so under case 0 it always takes its own
                // case 0, and under case 1 it always takes its default, giving maxValue.
                switch (this.kind) {
                    case 0:
                        return Float.valueOf(scrollState.getValue());
                    default:
                        return Float.valueOf(scrollState.getMaxValue());
                }
            case 1:
                ScrollState scrollState2 = this.scrollState;
                switch (this.kind) {
                    case 0:
                        return Float.valueOf(scrollState2.getValue());
                    default:
                        return Float.valueOf(scrollState2.getMaxValue());
                }
            case 2:
                return hasMoreItems();
            default:
                return hasMoreItems();
        }
    }
}
