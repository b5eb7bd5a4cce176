/*
 * Filters the amounts the picker's nested-scroll modifier reports, passing through the x part only
 * when consumeHorizontal is set and the y part only when consumeVertical is set; the two other
 * callbacks always report zero.
 */
package app.ui.picker;

import app.ui.layout.ComposeReflectionUtils;

import geometry.Size;

import coroutines.Continuation2;

import vectors.CoroutineScopeProvider;

import scrolling.PickerAnimation;

import unit.Offset;

/**
 * Consumes what is left of a fling, and of a scroll with source 2, on the enabled axes.
 */
public final class AxisMaskConverter implements PickerAnimation {
    public final boolean consumeHorizontal;
    public final boolean consumeVertical;

    public AxisMaskConverter(boolean consumeHorizontal, boolean consumeVertical) {
        this.consumeHorizontal = consumeHorizontal;
        this.consumeVertical = consumeVertical;
    }

    @Override
    public final Object zeroAnimationValue(long available, Continuation2 continuation) {
        long zero = Offset.ZERO;
        return new Offset(zero);
    }

    @Override
    public final long defaultVelocity(int source, long available) {
        return Size.ZERO;
    }

    /**
     * With only consumeVertical set and available (3, 7), the result packs (0, 7); consumed is not
     * read.
     */
    @Override
    public final Object calculateOffset(long consumed, long available, Continuation2 continuation) {
        long velocity = CoroutineScopeProvider.pack(this.consumeHorizontal ? Offset.getX(available) : 0.0f, this.consumeVertical ? Offset.getY(available) : 0.0f);
        return new Offset(velocity);
    }

    /**
     * Any source other than 2 gives Size.ZERO whatever the flags are; source 2 masks available
     * axis by axis as calculateOffset does.
     */
    @Override
    public final long convertVelocity(int source, long consumed, long available) {
        return source == 2 ? ComposeReflectionUtils.pack(this.consumeHorizontal ? Size.getX(available) : 0.0f, this.consumeVertical ? Size.getY(available) : 0.0f) : Size.ZERO;
    }
}
