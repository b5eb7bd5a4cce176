/*
 * Wraps a ComposeView as a no-argument Kotlin function reference. Invoking it calls
 * IntValueConverter.captureBitmap on the stored view, while the constructor's metadata names
 * captureBitmap on j_2, taking a ComposeView and returning a Bitmap.
 */
package app.capture;

import androidx.compose.ui.platform.ComposeView;

import app.imaging.IntValueConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import mh.j_2;

public final class ComposeBitmapCapture extends FunctionReferenceImpl implements Function0 {
    public final ComposeView composeView;

    public ComposeBitmapCapture(ComposeView composeView) {
        super(0, j_2.class, "captureBitmap", "CaptureBitmap$captureBitmap(Landroidx/compose/ui/platform/ComposeView;)Landroid/graphics/Bitmap;", 0);
        this.composeView = composeView;
    }

    @Override
    public final Object invoke() {
        // captureBitmap runs again on every invoke; no result is kept here.
        return IntValueConverter.captureBitmap(this.composeView);
    }
}
