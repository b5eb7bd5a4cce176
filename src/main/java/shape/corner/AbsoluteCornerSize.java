/*
 * A corner size given as a fixed value, which the density converts to pixels whatever the shape's
 * size. Equality and hashing depend only on that value.
 */
package shape.corner;

import runtime.KotlinIntrinsics;
import unit.Density;
import unit.FloatUtils;

public final class AbsoluteCornerSize implements CornerSize {
    /**
     * The value handed to density.toPx, shown with a dp suffix by toString.
     */
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float calculateCornerSize(long shapeSize, Density density) {
        KotlinIntrinsics.checkNotNullParameter(density, "density");
        // shapeSize is ignored. Only the density affects the result.
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) obj;
        return FloatUtils.areEqual(this.size, absoluteCornerSize.size);
    }

    @Override
    public final int hashCode() {
        // The hash uses the float's bit pattern, so equal bit patterns always hash alike.
        return Float.floatToIntBits(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
