// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private int mAxisLineColor = Color.GRAY;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    private int mLabelCount = 6;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected float mSpaceMin;
    protected float mSpaceMax;

    /** Label positions, worked out from the range as the library's renderer does. */
    public float[] mEntries = new float[] {};
    public int mEntryCount;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public AxisBase() {
        // The library converts these sizes from dp to pixels; this stub keeps the dp numbers as
        // they are given.
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 5f;
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setGridColor(int color) { mGridColor = color; }

    public int getGridColor() { return mGridColor; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public int getAxisLineColor() { return mAxisLineColor; }

    /** Kept between 2 and 25, as in the library. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() { return mLabelCount; }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public float getGranularity() { return mGranularity; }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public boolean isGranularityEnabled() { return mGranularityEnabled; }

    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }

    public void removeLimitLine(LimitLine l) { mLimitLines.remove(l); }

    public void removeAllLimitLines() { mLimitLines.clear(); }

    public List<LimitLine> getLimitLines() { return mLimitLines; }

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }

    public ValueFormatter getValueFormatter() {
        // The library falls back to a DefaultAxisValueFormatter whose decimals come from the axis
        // range; this stub uses a plain ValueFormatter subclass that overrides nothing.
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter() {};
        return mAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public boolean isAxisMinCustom() { return mCustomAxisMin; }

    public boolean isAxisMaxCustom() { return mCustomAxisMax; }

    public void resetAxisMaximum() { mCustomAxisMax = false; }

    public void resetAxisMinimum() { mCustomAxisMin = false; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setSpaceMin(float space) { mSpaceMin = space; }

    public void setSpaceMax(float space) { mSpaceMax = space; }

    /** Works out the axis range from the data's range unless a custom bound is set, then the label positions. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        computeEntries();
    }

    /** Evenly spaced label values across the range (the library rounds them to "nice" steps). */
    protected void computeEntries() {
        // mForceLabels is never read here. Both modes give values spaced evenly from the minimum,
        // which the library does only when labels are forced.
        int count = mLabelCount;
        float step = count > 1 ? mAxisRange / (count - 1) : 0f;
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        List<Float> values = new ArrayList<>();
        for (float v = mAxisMinimum; step > 0f && v <= mAxisMaximum + step / 1000f && values.size() < 25; v += step) values.add(v);
        mEntries = new float[values.size()];
        for (int i = 0; i < values.size(); i++) mEntries[i] = values.get(i);
        mEntryCount = mEntries.length;
    }
}
