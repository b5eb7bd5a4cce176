/*
 * One-argument lambda whose switchId chooses between horizontal placement for
 * HorizontalScrollLayoutModifier (0), vertical placement for VerticalScrollLayoutModifier (1), and
 * filling a lazy list scope with picker items (any other id). Both placement cases read the cursor
 * offset, transformed text and current layout result from their modifier, then compute a cursor
 * rectangle with ye.s_2.l. They pass that rectangle, the container size and the content size to
 * ScrollerState.update. Finally they place the content shifted back by the scroller offset.
 */
package app.ui.layout;

import app.analytics.StringLoader;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.picker.PickerItemContent;
import app.reminders3.NullModelLambda;
import app.summary.IndexedItemAccessor;

public final class ScrollLayoutBlock extends Lambda implements Function1 {
    public final int switchId;
    public final Object capturedX;
    public final Object capturedA;
    public final Object capturedY;
    /**
     * In the placement cases this is the container size from measure; in the list case it is a
     * plain int handed to PickerItemContent.
     */
    public final int capturedZ;

    /**
     * Argument order differs from field order: size comes first, switchId second, and obj3 becomes
     * capturedY.
     */
    public ScrollLayoutBlock(int size, int switchId, Object obj, Object obj2, Object obj3) {
        super(1);
        this.switchId = switchId;
        this.capturedX = obj;
        this.capturedA = obj2;
        this.capturedY = obj3;
        this.capturedZ = size;
    }

    public final void placeContent(p1.x0_2 measurable7) {
        int containerSize = this.capturedZ;
        switch (this.switchId) {
            case 0: {
                Intrinsics.checkNotNullParameter(measurable7, "$this$layout");
                p1.l0_2 measureScope = (p1.l0_2) this.capturedX;
                HorizontalScrollLayoutModifier layoutModifier = (HorizontalScrollLayoutModifier) this.capturedA;
                int cursorOffset = layoutModifier.cursorOffset;
                c2.s0_2 transformedText = layoutModifier.transformedText;
                WrapNavigationLambda action13 = (WrapNavigationLambda) layoutModifier.textLayoutResultProvider.invoke();
                // The provider is asked on every placement, and a null result passes a null layout
                // result on to ye.s_2.l.
                w1.a0_2 layoutResult = action13 != null ? action13.layoutResult : null;
                // Only the horizontal case passes the right-to-left flag; the vertical case always
                // passes false.
                boolean isRtl = measureScope.getLayoutDirection() == n2.j_2.Rtl;
                p1.y0_2 placeable = (p1.y0_2) this.capturedY;
                b1.d_2 cursorRect = ye.s_2.l(measureScope, cursorOffset, transformedText, layoutResult, isRtl, placeable.w);
                w.a1_2 orientation4 = w.a1_2.Horizontal;
                int mainAxisSize5 = placeable.w;
                ScrollerState position2 = layoutModifier.scrollerPosition;
                // The offset is updated before placing, so the shift below uses the value computed
                // from this pass's cursor rectangle and sizes.
                position2.update(orientation4, cursorRect, containerSize, mainAxisSize5);
                // The content moves left by the offset. For example, an offset of 40 places it at
                // x = -40 and y = 0.
                p1.x0_2.e(measurable7, placeable, dc.a_2.x0(-position2.getOffset()), 0);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(measurable7, "$this$layout");
                p1.l0_2 measureScope = (p1.l0_2) this.capturedX;
                VerticalScrollLayoutModifier horizontalArrangement = (VerticalScrollLayoutModifier) this.capturedA;
                int cursorOffset = horizontalArrangement.cursorOffset;
                c2.s0_2 transformedText = horizontalArrangement.transformedText;
                WrapNavigationLambda action = (WrapNavigationLambda) horizontalArrangement.textLayoutResultProvider.invoke();
                w1.a0_2 bl2 = action != null ? action.layoutResult : null;
                p1.y0_2 $this$apply2 = (p1.y0_2) this.capturedY;
                b1.d_2 cursorRect = ye.s_2.l(measureScope, cursorOffset, transformedText, bl2, false, $this$apply2.w);
                w.a1_2 horizontal4 = w.a1_2.Vertical;
                // The vertical case uses the placeable height as the content size and shifts along
                // y instead of x.
                int x5 = $this$apply2.x;
                ScrollerState appState = horizontalArrangement.scrollerPosition;
                appState.update(horizontal4, cursorRect, containerSize, x5);
                p1.x0_2.e(measurable7, $this$apply2, 0, dc.a_2.x0(-appState.getOffset()));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object fetchedBundle) {
        Unit s = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                // Cases 0 and 1 both delegate to placeContent, which switches on switchId again.
                placeContent((p1.x0_2) fetchedBundle);
                return s;
            case 1:
                placeContent((p1.x0_2) fetchedBundle);
                return s;
            default: {
                z.j0 title6 = (z.j0) fetchedBundle;
                Intrinsics.checkNotNullParameter(title6, "$this$LazyColumn");

                List patterns4 = (List) this.capturedX;
                Function1 descriptors5 = (Function1) this.capturedA;
                StringLoader origins3 = (StringLoader) this.capturedY;
                int mimeType2 = this.capturedZ;
                NullModelLambda category4 = NullModelLambda.instance;

                // One item is registered per list element, so an empty list passes a count of 0.
                // IndexedItemAccessor and PickerItemContent both receive the same list, and
                // PickerItemContent also gets the callback, the loader and the captured int.
                title6.a(patterns4.size(), null, new IndexedItemAccessor(2, patterns4, category4), th.a0_2.O(new PickerItemContent(patterns4, descriptors5, origins3, mimeType2, 2), true, -632_812_321));
                return s;
            }
        }
    }
}
