/*
 * Callback run with the scope of an animateTo call that moves a list toward one item. It asks
 * findItemIndex about index. While that returns null, it turns the animated value and velocity
 * into a decay target and adds the change to the shared offset. It can stop the animation at the
 * clamp or at targetOffset, and after repeated invocations it jumps the list near the item. When
 * the stop test holds it snaps to the item and clears isRunning. If an index was found and the
 * test is false, it cancels with AnimationInterruptedException. The Ref fields are shared with
 * whoever builds this lambda.
 */
package animation;

import app.ui.layout.ComposeReflectionUtils;
import l0.MutableState2;
import lh.Function1;
import mh.BooleanRef;
import mh.FloatRef;
import mh.FunctionBase;
import mh.IntRef;
import mh.ObjectRef;
import u.AnimationHandle;
import u.AnimationScope;
import uc.KotlinIntrinsics;
import app.lambda.ValueClamp;
import zg.Unit;
import ah.ListUtils;
import z.ItemInfo;
import z.LazyAnimationState;
import z.ScrollPosition;

public final class AnimateToLambda extends FunctionBase implements Function1 {
    public final LazyAnimationState animationState;
    public final int index;
    public final float velocity;
    public final FloatRef offset;
    public final ValueClamp clamp;
    public final BooleanRef isRunning;
    public final boolean fromAbove;
    public final float targetOffset;
    public final IntRef consecutiveInvocations;
    public final int rawOffset;
    public final ObjectRef previousAnimation;

    public AnimateToLambda(LazyAnimationState animationState, int index, float velocity, FloatRef offset,
                           ValueClamp clamp, BooleanRef isRunning, boolean fromAbove,
                           float targetOffset, IntRef consecutiveInvocations, int rawOffset, ObjectRef previousAnimation) {
        super(1);
        this.animationState = animationState;
        this.index = index;
        this.velocity = velocity;
        this.offset = offset;
        this.clamp = clamp;
        this.isRunning = isRunning;
        this.fromAbove = fromAbove;
        this.targetOffset = targetOffset;
        this.consecutiveInvocations = consecutiveInvocations;
        this.rawOffset = rawOffset;
        this.previousAnimation = previousAnimation;
    }

    @Override
    public final Object invoke(Object p1) {
        AnimationScope animationScope = (AnimationScope) p1;
        KotlinIntrinsics.checkNotNullParameter(animationScope, "$this$animateTo");
        LazyAnimationState animationState = this.animationState;
        int index = this.index;
        Integer interruptedIndex = animationState.findItemIndex(index);
        ScrollPosition position = animationState.position;
        BooleanRef isRunning = this.isRunning;
        int rawOffset = this.rawOffset;
        boolean fromAbove = this.fromAbove;
        ValueClamp clamp = this.clamp;
        if (interruptedIndex == null) {
            float velocity = this.velocity;
            MutableState2 animatedValue = animationScope.value;
            float target;
            // The target is computed from the current animated value and velocity. Positive
            // velocity uses the forward decay helper, and zero or negative velocity uses the
            // backward one.
            if (velocity > 0.0F) {
                target = ComposeReflectionUtils.computeForwardDecay(
                        ((Number) animatedValue.getValue()).floatValue(), velocity);
            } else {
                target = ComposeReflectionUtils.computeBackwardDecay(
                        ((Number) animatedValue.getValue()).floatValue(), velocity);
            }

            FloatRef offset = this.offset;
            float delta = target - offset.element;
            float clampedDelta = clamp.clamp(delta);
            // findItemIndex is asked a second time after the delta is known. An index reported now
            // skips the offset update and leads to the cancellation below, unless the stop test
            // holds.
            interruptedIndex = animationState.findItemIndex(index);
            if (interruptedIndex == null
                    && !AnimationUtils.shouldStop(fromAbove, animationState, index, rawOffset)) {
                // If clamping altered the delta, the animation stops and isRunning is cleared
                // before the offset moves. For example, a delta of 30 clamped to 12 returns here.
                if (delta != clampedDelta) {
                    animationScope.stop();
                    isRunning.element = false;
                    return Unit.INSTANCE;
                }

                offset.element += delta;
                float targetOffset = this.targetOffset;
                // Stop is requested once the animated value passes targetOffset in the travel
                // direction. Execution still continues, so the jump and final checks below run in
                // the same call.
                if (fromAbove) {
                    if (((Number) animatedValue.getValue()).floatValue() > targetOffset) {
                        animationScope.stop();
                    }
                } else if (((Number) animatedValue.getValue()).floatValue() < -targetOffset) {
                    animationScope.stop();
                }

                int spacing = animationState.spacing;
                IntRef consecutiveInvocations = this.consecutiveInvocations;
                // After repeated invocations, jump closer to the target item
                if (fromAbove) {
                    // consecutiveInvocations is only read here. The jump needs a count of at least
                    // 2.
                    if (consecutiveInvocations.element >= 2) {
                        ItemInfo lastVisible = (ItemInfo) ListUtils
                                .lastOrNull(position.getLayoutInfo().getVisibleItems());
                        // With no visible items the last index counts as 0. Example: index 50,
                        // last visible 10, spacing 5 gives 40 > 5, so the list jumps to item 45.
                        if (index - (lastVisible != null ? lastVisible.index : 0) > spacing) {
                            position.scrollToItem(index - spacing, 0);
                        }
                    }
                } else if (consecutiveInvocations.element >= 2) {
                    java.util.List visibleItems = position.getLayoutInfo().getVisibleItems();
                    ItemInfo firstVisible = visibleItems.isEmpty() ? null : (ItemInfo) visibleItems.get(0);
                    // With no visible items the first index counts as 0. Example: index 3, first
                    // visible 30, spacing 5 gives 27 > 5, so the list jumps to item 8.
                    if ((firstVisible != null ? firstVisible.index : 0) - index > spacing) {
                        position.scrollToItem(spacing + index, 0);
                    }
                }
            }
        }

        // The stop test is checked again after any jump. When it holds, the list snaps to index at
        // rawOffset, isRunning is cleared and the animation stops, even when an index was found.
        if (AnimationUtils.shouldStop(fromAbove, animationState, index, rawOffset)) {
            KotlinIntrinsics.checkNotNullParameter(clamp, "<this>");
            position.scrollToItem(index, rawOffset);
            isRunning.element = false;
            animationScope.stop();
        } else if (interruptedIndex != null) {
            // The exception carries the found index and the handle currently held in
            // previousAnimation.
            throw new AnimationInterruptedException(interruptedIndex, (AnimationHandle) this.previousAnimation.element);
        }

        return Unit.INSTANCE;
    }
}
