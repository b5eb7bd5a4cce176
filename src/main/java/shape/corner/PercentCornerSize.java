/*
 * A corner size expressed as a percentage of the shape's shorter side. The constructor enforces
 * the 0 to 100 range, and calculateCornerSize scales the smaller dimension by it. Equality and
 * hashing both rely on the float's exact representation.
 */
package shape.corner;

import geometry.SizeMath;
import runtime.KotlinIntrinsics;
import unit.Density;

/**
 * A percent-relative [CornerSize].
 *
 * @property percent The percent that represents the size of the corner.
 */
public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both ends are inclusive: 0 and 100 are accepted, while 100.5 throws.
        if (percent < 0.0f || percent > 100.0f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public final float calculateCornerSize(long shapeSize, Density density) {
        KotlinIntrinsics.checkNotNullParameter(density, "density");
        float minDimension = SizeMath.getMinDimension(shapeSize);
        // A 200 by 100 shape at 50 percent takes the smaller side, 100, giving 50. The density is
        // checked for null but otherwise unused.
        return (this.percent / 100.0f) * minDimension;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which matches
        // the floatToIntBits hash.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.percent);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
