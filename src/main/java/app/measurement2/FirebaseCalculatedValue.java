/*
 * Wraps a firebase_data_model CalculatedValue as a CalculatedValue. Its key becomes a
 * CalculationType, its string-keyed event list becomes a sorted Long-keyed map, and its three
 * trend point lists become TrendPoints objects. The second constructor goes the other way for
 * trend points: it turns TrendPoints into lists, builds a model object, and then goes through the
 * main constructor. Equality and hashing depend only on name, events and type.
 */
package app.measurement2;

import app.collections.EmptyList;
import app.kotlin.KotlinIntrinsics;

import com.talsaria.solbero.calculators.CalculationType;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public final class FirebaseCalculatedValue extends CalculatedValue {
    public final TrendPoints allTrendPoints;
    public CalculationType type;
    public final String key;
    public long latestTimestamp = -1L;
    public final TrendPoints monthTrendPoints;
    public final String name;
    public SortedMap orderedEvents;
    public String units = "";
    public final TrendPoints weekTrendPoints;

    public FirebaseCalculatedValue(String name, String key, TrendPoints weekTrendPoints, TrendPoints monthTrendPoints, TrendPoints allTrendPoints) {
        // This delegates through toFirebaseValue, so both ways of creating an object end up in the
        // same model-based constructor.
        this(toFirebaseValue(name, key, weekTrendPoints, monthTrendPoints, allTrendPoints));
    }

    private static com.talsaria.solbero.firebase_data_model.CalculatedValue toFirebaseValue(String name, String key, TrendPoints weekTrendPoints, TrendPoints monthTrendPoints, TrendPoints allTrendPoints) {
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        KotlinIntrinsics.checkNotNullParameter(key, "key");
        List list = EmptyList.INSTANCE;
        // A null trend argument becomes the empty list, so the model always receives three
        // non-null lists.
        List weekPoints = weekTrendPoints != null ? weekTrendPoints.asList() : list;
        List monthPoints = monthTrendPoints != null ? monthTrendPoints.asList() : list;
        List allPoints = allTrendPoints != null ? allTrendPoints.asList() : list;
        return new com.talsaria.solbero.firebase_data_model.CalculatedValue(name, key, null, weekPoints, monthPoints, allPoints, null, 68, null);
    }

    public FirebaseCalculatedValue(final com.talsaria.solbero.firebase_data_model.CalculatedValue calculatedValue) {
        super();
        KotlinIntrinsics.checkNotNullParameter(calculatedValue, "calculatedValue");
        final String key2 = calculatedValue.getKey();
        KotlinIntrinsics.checkNotNullParameter(key2, "string");
        CalculationType value;
        // The key is matched against the CalculationType constant names. valueOf throws on a key
        // with no exact, case-sensitive match, and that is caught so such keys become NONE instead
        // of failing construction.
        try {
            value = CalculationType.valueOf(key2);
        } catch (IllegalArgumentException illegalArgumentException) {
            value = CalculationType.NONE;
        }
        this.type = value;
        this.latestTimestamp = -1L;
        this.name = calculatedValue.getName();
        Map firebaseEvents = calculatedValue.getEventList();
        this.orderedEvents = CalculatedValue.toSortedEventMap(firebaseEvents);
        this.units = "";
        this.weekTrendPoints = new TrendPoints(calculatedValue.getWeekTrendPoints());
        this.monthTrendPoints = new TrendPoints(calculatedValue.getMonthTrendPoints());
        this.allTrendPoints = new TrendPoints(calculatedValue.getAllTrendPoints());
        this.key = calculatedValue.getKey();
    }

    @Override
    public final TrendPoints getAllTrendPoints() {
        return this.allTrendPoints;
    }

    /**
     * Only name, orderedEvents and type are compared. Two values that differ only in key, units or
     * trend points count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        boolean isSameType = object instanceof FirebaseCalculatedValue;
        if (!isSameType) {
            return false;
        }
        final FirebaseCalculatedValue other = (FirebaseCalculatedValue)object;
        final String otherName = other.name;
        return KotlinIntrinsics.areEqual(this.name, otherName) && KotlinIntrinsics.areEqual(this.orderedEvents, other.orderedEvents) && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        int result;
        result = ((this.name.hashCode() * 31) + this.orderedEvents.hashCode()) * 31;
        final int i = result + this.type.hashCode();
        return i;
    }

    @Override
    public final TrendPoints getMonthTrendPoints() {
        return this.monthTrendPoints;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final SortedMap getOrderedEvents() {
        return this.orderedEvents;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getUnits() {
        return this.units;
    }

    @Override
    public final TrendPoints getWeekTrendPoints() {
        return this.weekTrendPoints;
    }

    @Override
    public final void setOrderedEvents(final SortedMap sortedMap) {
        KotlinIntrinsics.checkNotNullParameter(sortedMap, "<set-?>");
        this.orderedEvents = sortedMap;
    }

    @Override
    public final void setUnits(final String string) {
        KotlinIntrinsics.checkNotNullParameter(string, "<set-?>");
        this.units = string;
    }

    /**
     * Computed from orderedEvents rather than from the latestTimestamp field. It returns the
     * largest event key, or 0 when the map is null or empty.
     */
    public final long getLatestTimestamp() {
        long longValue2;
        if (this.orderedEvents != null) {
            if (!this.orderedEvents.isEmpty()) {
                final Object lastKey = this.orderedEvents.lastKey();
                KotlinIntrinsics.checkNotNullExpressionValue(lastKey, "orderedEvents.lastKey()");
                longValue2 = ((Number)lastKey).longValue();
            } else {
                longValue2 = 0;
            }
        } else {
            longValue2 = 0;
        }
        return longValue2;
    }

}
