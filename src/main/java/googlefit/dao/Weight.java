/*
 * Immutable value for one weight reading: a timestamp, a float value and an exportedPending flag,
 * compared and hashed over all three fields.
 */
package googlefit.dao;

public final class Weight {
    public final long timeStamp;

    public final float value;

    public final boolean exportedPending;

    public Weight(final long timeStamp, final float value, final boolean exportedPending) {
        this.timeStamp = timeStamp;
        this.value = value;
        this.exportedPending = exportedPending;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Weight)) return false;

        final Weight that = (Weight) o;
        return timeStamp == that.timeStamp && Float.compare(value, that.value) == 0 && exportedPending == that.exportedPending;
    }

    @Override
    public final int hashCode() {
        int result = (int) (timeStamp ^ (timeStamp >>> 32));
        // Follows the same chain as NutrientsConsumed: the folded timestamp times 31 plus the
        // value bits, times 31, plus 1 or 0 for the flag. For example, timestamp 0, value 0.0f and
        // pending true hash to 1.
        result = (Float.floatToIntBits(value) + result * 31) * 31;
        result = result + (exportedPending ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GoogleFitWeight(timeStamp=" + timeStamp + ", value=" + value + ", exportedPending=" + exportedPending + ")";
    }
}
