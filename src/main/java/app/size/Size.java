/*
 * Pairs a width and a height with value equality, so two sizes match only when both parts are
 * equal. UNDEFINED puts the undefined dimension on both axes.
 */
package app.size;

import app.lorritra.ui2.AppHelpers;

import uc.KotlinIntrinsics;

/**
 * A 2D size.
 *
 * @param width The horizontal dimension.
 * @param height The vertical dimension.
 */
public final class Size {

    public final AppHelpers width;
    public final AppHelpers height;

    public Size(AppHelpers width, AppHelpers height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean out;
        if (this == obj) {
            out = true;
        } else if (!(obj instanceof Size)) {
            out = false;
        } else {
            Size size = (Size) obj;
            if (!KotlinIntrinsics.areEqual(width, size.width)) {
                out = false;
            } else if (!KotlinIntrinsics.areEqual(height, size.height)) {
                out = false;
            } else {
                out = true;
            }
        }
        return out;
    }

    @Override
    public final int hashCode() {
        // Width is weighted by 31, so swapped dimensions hash differently: with pixel counts as
        // hash codes, 100 by 200 gives 3300 while 200 by 100 gives 6300.
        return height.hashCode() + width.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ')';
    }

    public static final Size UNDEFINED;

    static {
        UNDEFINED = new Size(UndefinedDimension.UNDEFINED, UndefinedDimension.UNDEFINED);
    }
}
