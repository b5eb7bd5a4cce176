/*
 * A CalculatedValue built from local data: a name, a units string and a sorted event map supplied
 * by the caller. Its key is the name. All three trend fields are TrendPoints over an empty list
 * and are never replaced. There is no equals override, so two instances are only equal when they
 * are the same object.
 */
package app.measurement2;

import app.collections.EmptyList;
import app.kotlin.KotlinIntrinsics;

import java.util.SortedMap;
import java.util.TreeMap;

public final class LocalCalculatedValue extends CalculatedValue {
    public final TrendPoints allTrendPoints;
    public final String key;
    public final TrendPoints monthTrendPoints;
    public final String name;
    public SortedMap orderedEvents;
    public String units;
    public final TrendPoints weekTrendPoints;

    /**
     * orderedEvents is not checked for null, and neither setter checks its argument. A null map
     * makes the inherited getters such as getChange throw when they read it.
     */
    public LocalCalculatedValue(String name, String units, TreeMap orderedEvents) {
        super();
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        KotlinIntrinsics.checkNotNullParameter(units, "units");
        this.name = name;
        this.units = units;
        this.orderedEvents = orderedEvents;
        EmptyList set = EmptyList.INSTANCE;
        this.weekTrendPoints = new TrendPoints(set);
        this.monthTrendPoints = new TrendPoints(set);
        this.allTrendPoints = new TrendPoints(set);
        this.key = name;
    }

    @Override
    public final TrendPoints getAllTrendPoints() {
        return this.allTrendPoints;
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
        this.orderedEvents = sortedMap;
    }

    @Override
    public final void setUnits(final String string) {
        this.units = string;
    }
}
