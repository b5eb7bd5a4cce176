// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private int mCircleHoleColor = 0xFFFFFFFF;
    private List<Integer> mCircleColors = new ArrayList<>();
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private int mFillColor = 0xFF8CEAFF;
    private boolean mDashed;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(0xFF8CEAFF);
    }

    /**
     * Gives back the width exactly as set, while MPAndroidChart converts it from dp to pixels in
     * setLineWidth.
     */
    @Override public float getLineWidth() { return mLineWidth; }

    /** Kept between 0 and 10, as in the library. */
    public void setLineWidth(float width) { mLineWidth = Math.max(0f, Math.min(10f, width)); }

    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }

    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }

    public int getCircleHoleColor() { return mCircleHoleColor; }

    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }

    public int getCircleColor(int index) { return mCircleColors.get(index % mCircleColors.size()); }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }

    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }

    public Drawable getFillDrawable() { return mFillDrawable; }

    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }

    public int getFillColor() { return mFillColor; }

    public void setFillColor(int color) {
        mFillColor = color;
        mFillDrawable = null;
    }

    /**
     * Only sets the flag; the lengths and phase are ignored, while the library builds a dash path
     * effect from them.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { mDashed = true; }

    public void disableDashedLine() { mDashed = false; }

    @Override public boolean isDashedLineEnabled() { return mDashed; }
}
