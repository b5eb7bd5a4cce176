/*
 * Carries the two navigation arguments for the calculation detail screen, a title and a
 * calculation type, in a string-keyed map and turns them into a Bundle on request. The constructor
 * always stores both keys, even for null values, and the getters read straight from that map.
 * equals, hashCode and toString use those two values, and the fixed navigation action id is added
 * to the hash and the text.
 */
package calculatedvalues.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;

import java.io.Serializable;
import java.util.HashMap;

public final class CalculationDetailArgs {
    /**
     * The keys here are the same strings that getArguments uses as Bundle keys.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public CalculationDetailArgs(String title, CalculationType calculationType) {
        arguments.put("title", title);
        arguments.put("CalculationType", calculationType);
    }

    public final Bundle getArguments() {
        Bundle ___customNavDirectionsArguments = new Bundle();
        // Every instance made by the constructor has both keys, so these checks pass; a null title
        // goes into the Bundle as a null String.
        if (arguments.containsKey("title")) {
            ___customNavDirectionsArguments.putString("title", (String) arguments.get("title"));
        }
        if (arguments.containsKey("CalculationType")) {
            CalculationType calculationType = (CalculationType) arguments.get("CalculationType");
            // A null type takes this branch whatever the class, so the Bundle stores a null
            // Parcelable; Parcelable.class.cast(null) returns null without throwing.
            if (Parcelable.class.isAssignableFrom(CalculationType.class) || calculationType == null) {
                ___customNavDirectionsArguments.putParcelable(
                        "CalculationType",
                        Parcelable.class.cast(calculationType));
            } else if (Serializable.class.isAssignableFrom(CalculationType.class)) {
                ___customNavDirectionsArguments.putSerializable(
                        "CalculationType",
                        Serializable.class.cast(calculationType));
            } else {
                throw new UnsupportedOperationException(
                        CalculationType.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return ___customNavDirectionsArguments;
    }

    public final CalculationType getCalculationType() {
        return (CalculationType) arguments.get("CalculationType");
    }

    public final String getTitle() {
        return (String) arguments.get("title");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CalculationDetailArgs.class != o.getClass()) return false;
        CalculationDetailArgs that = (CalculationDetailArgs) o;
        // Key presence is compared before the values, because a missing key and a key mapped to
        // null both make the getters return null.
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(that.getTitle())) {
                return false;
            }
        } else {
            if (that.getTitle() != null) {
                return false;
            }
        }
        if (arguments.containsKey("CalculationType") != that.arguments.containsKey("CalculationType")) {
            return false;
        }
        if (getCalculationType() != null) {
            if (!getCalculationType().equals(that.getCalculationType())) {
                return false;
            }
        } else {
            if (that.getCalculationType() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: with a null title and a null type, this step gives 31 * 1 + 0 = 31, and the
        // next gives 31 * 31 + 0 = 961, before the action id is added.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getCalculationType() != null ? getCalculationType().hashCode() : 0);
        // The action id is added last; it is the same for every instance, so it never affects
        // which objects hash alike.
        result = 31 * result + R.id.action_navigation_calculations_to_navigation_calculation_detail;
        return result;
    }

    @Override
    public final String toString() {
        // The text names the navigation action and its id, followed by the two argument values.
        return "ActionNavigationCalculationsToNavigationCalculationDetail(actionId="
                + R.id.action_navigation_calculations_to_navigation_calculation_detail + "){"
                + "title=" + getTitle()
                + ", CalculationType=" + getCalculationType()
                + "}";
    }
}
