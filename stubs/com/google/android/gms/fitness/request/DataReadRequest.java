// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataReadRequest {
    private final Builder b;

    private DataReadRequest(Builder b) { this.b = b; }

    public List<DataType> getDataTypes() { return Collections.unmodifiableList(b.readTypes); }

    public List<DataType> getAggregatedDataTypes() { return Collections.unmodifiableList(b.aggregateInputs); }

    /** The output type of each aggregated input, in the same order. */
    public List<DataType> getAggregatedOutputTypes() { return Collections.unmodifiableList(b.aggregateOutputs); }

    public long getStartTime(TimeUnit unit) { return unit.convert(b.startMillis, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(b.endMillis, TimeUnit.MILLISECONDS); }

    /** 0 when the request has no time buckets. */
    public long getBucketDuration(TimeUnit unit) { return unit.convert(b.bucketMillis, TimeUnit.MILLISECONDS); }

    public int getLimit() { return b.limit; }

    public static class Builder {
        private final List<DataType> readTypes = new ArrayList<>();
        private final List<DataType> aggregateInputs = new ArrayList<>();
        private final List<DataType> aggregateOutputs = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;
        private int limit;

        public Builder read(DataType dataType) { readTypes.add(dataType); return this; }

        @Deprecated
        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            aggregateInputs.add(inputDataType);
            aggregateOutputs.add(outputDataType);
            return this;
        }

        public Builder aggregate(DataType inputDataType) {
            // Only nutrition gets a summary type here; the library also maps other inputs, such as
            // weight, to their own summary types.
            DataType out = inputDataType == DataType.TYPE_NUTRITION ? DataType.AGGREGATE_NUTRITION_SUMMARY : inputDataType;
            return aggregate(inputDataType, out);
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * No check here, whereas the library rejects a limit that is not positive.
         */
        public Builder setLimit(int limit) { this.limit = limit; return this; }

        /**
         * Does nothing here, unlike the library, where it lets the read query server data.
         */
        public Builder enableServerQueries() { return this; }

        public DataReadRequest build() {
            if (readTypes.isEmpty() && aggregateInputs.isEmpty()) throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            if (startMillis <= 0 || endMillis < startMillis) throw new IllegalStateException("Invalid start time: " + startMillis);
            if (!aggregateInputs.isEmpty() && bucketMillis == 0) throw new IllegalStateException("Must specify a valid bucketing strategy while requesting aggregation");
            if (aggregateInputs.isEmpty() && bucketMillis != 0) throw new IllegalStateException("Must specify a valid bucketing strategy only while requesting aggregation");
            return new DataReadRequest(this);
        }
    }
}
