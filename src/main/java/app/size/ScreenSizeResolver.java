/*
 * Reports a square size built from the larger screen dimension, returning at once without using
 * the continuation; resolvers with equal Context objects compare equal.
 */
package app.size;

import android.content.Context;
import android.util.DisplayMetrics;

import app.imageloader.LoadContinuation;

import uc.KotlinIntrinsics;

/**
 * A [SizeResolver] that computes the size of the device's screen.
 */
public final class ScreenSizeResolver implements SizeResolver {

    public final Context context;

    public ScreenSizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolveSize(LoadContinuation loadcontinuation) {
        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // Using the longer side makes the result independent of orientation: a 1080 by 2400
        // display gives Size(2400, 2400) in either rotation.
        int i = Math.max(displaymetrics.widthPixels, displaymetrics.heightPixels);
        PixelSize pixelsize = new PixelSize(i);
        return new Size(pixelsize, pixelsize);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ScreenSizeResolver && KotlinIntrinsics.areEqual(context, ((ScreenSizeResolver) obj).context);
    }

    @Override
    public final int hashCode() {
        return context.hashCode();
    }
}
