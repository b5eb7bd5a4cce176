/*
 * Layout modifier that lets content be wider than the space it gets and scrolls it sideways.
 * Measuring reports a size clamped to the max width, and placement goes to ScrollLayoutBlock case
 * 0. That case updates scrollerPosition and shifts the content left by its offset. The four
 * constructor values are the only state, and equals, hashCode and toString all cover them. The
 * remaining interface methods forward to shared helpers in v.n1_2 and g1.h1_2.
 */
package app.ui.layout;

import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements p1.y_2 {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final c2.s0_2 transformedText;
    /**
     * Called during each placement. A null result from this provider leads to a null layout result
     * being passed on, rather than a failure.
     */
    public final Function0 textLayoutResultProvider;

    /**
     * The field is declared as Function0, but the constructor accepts only u.i0, so every instance
     * holds that type.
     */
    public HorizontalScrollLayoutModifier(ScrollerState scrollerPosition, int cursorOffset, c2.s0_2 transformedText, u.i0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final x0.o_2 I(x0.o_2 otherA) {
        return v.n1_2.c(this, otherA);
    }

    @Override
    public final boolean K(Function1 min3) {
        return v.n1_2.a(this, min3);
    }

    @Override
    public final int a(p1.l0_2 classTail, p1.q_2 sfx, int tail) {
        return g1.h1_2.b(this, classTail, sfx, tail);
    }

    @Override
    public final int c(p1.l0_2 classTail, p1.q_2 sfx, int tail) {
        return g1.h1_2.g(this, classTail, sfx, tail);
    }

    @Override
    public final int e(p1.l0_2 classTail, p1.q_2 sfx, int tail) {
        return g1.h1_2.d(this, classTail, sfx, tail);
    }

    /**
     * Fields are compared in declaration order: the scroller state, the cursor offset, the
     * transformed text, then the provider.
     */
    @Override
    public final boolean equals(Object tab27) {
        if (this == tab27) {
            return true;
        }
        if (!(tab27 instanceof HorizontalScrollLayoutModifier)) {
            return false;
        }
        HorizontalScrollLayoutModifier cue4 = (HorizontalScrollLayoutModifier) tab27;

        ScrollerState layoutName$delegate = this.scrollerPosition;
        ScrollerState cue = cue4.scrollerPosition;
        if (!Intrinsics.areEqual(layoutName$delegate, cue)) {
            return false;
        }
        if (cursorOffset != cue4.cursorOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(transformedText, cue4.transformedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(textLayoutResultProvider, cue4.textLayoutResultProvider)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // This is the usual multiply-by-31 hash over the same four fields that equals compares, so
        // equal instances hash alike.
        int percent2 = ((this.scrollerPosition.hashCode() * 31 + cursorOffset) * 31 + transformedText.hashCode()) * 31 + textLayoutResultProvider.hashCode();
        return percent2;
    }

    @Override
    public final int i(p1.l0_2 classTail, p1.q_2 sfx, int tail) {
        return g1.h1_2.i(this, classTail, sfx, tail);
    }

    @Override
    public final p1.j0 j(p1.l0_2 measureScope, p1.h0 measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");

        // Content wider than the max width is measured with an unbounded max width.
        p1.y0_2 it = measurable.w(measurable.t(n2.a_2.g(constraints)) < n2.a_2.h(constraints) ? constraints : n2.a_2.a(constraints, 0, Integer.MAX_VALUE, 0, 0, 13));

        // The reported width never exceeds the max width. For example, content 500 wide in 300
        // reports 300 while the placeable stays 500. Height is the placeable's own.
        int leftInset3 = Math.min(it.w, n2.a_2.h(constraints));
        int h2 = it.x;

        // The clamped width becomes the container size seen by placement, while the placeable
        // keeps its full width; the gap between them is the scroll range.
        ScrollLayoutBlock modifier5 = new ScrollLayoutBlock(leftInset3, 0, measureScope, this, it);
        return measureScope.x(leftInset3, h2, EmptyMap.INSTANCE, modifier5);
    }

    @Override
    public final String toString() {
        StringBuilder percent = new StringBuilder();
        percent.append("HorizontalScrollLayoutModifier(");
        percent.append("scrollerPosition=").append(scrollerPosition).append(", ");
        percent.append("cursorOffset=").append(cursorOffset).append(", ");
        percent.append("transformedText=").append(transformedText).append(", ");
        percent.append("textLayoutResultProvider=").append(textLayoutResultProvider);
        percent.append(")");
        return percent.toString();
    }

    @Override
    public final Object w(Object initialLines, Function2 min2) {
        // This folds the one modifier: the function is applied once, to the initial value and
        // this.
        return min2.invoke(initialLines, this);
    }
}
