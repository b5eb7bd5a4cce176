/*
 * An ImageView whose height is set from its measured width and a width-to-height ratio that can be
 * changed, 1.6 by default.
 */
package com.talsaria.solbero.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SpecifiedAspectRatioImageView extends AppCompatImageView {
    public float aspectRatio = 1.6f;

    public SpecifiedAspectRatioImageView(Context context) {
        super(context);
    }

    public SpecifiedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originalWidth = getMeasuredWidth();

        // Height = width / aspect ratio
        int calculatedHeight = (int) (originalWidth / aspectRatio);

        // The parent's height spec is ignored. For example, a width of 320 at a ratio of 1.6 gives
        // a height of 200, and the int cast truncates any fraction.
        setMeasuredDimension(originalWidth, calculatedHeight);
    }

    public void setAspectRatio(float ratio) {
        aspectRatio = ratio;
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }
}
