/*
 * Turns a list position into the result of $transform applied to the item at that position.
 */
package app.summary;

import java.util.List;

public final class IndexedItemAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int $arity;
    public final List $calculations;
    public final kotlin.jvm.functions.Function1 $transform;

    public IndexedItemAccessor(int i, List list, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$arity = i;
        this.$transform = function1;
        this.$calculations = list;
    }

    /**
     * Every $arity branch returns function1.invoke(items.get(i)). An i outside 0 to size minus 1
     * makes List.get throw IndexOutOfBoundsException.
     */
    public final Object invoke(int i) {
        int i2 = this.$arity;
        kotlin.jvm.functions.Function1 function1 = this.$transform;
        List items = this.$calculations;
        switch (i2) {
            case 0:
                return function1.invoke(items.get(i));
            case 1:
                return function1.invoke(items.get(i));
            default:
                return function1.invoke(items.get(i));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                return invoke(((Number) obj).intValue());
            case 1:
                return invoke(((Number) obj).intValue());
            default:
                return invoke(((Number) obj).intValue());
        }
    }
}
