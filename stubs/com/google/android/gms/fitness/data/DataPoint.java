// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private final Value value;
    private long startNanos;
    private long endNanos;

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        this.value = new Value(dataSource.getDataType().getFields().get(0).getFormat());
    }

    public DataSource getDataSource() { return dataSource; }

    public DataType getDataType() { return dataSource.getDataType(); }

    /**
     * Ignores the field and returns the one value; the library throws for a field that is not in
     * the data type.
     */
    public Value getValue(Field field) { return value; }

    public long getTimestamp(TimeUnit unit) { return unit.convert(endNanos, TimeUnit.NANOSECONDS); }

    public long getStartTime(TimeUnit unit) { return unit.convert(startNanos, TimeUnit.NANOSECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endNanos, TimeUnit.NANOSECONDS); }

    @Deprecated
    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit unit) {
        this.startNanos = unit.toNanos(startTime);
        this.endNanos = unit.toNanos(endTime);
        return this;
    }

    @Deprecated
    public DataPoint setTimestamp(long timestamp, TimeUnit unit) {
        this.endNanos = unit.toNanos(timestamp);
        return this;
    }

    @Override
    public String toString() { return "DataPoint{" + value + "@[" + startNanos + ", " + endNanos + "] " + getDataType().getName() + "}"; }
}
