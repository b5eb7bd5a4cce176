/*
 * Immutable value for one nutrients-consumed reading: calories, carbs, protein and fat at a
 * timestamp, with equality and hashing over all five fields.
 */
package googlefit.dao;

public final class NutrientsConsumed {
    public final long timeStamp;

    public final float calories;

    public final float carbs;
    public final float protein;
    public final float fat;

    /**
     * The timestamp comes last here although it is the first field, so callers such as
     * RowQueryTask pass it after the four floats.
     */
    public NutrientsConsumed(final float calories, final float carbs, final float protein, final float fat, final long timeStamp) {
        this.timeStamp = timeStamp;
        this.calories = calories;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NutrientsConsumed)) return false;

        final NutrientsConsumed that = (NutrientsConsumed) o;
        // Float.compare equality agrees with the floatToIntBits hash below, so fields holding NaN
        // still compare equal.
        return timeStamp == that.timeStamp && Float.compare(calories, that.calories) == 0 && Float.compare(carbs, that.carbs) == 0 && Float.compare(protein, that.protein) == 0 && Float.compare(fat, that.fat) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into 32 bits by XORing its halves: 4294967296 XOR 1 gives
        // 4294967297, whose low 32 bits are 1.
        int result = (int) (timeStamp ^ (timeStamp >>> 32));
        result = (Float.floatToIntBits(calories) + result * 31) * 31;
        result = (Float.floatToIntBits(carbs) + result) * 31;
        result = (Float.floatToIntBits(protein) + result) * 31;
        result = result + Float.floatToIntBits(fat);
        return result;
    }

    @Override
    public final String toString() {
        return "NutrientsConsumed(timeStamp=" + timeStamp + ", calories=" + calories + ", carbs=" + carbs + ", protein=" + protein + ", fat=" + fat + ")";
    }
}
