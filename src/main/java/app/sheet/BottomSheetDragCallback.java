/*
 * Handles drags for one BottomSheetBehavior. The dragged view keeps its left edge, its top is
 * clamped between y() and getExpandedOffset(), and each position change is passed to v. On release
 * a target state is chosen from velocity and position and handed to F. Capture is refused while
 * state L is 1 or b0 is set, and for any view other than the one U refers to.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

import dragging.ComposableLambdas;

import intrinsics.KotlinIntrinsics;

public final class BottomSheetDragCallback extends ComposableLambdas {
    public final BottomSheetBehavior sheet;

    public BottomSheetDragCallback(final BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public int clampViewPositionHorizontal(final View view, final int left) {
        return view.getLeft();
    }

    @Override
    public int clampViewPositionVertical(final View view, final int top) {
        return KotlinIntrinsics.clamp(top, this.sheet.y(), this.getExpandedOffset());
    }

    @Override
    public int getExpandedOffset() {
        final BottomSheetBehavior sheet = this.sheet;
        int offset;
        if (sheet.I) {
            offset = sheet.T;
        } else {
            offset = sheet.G;
        }
        return offset;
    }

    @Override
    public void onViewDragStateChanged(final int state) {
        if (state == 1) {
            final BottomSheetBehavior sheet = this.sheet;
            if (sheet.K) {
                sheet.D(1);
            }
        }
    }

    @Override
    public void onViewPositionChanged(final View view, final int left, final int top) {
        this.sheet.v(top);
    }

    // Picks the state the sheet settles into from its position and release velocity.
    @Override
    public void onViewReleased(final View view, final float xVelocity, final float yVelocity) {
        // State 6 is the fallback when no rule below picks 3, 4 or 5.
        int targetState = 6;
        final BottomSheetBehavior sheet = this.sheet;
        // Upward velocity (negative y) goes to the last two branches: with b set it always picks
        // 3, and without b it picks 3 only when top is at most E.
        if (!(yVelocity < 0.0f)) {
            if (sheet.I && sheet.E(view, yVelocity)) {
                if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > sheet.d)) {
                    final int top = view.getTop();
                    final int hiddenOffset = sheet.T;
                    if (top <= (sheet.y() + hiddenOffset) / 2) {
                        if (sheet.b || Math.abs(view.getTop() - sheet.y()) < Math.abs(view.getTop() - sheet.E)) {
                            targetState = 3;
                        }
                    } else {
                        targetState = 5;
                    }
                } else {
                    targetState = 5;
                }
            } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                int top;
                if (sheet.b || Math.abs((top = view.getTop()) - sheet.E) >= Math.abs(top - sheet.G)) {
                    targetState = 4;
                }
            } else {
                // With no vertical speed, or a mostly horizontal fling, the nearest anchor wins.
                // Example without b, with E 400 and G 800: top 300 is less than E and 300 < |300 -
                // 800|, giving 3. Top 700 is 300 from E and 100 from G, giving 4. Top 500 is 100
                // from E and 300 from G, giving 6.
                final int top = view.getTop();
                if (sheet.b) {
                    if (Math.abs(top - sheet.D) < Math.abs(top - sheet.G)) {
                        targetState = 3;
                    } else {
                        targetState = 4;
                    }
                } else {
                    final int halfExpandedOffset = sheet.E;
                    if (top < halfExpandedOffset) {
                        if (top < Math.abs(top - sheet.G)) {
                            targetState = 3;
                        }
                    } else if (Math.abs(top - halfExpandedOffset) >= Math.abs(top - sheet.G)) {
                        targetState = 4;
                    }
                }
            }
        } else if (!sheet.b) {
            final int top = view.getTop();
            System.currentTimeMillis();
            if (top <= sheet.E) {
                targetState = 3;
            }
        } else {
            targetState = 3;
        }
        sheet.getClass();
        sheet.F(view, targetState, true);
    }

    @Override
    public boolean tryCaptureView(final int pointerId, final View view) {
        final BottomSheetBehavior sheet = this.sheet;
        final int state = sheet.L;
        if (state == 1 || sheet.b0) {
            return false;
        }
        // In state 3 with the pointer matching Z, a child held in W that can still scroll up
        // (canScrollVertically(-1)) keeps the gesture, so the sheet does not capture it.
        if (state == 3 && sheet.Z == pointerId) {
            final Reference scrollingChildRef = sheet.W;
            final View scrollingChild;
            if (scrollingChildRef != null) {
                scrollingChild = (View) scrollingChildRef.get();
            } else {
                scrollingChild = null;
            }
            if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        final Reference viewRef = sheet.U;
        return viewRef != null && viewRef.get() == view;
    }
}
