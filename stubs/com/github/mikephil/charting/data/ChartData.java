// Stand-in for MPAndroidChart (com.github.mikephil.charting), not the real library: keeps data and axis settings, draws only a plain outline.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() { mDataSets = new ArrayList<>(); }

    public ChartData(List<T> sets) { mDataSets = sets; }

    public List<T> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return mDataSets == null ? 0 : mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public T getDataSetByLabel(String label, boolean ignoreCase) {
        for (T set : mDataSets) {
            if (ignoreCase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) return set;
        }
        return null;
    }

    public void addDataSet(T d) {
        if (d != null) mDataSets.add(d);
    }

    public boolean removeDataSet(T d) { return d != null && mDataSets.remove(d); }

    public void clearValues() { if (mDataSets != null) mDataSets.clear(); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * The library recomputes its cached minimums and maximums here. This stub keeps no cache,
     * because the min and max getters scan the sets on every call, so changes show up without this
     * call.
     */
    public void notifyDataChanged() {}

    public float getXMin() {
        float v = Float.MAX_VALUE;
        for (T set : mDataSets) if (set.getEntryCount() > 0) v = Math.min(v, set.getXMin());
        return v;
    }

    public float getXMax() {
        float v = -Float.MAX_VALUE;
        for (T set : mDataSets) if (set.getEntryCount() > 0) v = Math.max(v, set.getXMax());
        return v;
    }

    public float getYMin() { return getYMin(null); }

    public float getYMax() { return getYMax(null); }

    /** The minimum over the sets of that axis, or over all sets when the axis has none (as the library does). */
    public float getYMin(YAxis.AxisDependency axis) {
        float v = Float.MAX_VALUE;
        for (T set : setsOf(axis)) if (set.getEntryCount() > 0) v = Math.min(v, set.getYMin());
        return v;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float v = -Float.MAX_VALUE;
        for (T set : setsOf(axis)) if (set.getEntryCount() > 0) v = Math.max(v, set.getYMax());
        return v;
    }

    private List<T> setsOf(YAxis.AxisDependency axis) {
        List<T> out = new ArrayList<>();
        if (axis != null) for (T set : mDataSets) if (set.getAxisDependency() == axis && set.getEntryCount() > 0) out.add(set);
        return out.isEmpty() ? mDataSets : out;
    }
}
