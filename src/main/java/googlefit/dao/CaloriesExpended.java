/*
 * Immutable value for one calories-expended reading, a timestamp and a float amount, with equality
 * and hashing based on both fields so equal readings compare and hash alike.
 */
package googlefit.dao;

public final class CaloriesExpended {
    public final long timeStamp;

    public final float value;

    public CaloriesExpended(final long timeStamp, final float value) {
        this.timeStamp = timeStamp;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CaloriesExpended)) return false;

        final CaloriesExpended that = (CaloriesExpended) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        return timeStamp == that.timeStamp && Float.compare(value, that.value) == 0;
    }

    @Override
    public final int hashCode() {
        int result = (int) (timeStamp ^ (timeStamp >>> 32));
        result = 31 * result + Float.floatToIntBits(value);
        return result;
    }

    @Override
    public final String toString() {
        return "CaloriesExpended(timeStamp=" + timeStamp + ", value=" + value + ")";
    }
}
