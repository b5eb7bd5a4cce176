// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.data;

import android.content.Context;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    private final int type;
    private final String appPackageName;
    private final String streamName;

    private DataSource(Builder b) {
        this.dataType = b.dataType;
        this.type = b.type;
        this.appPackageName = b.appPackageName;
        this.streamName = b.streamName;
    }

    public DataType getDataType() { return dataType; }

    public int getType() { return type; }

    public String getAppPackageName() { return appPackageName; }

    public String getStreamName() { return streamName; }

    public static final class Builder {
        private DataType dataType;
        private int type = -1;
        private String appPackageName;
        private String streamName = "";

        public Builder setAppPackageName(Context context) { this.appPackageName = context.getPackageName(); return this; }

        public Builder setAppPackageName(String packageName) { this.appPackageName = packageName; return this; }

        public Builder setDataType(DataType dataType) { this.dataType = dataType; return this; }

        public Builder setType(int type) { this.type = type; return this; }

        public Builder setStreamName(String streamName) { this.streamName = streamName; return this; }

        public DataSource build() {
            if (dataType == null) throw new IllegalStateException("Must set data type");
            if (type < 0) throw new IllegalStateException("Must set data source type");
            return new DataSource(this);
        }
    }
}
