/*
 * Layout modifier that lets its content grow taller than the space offered, then reports a clipped
 * height. measure lifts the height limit for the child and caps the resulting height at the
 * incoming maximum. It hands placement to a ScrollLayoutBlock built from the scope, this modifier
 * and the measured child. Intrinsic sizes are delegated to TextFormatter and modifier chaining to
 * Box. equals and hashCode cover all four fields, so modifiers built from equal inputs compare and
 * hash alike.
 */
package app.ui.layout;

import app.actions.Box;
import collections.EmptyMap;
import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import layout.IntrinsicSource;
import layout.LayoutElement;
import layout.LayoutResult;
import layout.Measured;
import layout.MeasuringScope;
import layout.Placeable;
import modifier.Modifier2;
import textinput.TransformedContent;
import textlayout.LayoutResultProvider;
import unit.ConstraintHelpers;
import vector.TextFormatter;

public final class VerticalScrollLayoutModifier implements LayoutElement {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedContent transformedText;
    public final ClickAction textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int i, TransformedContent transformedContent, LayoutResultProvider layoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedContent;
        this.textLayoutResultProvider = layoutResultProvider;
    }

    @Override
    public boolean all(Function1 function1) {
        return Box.all(this, function1);
    }

    @Override
    public Modifier2 then(Modifier2 modifier2) {
        return Box.then(this, modifier2);
    }

    @Override
    public int minIntrinsicWidth(MeasuringScope scope, IntrinsicSource measurable, int i) {
        return TextFormatter.minIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public int maxIntrinsicWidth(MeasuringScope scope, IntrinsicSource measurable, int i) {
        return TextFormatter.maxIntrinsicWidth(this, scope, measurable, i);
    }

    @Override
    public int minIntrinsicHeight(MeasuringScope scope, IntrinsicSource measurable, int i) {
        return TextFormatter.minIntrinsicHeight(this, scope, measurable, i);
    }

    @Override
    public int maxIntrinsicHeight(MeasuringScope scope, IntrinsicSource measurable, int i) {
        return TextFormatter.maxIntrinsicHeight(this, scope, measurable, i);
    }

    @Override
    public LayoutResult measure(MeasuringScope $this$measure, Measured measurable, long constraints) {
        KotlinIntrinsics.checkNotNullParameter($this$measure, "$this$measure");
        // The child is measured with Integer.MAX_VALUE as its height limit, so it reports its full
        // content height rather than a height cut to the parent's bound.
        Placeable measurablePlaceable = measurable.measure(ConstraintHelpers.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Layout height is the smaller of the child's height and the incoming maximum. A 300 px
        // child under a 120 px limit yields a 120 px layout, while an 80 px child keeps 80.
        int layoutHeight = Math.min(measurablePlaceable.height, ConstraintHelpers.maxHeight(constraints));
        int layoutWidth = measurablePlaceable.width;
        // Placement is deferred to ScrollLayoutBlock, which receives the clipped height along with
        // the scope, this modifier and the full-size child placeable.
        ScrollLayoutBlock scrollLayoutBlock = new ScrollLayoutBlock(layoutHeight, 1, $this$measure, this, measurablePlaceable);
        // No alignment lines are reported, so the map is empty.
        return $this$measure.layout(layoutWidth, layoutHeight, EmptyMap.instance, scrollLayoutBlock);
    }

    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }

    @Override
    public Object fold(Object initial, Function2 function2) {
        return function2.invoke(initial, this);
    }

    public boolean equals(Object $this$equals) {
        if (this == $this$equals) {
            return true;
        }
        if (!($this$equals instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier scrollLayoutBlock = (VerticalScrollLayoutModifier) $this$equals;
        // areEqual compares the object fields and == compares the int, covering the same four
        // values that hashCode combines.
        if (!KotlinIntrinsics.areEqual(this.scrollerPosition, scrollLayoutBlock.scrollerPosition) || this.cursorOffset != scrollLayoutBlock.cursorOffset || !KotlinIntrinsics.areEqual(this.transformedText, scrollLayoutBlock.transformedText) || !KotlinIntrinsics.areEqual(this.textLayoutResultProvider, scrollLayoutBlock.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields in order as ((scrollerPosition × 31 + cursorOffset) × 31 +
        // transformedText) × 31 + textLayoutResultProvider, so equal instances produce equal
        // hashes.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }
}
