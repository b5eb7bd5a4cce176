/*
 * Reads and holds the two required navigation arguments of the calculation detail screen, a title
 * string and a CalculationType, in a map keyed by argument name. fromBundle throws on any missing
 * or null argument, so every instance it returns holds both values. Equality and hashing go
 * through the two getters.
 */
package app.goals;

import android.os.Bundle;
import android.os.Parcelable;

import com.talsaria.solbero.calculators.CalculationType;

import java.io.Serializable;
import java.util.HashMap;

public final class CalculationDetailFragmentArgs {
    /**
     * Only fromBundle fills this map, so an instance made with the constructor alone returns null
     * from both getters.
     */
    public final HashMap arguments = new HashMap();

    public static CalculationDetailFragmentArgs fromBundle(Bundle bundle) {
        CalculationDetailFragmentArgs result = new CalculationDetailFragmentArgs();
        // Setting the class loader lets the bundle unparcel the app's CalculationType value read
        // below.
        bundle.setClassLoader(CalculationDetailFragmentArgs.class.getClassLoader());
        // Title is checked first, so a missing or null title throws before CalculationType is
        // looked at.
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("title") != null) {
            result.arguments.put("title", bundle.getString("title"));
            if (!bundle.containsKey("CalculationType")) {
                throw new IllegalArgumentException("Required argument \"CalculationType\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(CalculationType.class) && !Serializable.class.isAssignableFrom(CalculationType.class)) {
                throw new UnsupportedOperationException(CalculationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else if (((CalculationType) bundle.get("CalculationType")) != null) {
                result.arguments.put("CalculationType", (CalculationType) bundle.get("CalculationType"));
                return result;
            } else {
                throw new IllegalArgumentException("Argument \"CalculationType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
    }

    public CalculationType getCalculationType() {
        return (CalculationType) this.arguments.get("CalculationType");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CalculationDetailFragmentArgs that = (CalculationDetailFragmentArgs) object;
        // Key presence is compared as well as value, so an instance holding a null title differs
        // from one with no title key.
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("CalculationType") != that.arguments.containsKey("CalculationType")) {
            return false;
        }
        // The last test returns true when both types are null or when they are equal.
        if (getCalculationType() == null ? that.getCalculationType() == null : getCalculationType().equals(that.getCalculationType())) {
            return true;
        }
        return false;
    }

    /**
     * With both values null this gives (0 + 31) * 31 + 0 = 961.
     */
    public int hashCode() {
        return (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getCalculationType() != null ? getCalculationType().hashCode() : 0);
    }

    public String toString() {
        return "CalculationDetailFragmentArgs{title=" + getTitle() + ", CalculationType=" + getCalculationType() + "}";
    }
}
