/*
 * Holds the two navigation arguments of the calculation detail screen, a non-null title string and
 * a non-null CalculationType, in a raw map keyed by their argument names. fromBundle fills the map
 * from a Bundle and throws when a key is absent or its value is null. The getters cast the map
 * values back, and equals, hashCode and toString are all built from those two getters.
 */
package app.ui.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.talsaria.solbero.calculators.CalculationType;

import java.io.Serializable;
import java.util.HashMap;

public final class CalculationDetailFragmentArgs {
    /**
     * The keys are "title" and "CalculationType"; a holder made with the public constructor starts
     * empty, so both getters return null until values are put in.
     */
    public final HashMap values;

    public CalculationDetailFragmentArgs() {
        values = new HashMap<>();
    }

    public static CalculationDetailFragmentArgs fromBundle(Bundle bundle) {
        CalculationDetailFragmentArgs __result = new CalculationDetailFragmentArgs();
        // Setting the class loader to this class's loader lets the Bundle rebuild the
        // CalculationType value when bundle.get reads it back.
        bundle.setClassLoader(CalculationDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String calculationTitle;
            calculationTitle = bundle.getString("title");
            if (calculationTitle == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("title", calculationTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("CalculationType")) {
            // The type test looks only at classes, so it gives the same answer on every call; if
            // it fails, fromBundle throws UnsupportedOperationException even though the key is
            // present.
            if (Parcelable.class.isAssignableFrom(CalculationType.class) || Serializable.class.isAssignableFrom(CalculationType.class)) {
                CalculationType calculationType = (CalculationType) bundle.get("CalculationType");
                if (calculationType == null) {
                    throw new IllegalArgumentException("Argument \"CalculationType\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("CalculationType", calculationType);
            } else {
                throw new UnsupportedOperationException(CalculationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"CalculationType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CalculationType getCalculationType() {
        return (CalculationType) values.get("CalculationType");
    }

    public String getTitle() {
        return (String) values.get("title");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CalculationDetailFragmentArgs that = (CalculationDetailFragmentArgs) object;
        // Key presence is compared first so that a missing key and a key mapped to null are told
        // apart, which the null-safe value checks below would treat as equal.
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("CalculationType") != that.values.containsKey("CalculationType")) {
            return false;
        }
        if (getCalculationType() != null ? !getCalculationType().equals(that.getCalculationType()) : that.getCalculationType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; equal
        // holders give equal hashes because both methods read the same getters.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getCalculationType() != null ? getCalculationType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CalculationDetailFragmentArgs{");
        stringBuilder.append("title=");
        stringBuilder.append(getTitle());
        stringBuilder.append(", ");
        stringBuilder.append("CalculationType=");
        stringBuilder.append(getCalculationType());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
