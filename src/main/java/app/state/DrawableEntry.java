/*
 * An immutable holder pairing a Drawable with an enabled flag, an int count and a label. The
 * constructor only assigns fields, so a null icon or label is kept exactly as given.
 */
package app.state;

import android.graphics.drawable.Drawable;

public final class DrawableEntry {
    public final Drawable icon;
    public final boolean enabled;
    public final int count;
    public final String label;

    public DrawableEntry(Drawable icon, boolean enabled, int count, String label) {
        this.icon = icon;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
    }
}
