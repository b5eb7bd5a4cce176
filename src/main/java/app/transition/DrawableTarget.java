package app.transition;

import android.graphics.drawable.Drawable;

import app.target.ImageTarget;

/**
 * A [Target] that contains a [Drawable].
 *
 */
public interface DrawableTarget extends ImageTarget {
    // Return the current [Drawable].
    Drawable getDrawable();
}
