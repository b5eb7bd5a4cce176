/*
 * A corner size that always computes to 0, whatever the shape size, as long as the density is
 * non-null.
 */
package shape.corner;

import runtime.KotlinIntrinsics;
import unit.Density;

/**
 * A zero-size [CornerSize].
 */
public final class ZeroCornerSize implements CornerSize {
    @Override
    public final float calculateCornerSize(long shapeSize, Density density) {
        KotlinIntrinsics.checkNotNullParameter(density, "density");
        // Both the shape size and the density value are ignored.
        return 0.0f;
    }

    @Override
    public final String toString() {
        return "ZeroCornerSize";
    }
}
