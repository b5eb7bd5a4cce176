/*
 * Carries a required title and an optional CalculationType for the action that leads to the
 * calculation detail screen, keeping both in one HashMap under the keys "title" and
 * "CalculationType". The constructor fills the map, toBundle copies its entries into a Bundle, and
 * equals, hashCode and toString read the same two keys.
 */
package app.summary;

import android.os.Bundle;
import android.os.Parcelable;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;

import java.io.Serializable;
import java.util.HashMap;

public final class CalculationDetailArgs {
    /**
     * The map is public and mutable, so keys can be removed after construction; the containsKey
     * checks in toBundle and equals cover that case.
     */
    public final HashMap arguments;

    public CalculationDetailArgs(String title, CalculationType calculationType) {
        HashMap mHashMap = new HashMap<>();
        this.arguments = mHashMap;
        // A null title throws IllegalArgumentException before any entry is put, while a null
        // calculationType is accepted and stored as a null value under its key.
        if (title != null) {
            mHashMap.put("title", title);
            mHashMap.put("CalculationType", calculationType);
            return;
        }
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }

    public final Bundle toBundle() {
        Bundle mBundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            mBundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("CalculationType")) {
            CalculationType calculationType = (CalculationType) this.arguments.get("CalculationType");
            // A null value, or a CalculationType class that is Parcelable, goes to putParcelable.
            // Otherwise a Serializable class goes to putSerializable, and a class that is neither
            // throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(CalculationType.class) && calculationType != null) {
                if (Serializable.class.isAssignableFrom(CalculationType.class)) {
                    mBundle.putSerializable("CalculationType", (Serializable) Serializable.class.cast(calculationType));
                } else {
                    throw new UnsupportedOperationException(CalculationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                mBundle.putParcelable("CalculationType", (Parcelable) Parcelable.class.cast(calculationType));
            }
        }
        return mBundle;
    }

    public final CalculationType getCalculationType() {
        return (CalculationType) this.arguments.get("CalculationType");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CalculationDetailArgs.class != obj.getClass()) {
            return false;
        }
        CalculationDetailArgs other = (CalculationDetailArgs) obj;
        if (this.arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(other.getTitle())) {
                return false;
            }
        } else if (other.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("CalculationType") != other.arguments.containsKey("CalculationType")) {
            return false;
        }
        if (getCalculationType() != null) {
            if (!getCalculationType().equals(other.getCalculationType())) {
                return false;
            }
        } else if (other.getCalculationType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both values null this gives (0 + 31) * 31 * 31 plus the action id, that is 29791
        // plus the id. Int arithmetic wraps on overflow, and equal objects hash alike because both
        // methods read the same keys.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getCalculationType() != null ? getCalculationType().hashCode() : 0)) * 31) + R.id.action_navigationHome_to_navigationCalculationDetail;
    }

    @Override
    public final String toString() {
        return "ActionNavigationHomeToNavigationCalculationDetail(actionId=" + R.id.action_navigationHome_to_navigationCalculationDetail + "){title=" + getTitle() + ", CalculationType=" + getCalculationType() + "}";
    }
}
