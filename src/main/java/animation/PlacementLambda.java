/*
 * One-argument lambda with two bodies, chosen by the constructor used. The map form receives an
 * IndexRange and covers each global index that lies both in that range and between startIndex and
 * endIndex inclusive. For each one it records the key from the range's key function, mapped to
 * that index. The placement form receives a layout scope and places the captured placeable centred
 * in a box of the given width and height.
 */
package animation;

import java.util.HashMap;

import dc.IntValueConverter;
import lh.Function1;
import mh.FunctionBase;
import p1.LayoutScope;
import p1.Placeable;
import uc.KotlinIntrinsics;
import z.KeyHolder;
import zg.Unit;

public final class PlacementLambda extends FunctionBase implements Function1 {
    // Selects which body invoke runs: 0 fills the key map, 2 centres a placeable
    public final int kind;
    public final int first;
    public final Object captured;
    public final int second;

    public PlacementLambda(HashMap map, int startIndex, int endIndex) {
        super(1);
        this.kind = 0;
        this.first = startIndex;
        this.second = endIndex;
        this.captured = map;
    }

    public PlacementLambda(int boxWidth, int boxHeight, Placeable placeable) {
        super(1);
        this.kind = 2;
        this.first = boxWidth;
        this.captured = placeable;
        this.second = boxHeight;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                IndexRange it = (IndexRange) p1;
                KotlinIntrinsics.checkNotNullParameter(it, "it");
                Function1 keyFunction = ((KeyHolder) it.items).keyFunction;
                // A range without a key function adds no entries.
                if (keyFunction != null) {
                    int start = it.start;
                    int from = Math.max(first, start);
                    // Example: start 10 and size 5 cover indices 10 to 14. With first 12 and
                    // second 20, the loop runs over 12 to 14.
                    int to = Math.min(second, it.size + start - 1);
                    if (from <= to) {
                        while (true) {
                            Integer index = from;
                            ((HashMap) captured).put(keyFunction.invoke(from - start), index);
                            if (from == to) {
                                return unit;
                            }

                            ++from;
                        }
                    }
                }
                return unit;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter((LayoutScope) p1, "$this$layout");
                Placeable placeable = (Placeable) captured;
                // Each offset is half of the leftover space, rounded to an int. A placeable larger
                // than the box gets a negative offset.
                LayoutScope.place(placeable, IntValueConverter.roundToInt((first - placeable.width) / 2.0F),
                        IntValueConverter.roundToInt((second - placeable.height) / 2.0F), 0.0F);
                return unit;
            }
        }
    }
}
