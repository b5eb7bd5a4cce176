/*
 * Adapts an Android Drawable to the Painter and RememberObserver contracts. It reports the
 * drawable's intrinsic size and forwards alpha, color filter and layout direction to the drawable.
 * It draws the drawable stretched to the draw scope's size on the underlying Android canvas.
 * onRemembered attaches a lazily built callback, shows the drawable and starts any animation, and
 * onForgotten and onAbandoned undo those steps. The drawable is shared mutable state, and every
 * draw rewrites its bounds.
 */
package app.painter;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.datastore.preferences.protobuf.q1_2;

import app.viewinterop.DrawCallbackLambda;

import geometry.ColorValue;

import graphics.AndroidCanvas;
import graphics.CanvasHolder;
import graphics.CanvasState;
import graphics.ColorFilterWrapper;

import mathutil.IntValueConverter;

import app.ui.layout.ComposeReflectionUtils;

import drawing.DrawScope;

import painting.Painter;

import snapshots.ComposableIntrinsics;
import snapshots.RememberObserver;
import snapshots.SnapshotEquality;

import lambdas.SizeFactory;

import layout.LayoutDirection;

import intrinsics.KotlinIntrinsics;

import lazy.SynchronizedLazyImpl;

public final class DrawablePainter extends Painter implements RememberObserver {
    public final ParcelableSnapshotMutableState alphaState;
    /**
     * Built on the first onRemembered and reused afterwards, so each later remember cycle attaches
     * the same Drawable.Callback instance.
     */
    public final SynchronizedLazyImpl drawCallback$delegate;
    public final Drawable drawable;
    public final ParcelableSnapshotMutableState intrinsicSizeState;

    public DrawablePainter(Drawable drawable) {
        KotlinIntrinsics.checkNotNullParameter(drawable, "drawable");
        this.drawable = drawable;
        this.alphaState = ComposableIntrinsics.mutableStateOf(0, SnapshotEquality.DEFAULT);
        kotlin.Lazy mainHandler = HandlerHolder.mainHandler;
        // Packs the intrinsic width and height only when both are non-negative; a drawable
        // reporting -1 for either gets ColorValue.UNSPECIFIED. For a 48 by 24 drawable the state
        // holds packSize(48, 24).
        this.intrinsicSizeState = ComposableIntrinsics.mutableStateOf(new ColorValue(this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0 ? SizeFactory.packSize(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight()) : ColorValue.UNSPECIFIED), SnapshotEquality.DEFAULT);
        this.drawCallback$delegate = new SynchronizedLazyImpl(new DrawCallbackLambda(this, 19));
        // Gives the drawable bounds equal to its intrinsic size until the first onDraw replaces
        // them; with no intrinsic size the bounds are left as they were.
        if (this.drawable.getIntrinsicWidth() >= 0 && this.drawable.getIntrinsicHeight() >= 0) {
            this.drawable.setBounds(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    @Override
    public void onForgotten() {
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).stop();
        }
        this.drawable.setVisible(false, false);
        this.drawable.setCallback(null);
    }

    @Override
    public void onRemembered() {
        Drawable.Callback drawCallback = (Drawable.Callback) this.drawCallback$delegate.getValue();
        // The callback is attached before setVisible and start, so any invalidation those trigger
        // reaches it. The second argument true asks the drawable to restart.
        this.drawable.setCallback(drawCallback);
        this.drawable.setVisible(true, true);
        if (this.drawable instanceof Animatable) {
            ((Animatable) this.drawable).start();
        }
    }

    @Override
    public void applyAlpha(float alpha) {
        // Maps the 0..1 alpha to 0..255, so 0.2 becomes 51; out-of-range input is clamped, so 1.2
        // (306) becomes 255.
        this.drawable.setAlpha(ComposeReflectionUtils.clamp(IntValueConverter.roundToInt(alpha * 255), 0, 255));
    }

    @Override
    public void applyColorFilter(ColorFilterWrapper colorFilterWrapper) {
        ColorFilter androidColorFilter;
        Drawable target = this.drawable;
        // A null wrapper clears the drawable's color filter.
        if (colorFilterWrapper != null) {
            androidColorFilter = colorFilterWrapper.nativeColorFilter;
        } else {
            androidColorFilter = null;
        }
        target.setColorFilter(androidColorFilter);
    }

    @Override
    public void applyLayoutDirection(LayoutDirection layoutDirection) {
        int direction;
        KotlinIntrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Drawable target = this.drawable;
        // Ordinal 0 maps to 0 and ordinal 1 maps to 1, the left-to-right and right-to-left values
        // that Drawable.setLayoutDirection accepts; any other ordinal throws.
        switch (layoutDirection.ordinal()) {
            case 0:
                direction = 0;
                break;
            case 1:
                direction = 1;
                break;
            default:
                throw new q1_2(0);
        }
        target.setLayoutDirection(direction);
    }

    @Override
    public long getIntrinsicSize() {
        return ((ColorValue) this.intrinsicSizeState.getValue()).packedValue;
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        KotlinIntrinsics.checkNotNullParameter(drawScope, "<this>");
        CanvasState canvasState = drawScope.getDrawContext().getCanvas();
        ((Number) this.alphaState.getValue()).intValue();
        // Bounds follow the current draw size rounded to ints, which replaces the intrinsic bounds
        // set in the constructor.
        this.drawable.setBounds(0, 0, IntValueConverter.roundToInt(ColorValue.getWidth(drawScope.getSize())), IntValueConverter.roundToInt(ColorValue.getHeight(drawScope.getSize())));
        try {
            canvasState.save();
            Canvas emptyCanvas = CanvasHolder.emptyCanvas;
            // The cast requires the draw context's canvas to be an AndroidCanvas, and the drawable
            // paints onto the wrapped android.graphics.Canvas. The finally block restores the save
            // even if draw throws.
            this.drawable.draw(((AndroidCanvas) canvasState).internalCanvas);
        } finally {
            canvasState.restore();
        }
    }

}
