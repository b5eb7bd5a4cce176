// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) { this.dataSource = dataSource; }

    @Deprecated
    public static DataSet create(DataSource dataSource) {
        if (dataSource == null) throw new NullPointerException("DataSource should be specified");
        return new DataSet(dataSource);
    }

    @Deprecated
    public DataPoint createDataPoint() { return new DataPoint(dataSource); }

    /** Rejects (IllegalArgumentException) a point of another data type, without a time, or without a value. */
    @Deprecated
    public void add(DataPoint dataPoint) {
        // Only data types are compared here, whereas the library rejects a point whose data source
        // differs from the set's.
        if (dataPoint.getDataType() != getDataType())
            throw new IllegalArgumentException("Conflicting data types found " + dataPoint.getDataType() + " vs " + getDataType());
        if (dataPoint.getTimestamp(TimeUnit.NANOSECONDS) <= 0)
            throw new IllegalArgumentException("Data point does not have the timestamp set: " + dataPoint);
        if (!dataPoint.getValue(getDataType().getFields().get(0)).isSet())
            throw new IllegalArgumentException("Data point does not have the value set: " + dataPoint);
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() { return Collections.unmodifiableList(dataPoints); }

    public DataSource getDataSource() { return dataSource; }

    public DataType getDataType() { return dataSource.getDataType(); }

    public boolean isEmpty() { return dataPoints.isEmpty(); }

    @Override
    public String toString() { return "DataSet{" + getDataType().getName() + " " + dataPoints + "}"; }
}
