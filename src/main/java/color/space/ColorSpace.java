/*
 * Base type for color spaces identified by a name, a packed model value and an id. The constructor
 * rejects an empty name and an out-of-range id. Equality, hashing and toString all use these three
 * fields. Subclasses supply component ranges, luminance, xy coordinates and conversion to another
 * space.
 */
package color.space;

import runtime.KotlinIntrinsics;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
        // An empty name throws. Any name of one or more characters passes.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        // Both bounds are inclusive, so -1 and 63 are accepted while 64 throws.
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the exact same runtime class means instances of two different subclasses are
        // never equal, even with matching fields.
        if (obj != null && getClass() == obj.getClass()) {
            ColorSpace colorSpace = (ColorSpace) obj;
            if (this.id != colorSpace.id) {
                return false;
            }
            if (KotlinIntrinsics.areEqual(this.name, colorSpace.name)) {
                return ColorModel.areEqual(this.model, colorSpace.model);
            }
            return false;
        }
        return false;
    }

    public abstract float getLuminance(float v0, float v1, float v2);

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    @Override
    public int hashCode() {
        // Folds the 64-bit model to 32 bits and mixes in all three fields that equals compares,
        // which keeps equal objects hashing alike.
        return this.id + ((((int) (this.model ^ (this.model >>> 32))) + (this.name.hashCode() * 31)) * 31);
    }

    /**
     * Defaults to false. Subclasses may override it.
     */
    public boolean isWideGamut() {
        return false;
    }

    public abstract long toXy(float v0, float v1, float v2);

    @Override
    public final String toString() {
        // For a name "X" with id 5, this produces "X (id=5, model=" followed by the model's string
        // and ")".
        StringBuilder builder = new StringBuilder(this.name);
        builder.append(" (id=");
        builder.append(this.id);
        builder.append(", model=");
        builder.append(ColorModel.asString(this.model));
        builder.append(')');
        return builder.toString();
    }

    public abstract long transformToColorSpace(float x, float y, float z, float alpha, ColorSpace colorSpace);
}
