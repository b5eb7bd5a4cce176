/*
 * A value object that pairs a BMI category, held as an int, with a double ratio. Equality, hashing
 * and the readable form are all based on both fields.
 */
package app.bmi;

import app.survey.ComposeUtilsKt;
import util.StringUtils;
import util.UnitTypeResolver;

public final class CategorizedBmi {
    public final int bmiCategory;
    public final double ratio;

    public CategorizedBmi(int bmiCategory, double ratio) {
        ComposeUtilsKt.checkNotNullEnumParameter(bmiCategory, "bmiCategory");
        this.bmiCategory = bmiCategory;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorizedBmi)) {
            return false;
        }
        CategorizedBmi categorizedBmi = (CategorizedBmi) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality
        // follows the bit pattern, not ==.
        return this.bmiCategory == categorizedBmi.bmiCategory && Double.compare(this.ratio, categorizedBmi.ratio) == 0;
    }

    @Override
    public final int hashCode() {
        int categoryHash = UnitTypeResolver.enumHashCode(this.bmiCategory) * 31;
        long ratioBits = Double.doubleToLongBits(this.ratio);
        // Folds the 64 ratio bits to 32 by XOR-ing the high half into the low half, as
        // Double.hashCode does. The result is added to 31 times the category hash.
        return categoryHash + (int) (ratioBits ^ ratioBits >>> 32);
    }

    @Override
    public final String toString() {
        return "CategorizedBmi(bmiCategory=" + StringUtils.bmiCategoryName(this.bmiCategory) + ", ratio=" + this.ratio + ")";
    }
}
