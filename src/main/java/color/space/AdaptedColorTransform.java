/*
 * Converts colors between two RGB color spaces through a single 3x3 matrix built once in the
 * constructor. When both spaces share a white point, the matrix maps source RGB to XYZ and XYZ to
 * destination RGB directly. Otherwise each side whose white point differs from the reference white
 * is first adapted to the reference white. The transform method decodes the source components to
 * linear values, applies the matrix, re-encodes them with the destination curve and packs them
 * with alpha in the destination space.
 */
package color.space;

import java.util.Arrays;

import compose.ComposableLambdas;

import runtime.KotlinIntrinsics;

public final class AdaptedColorTransform extends ColorTransform {

    public final RgbColorSpace source;

    /**
     * Maps linear source components to linear destination components. It is assigned exactly once,
     * on whichever constructor path runs.
     */
    public final float[] matrix;

    public final RgbColorSpace destination;

    public AdaptedColorTransform(RgbColorSpace source, RgbColorSpace destination, int intent) {
        super(destination, source, destination, null);
        this.source = source;
        this.destination = destination;
        WhitePoint whitePoint = source.whitePoint;
        // With identical white points no adaptation is needed: the source transform goes to XYZ
        // and the destination inverse comes back out.
        if (ComposableLambdas.areEqual(whitePoint, destination.whitePoint)) {
            this.matrix = ComposableLambdas.multiply3x3(destination.inverseTransform, source.transform);
            return;
        }
        float[] sourceXyz = whitePoint.toXyz();
        float[] destinationXyz = destination.whitePoint.toXyz();
        float[] referenceXyz = StandardIlluminants.REFERENCE_WHITE_XYZ;
        float[] sourceTransform = source.transform;
        ChromaticAdaptation adaptation = ChromaticAdaptation.DEFAULT;
        if (!ComposableLambdas.areEqual(whitePoint, StandardIlluminants.REFERENCE_WHITE)) {
            float[] copyOf = Arrays.copyOf(referenceXyz, 3);
            KotlinIntrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, size)");
            // Prepends an adaptation from the source white to the reference white, so the source
            // side yields XYZ relative to the reference white.
            sourceTransform = ComposableLambdas.multiply3x3(ComposableLambdas.chromaticAdaptation(adaptation.matrix, sourceXyz, copyOf), sourceTransform);
        }
        float[] destinationInverse = destination.inverseTransform;
        if (!ComposableLambdas.areEqual(destination.whitePoint, StandardIlluminants.REFERENCE_WHITE)) {
            float[] copyOf2 = Arrays.copyOf(referenceXyz, 3);
            KotlinIntrinsics.checkNotNullExpressionValue(copyOf2, "copyOf(this, size)");
            // The destination transform is adapted the same way and then inverted, so that
            // reference-white XYZ maps back to destination RGB.
            destinationInverse = ComposableLambdas.inverse3x3(ComposableLambdas.multiply3x3(ComposableLambdas.chromaticAdaptation(adaptation.matrix, destinationXyz, copyOf2), destination.transform));
        }
        // Intent 3 additionally scales by the ratio of the two white points.
        this.matrix = ComposableLambdas.multiply3x3(destinationInverse, intent == 3 ? ComposableLambdas.multiplyDiagonal3x3(new float[]{sourceXyz[0] / destinationXyz[0], sourceXyz[1] / destinationXyz[1], sourceXyz[2] / destinationXyz[2]}, sourceTransform) : sourceTransform);
    }

    @Override
    public final long transform(float red, float green, float blue, float alpha) {
        RgbColorSpace rgbColorSpace = this.source;
        // The source eotf turns each encoded component into a linear value before the linear
        // matrix is applied.
        float linearRed = (float) rgbColorSpace.eotf.transferGamma(red);
        TransferFunction transferFunction = rgbColorSpace.eotf;
        float linearGreen = (float) transferFunction.transferGamma(green);
        float linearBlue = (float) transferFunction.transferGamma(blue);
        float[] fArr = this.matrix;
        // Each row of the matrix yields one linear destination component, despite the x, y and z
        // names.
        float x = ComposableLambdas.transformX(linearRed, linearGreen, linearBlue, fArr);
        float y = ComposableLambdas.transformY(linearRed, linearGreen, linearBlue, fArr);
        float z = ComposableLambdas.transformZ(linearRed, linearGreen, linearBlue, fArr);
        RgbColorSpace rgbColorSpace2 = this.destination;
        // The destination oetf re-encodes the linear results. The fourth argument, alpha, passes
        // through unchanged.
        float outRed = (float) rgbColorSpace2.oetf.transferGamma(x);
        TransferFunction transferFunction2 = rgbColorSpace2.oetf;
        return androidx.compose.ui.graphics.a_2.a(outRed, (float) transferFunction2.transferGamma(y), (float) transferFunction2.transferGamma(z), alpha, rgbColorSpace2);
    }
}
