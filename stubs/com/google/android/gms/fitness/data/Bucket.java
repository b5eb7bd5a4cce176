// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Bucket {
    public static final int TYPE_TIME = 1;

    private final long startMillis;
    private final long endMillis;
    private final List<DataSet> dataSets;

    public Bucket(long startMillis, long endMillis, List<DataSet> dataSets) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataSets = dataSets;
    }

    /**
     * Always time buckets here; the library also has session and activity buckets.
     */
    public int getBucketType() { return TYPE_TIME; }

    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }

    public List<DataSet> getDataSets() { return Collections.unmodifiableList(dataSets); }

    public DataSet getDataSet(DataType dataType) {
        for (DataSet set : dataSets) if (set.getDataType() == dataType) return set;
        return null;
    }
}
