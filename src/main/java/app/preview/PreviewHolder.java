/*
 * Holds one s0.b_2 made by passing PreviewComposable.THIRD, the Next-drawing instance, false and a
 * fixed integer to a0_2.O.
 */
package app.preview;

import th.a0_2;

public abstract class PreviewHolder {
    public static final s0.b_2 theSingletonHolder =
            a0_2.O(PreviewComposable.THIRD, false, 38142554);
}
