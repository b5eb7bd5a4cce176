/*
 * Immutable pair of a timestamp and a float value, used as one event of a metric, with value
 * equality.
 */
package app.metrics.model;

public final class EventUiModel {
    public final long timeStamp;
    public final float value;

    public EventUiModel(long timeStamp, float value) {
        this.timeStamp = timeStamp;
        this.value = value;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof EventUiModel)) {
            return false;
        }
        EventUiModel eventUiModel = (EventUiModel) that;
        if (this.timeStamp != eventUiModel.timeStamp) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits hash.
        if (Float.compare(this.value, eventUiModel.value) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "EventUiModel(timeStamp=" + this.timeStamp + ", value=" + this.value + ')';
    }

    @Override
    public final int hashCode() {
        long timeStamp = this.timeStamp;
        // The long timestamp is folded into an int by xoring its two halves; for example,
        // timeStamp 1 and value 1.0f give 31 plus 1065353216.
        return Float.floatToIntBits(this.value) + (int) (timeStamp ^ timeStamp >>> 32) * 31;
    }
}
