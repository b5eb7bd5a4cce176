/*
 * Wraps a pixel count that must be positive: 0 or a negative value throws
 * IllegalArgumentException. Equality, hash code and text all come from the count alone, so
 * PixelSize(40) prints as 40.
 */
package app.size;

import app.lorritra.ui2.AppHelpers;

/**
 * A dimension in pixels.
 */
public final class PixelSize extends AppHelpers {

    public final int px;

    public PixelSize(int px) {
        this.px = px;
        if (px <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PixelSize && px == ((PixelSize) obj).px);
    }

    @Override
    public final int hashCode() {
        return px;
    }

    @Override
    public final String toString() {
        return String.valueOf(px);
    }
}
