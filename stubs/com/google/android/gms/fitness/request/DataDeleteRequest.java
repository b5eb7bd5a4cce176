// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataDeleteRequest {
    private final Builder b;

    private DataDeleteRequest(Builder b) { this.b = b; }

    public long getStartTime(TimeUnit unit) { return unit.convert(b.startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(b.endMillis, TimeUnit.MILLISECONDS); }

    public List<DataType> getDataTypes() { return Collections.unmodifiableList(b.dataTypes); }

    public boolean deleteAllData() { return b.allData; }

    public boolean deleteAllSessions() { return b.allSessions; }

    public static class Builder {
        private long startMillis;
        private long endMillis;
        private final List<DataType> dataTypes = new ArrayList<>();
        private boolean allData;
        private boolean allSessions;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit unit) {
            if (startTime <= 0 || endTime <= startTime) throw new IllegalArgumentException("Invalid time interval");
            startMillis = unit.toMillis(startTime);
            endMillis = unit.toMillis(endTime);
            return this;
        }

        public Builder addDataType(DataType dataType) { dataTypes.add(dataType); return this; }

        public Builder deleteAllData() { allData = true; return this; }

        public Builder deleteAllSessions() { allSessions = true; return this; }

        /**
         * Only the interval is checked here; the library's build also refuses a request that marks
         * no data or sessions for deletion.
         */
        public DataDeleteRequest build() {
            if (startMillis <= 0) throw new IllegalStateException("Must specify a valid time interval");
            return new DataDeleteRequest(this);
        }
    }
}
