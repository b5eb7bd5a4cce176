// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private float mLineWidth = 2f;
    private int mLineColor = Color.rgb(237, 91, 91);
    private String mLabel;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;
    private boolean mDashed;

    public LimitLine(float limit) { this(limit, ""); }

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() { return mLimit; }

    public float getLineWidth() { return mLineWidth; }

    /** Kept between 0.2 and 12, as in the library. */
    public void setLineWidth(float width) { mLineWidth = Math.max(0.2f, Math.min(12f, width)); }

    public int getLineColor() { return mLineColor; }

    public void setLineColor(int color) { mLineColor = color; }

    public String getLabel() { return mLabel; }

    public void setLabel(String label) { mLabel = label; }

    public LimitLabelPosition getLabelPosition() { return mLabelPosition; }

    public void setLabelPosition(LimitLabelPosition pos) { mLabelPosition = pos; }

    /**
     * The lengths and the phase are ignored here; the library builds a dash effect from them.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { mDashed = true; }

    public boolean isDashedLineEnabled() { return mDashed; }

    public enum LimitLabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }
}
