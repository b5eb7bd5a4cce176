/*
 * Pairs a drawable with the isCached flag and compares instances by both values.
 */
package app.imagecache;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult {
    public final Drawable drawable;
    public final boolean isCached;

    public DrawableResult(BitmapDrawable drawable, boolean isCached) {
        this.drawable = drawable;
        this.isCached = isCached;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableResult) {
            DrawableResult that = (DrawableResult) other;
            return Intrinsics.areEqual(this.drawable, that.drawable) && this.isCached == that.isCached;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the drawable's hash with 1231 or 1237 for the flag, as Boolean.hashCode does.
        // For example, a drawable hash of 10 with isCached true gives 10*31+1231 = 1541.
        return this.drawable.hashCode() * 31 + (this.isCached ? 1231 : 1237);
    }
}
