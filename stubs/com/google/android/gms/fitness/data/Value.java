// Stand-in for Google Fit (play-services-fitness), not the real library: a small in-memory history on the device, no network.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Value {
    private final int format;
    private boolean set;
    private float floatValue;
    private final Map<String, Float> map = new LinkedHashMap<>();

    Value(int format) { this.format = format; }

    public int getFormat() { return format; }

    public boolean isSet() { return set; }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return floatValue;
    }

    /**
     * No format check, and the float is truncated, whereas the library's asInt throws unless the
     * value is in int format.
     */
    public int asInt() { return (int) floatValue; }

    @Deprecated
    public void setFloat(float value) {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Attempting to set a float value to a field that is not in FLOAT format.");
        floatValue = value;
        set = true;
    }

    public Float getKeyValue(String key) {
        if (format != Field.FORMAT_MAP) throw new IllegalStateException("Value is not in float map format");
        return map.get(key);
    }

    @Deprecated
    public void setKeyValue(String key, float value) {
        if (format != Field.FORMAT_MAP) throw new IllegalStateException("Attempting to set a key's value to a field that is not in FLOAT_MAP format.");
        map.put(key, value);
        set = true;
    }

    Map<String, Float> asMap() { return map; }

    @Override
    public String toString() { return !set ? "unset" : format == Field.FORMAT_MAP ? map.toString() : Float.toString(floatValue); }
}
