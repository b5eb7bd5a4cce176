// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    // No field initializers here: init() runs from Chart's constructor, before them.
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawBorders;
    protected Paint mLinePaint;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void notifyDataSetChanged() {
        // The library returns early only when the data is null; this stub also returns when the
        // data has no entries, so the axes keep the ranges of the previous data.
        if (mData == null || mData.getEntryCount() <= 0) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }

    public boolean isScaleYEnabled() { return mScaleYEnabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }

    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }

    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }

    public boolean isDrawBordersEnabled() { return mDrawBorders; }

    /** No zoom is kept here: resets the view. */
    public void fitScreen() { invalidate(); }

    public void resetZoom() { invalidate(); }

    /** Each visible set as a polyline in the axes' current ranges. */
    @Override
    protected void drawData(Canvas canvas) {
        // Lines stretch over the whole view, with no offsets left for axes or labels, and no axes,
        // grid, limit lines, values or circles are drawn, unlike the library's renderers.
        float w = getWidth();
        float h = getHeight();
        float xr = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        for (Object o : mData.getDataSets()) {
            IDataSet<? extends Entry> set = (IDataSet<? extends Entry>) o;
            if (!set.isVisible() || set.getEntryCount() < 2) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            float yr = axis.mAxisMaximum - axis.mAxisMinimum;
            if (xr <= 0f || yr <= 0f) continue;
            mLinePaint.setColor(set.getColor());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1);
                Entry b = set.getEntryForIndex(i);
                canvas.drawLine((a.getX() - mXAxis.mAxisMinimum) / xr * w, h - (a.getY() - axis.mAxisMinimum) / yr * h,
                        (b.getX() - mXAxis.mAxisMinimum) / xr * w, h - (b.getY() - axis.mAxisMinimum) / yr * h, mLinePaint);
            }
        }
    }
}
