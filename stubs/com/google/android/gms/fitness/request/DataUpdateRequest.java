// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import java.util.concurrent.TimeUnit;

public class DataUpdateRequest {
    private final DataSet dataSet;
    private final long startMillis;
    private final long endMillis;

    private DataUpdateRequest(DataSet dataSet, long startMillis, long endMillis) {
        this.dataSet = dataSet;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public DataSet getDataSet() { return dataSet; }

    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }

    public static class Builder {
        private DataSet dataSet;
        private long startMillis;
        private long endMillis;

        public Builder setDataSet(DataSet dataSet) { this.dataSet = dataSet; return this; }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            if (startTime <= 0 || endTime < startTime) throw new IllegalArgumentException("Invalid start and end time");
            startMillis = unit.toMillis(startTime);
            endMillis = unit.toMillis(endTime);
            return this;
        }

        public DataUpdateRequest build() {
            if (startMillis == 0) throw new IllegalStateException("Must set a non-zero value for startTimeMillis/startTime");
            if (dataSet == null) throw new IllegalStateException("Must set the data set");
            return new DataUpdateRequest(dataSet, startMillis, endMillis);
        }
    }
}
