/*
 * Holds the navigation arguments for the calculation detail screen: a title and a CalculationType.
 * They are kept in a map and written to a Bundle under the same keys. equals compares both
 * entries, and hashCode and toString also fold in the navigation action's resource id.
 */
package app.calculations;

import android.os.Bundle;
import android.os.Parcelable;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;

import java.io.Serializable;
import java.util.HashMap;

public final class CalculationDetailArgs {

    /**
     * Keys are the literal strings "title" and "CalculationType". The constructor puts both, even
     * when a value is null.
     */
    public final HashMap arguments = new HashMap();

    public CalculationDetailArgs(String titleArg, CalculationType calculationTypeArg) {
        this.arguments.put("title", titleArg);
        this.arguments.put("CalculationType", calculationTypeArg);
    }

    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        HashMap hashMap = this.arguments;
        // The check is containsKey, not a null check, so a stored null title is still written as a
        // null string.
        if (hashMap.containsKey("title")) {
            __result.putString("title", (String) hashMap.get("title"));
        }
        HashMap hashMap2 = this.arguments;
        if (hashMap2.containsKey("CalculationType")) {
            CalculationType CalculationTypeArg = (CalculationType) hashMap2.get("CalculationType");
            // A null value also takes this branch; Parcelable.class.cast(null) returns null, so
            // putParcelable stores null.
            if (Parcelable.class.isAssignableFrom(CalculationType.class) || CalculationTypeArg == null) {
                __result.putParcelable("CalculationType", (Parcelable) Parcelable.class.cast(CalculationTypeArg));
            } else {
                // CalculationType is an enum (the code calls values() and ordinal() on it), and
                // Java enums are Serializable. So a non-null value reaches putSerializable here
                // unless the type is Parcelable.
                if (!Serializable.class.isAssignableFrom(CalculationType.class)) {
                    throw new UnsupportedOperationException(CalculationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                __result.putSerializable("CalculationType", (Serializable) Serializable.class.cast(CalculationTypeArg));
            }
        }
        return __result;
    }

    public final CalculationType getCalculationType() {
        return (CalculationType) this.arguments.get("CalculationType");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CalculationDetailArgs that = (CalculationDetailArgs) object;
        // Key presence is compared first, then the values, with two nulls counting as equal.
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else if (that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("CalculationType") != that.arguments.containsKey("CalculationType")) {
            result = false;
        } else if (getCalculationType() != null) {
            if (!getCalculationType().equals(that.getCalculationType())) {
                result = false;
            }
        } else if (that.getCalculationType() != null) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*(31*(titleHash+31)+typeHash)+actionId, using 0 for a null part. For
        // example, with both values null it is 29791 plus the action id.
        return 31 * (31 * ((getTitle() != null ? getTitle().hashCode() : 0) + 31) + (getCalculationType() != null ? getCalculationType().hashCode() : 0)) + R.id.action_navigation_calculations_to_navigation_calculation_detail;
    }

    @Override
    public final String toString() {
        return "ActionNavigationCalculationsToNavigationCalculationDetail(actionId=" + R.id.action_navigation_calculations_to_navigation_calculation_detail + "){title=" + getTitle() + ", CalculationType=" + getCalculationType() + "}";
    }
}
