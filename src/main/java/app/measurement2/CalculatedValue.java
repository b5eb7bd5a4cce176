/*
 * Base class for a tracked value: a series of events sorted by timestamp, plus week, month and
 * all-time trend lines. Subclasses supply the events map, name, key, units and trend points
 * through the abstract getters. The getters for change, latest value, minimum, maximum and
 * formatting all read getOrderedEvents(), so they always reflect whatever map a subclass currently
 * holds. The static helpers turn string-keyed event maps into sorted maps, fit a linear trend over
 * a time window, and snap timestamps to noon. scaleValues and getUnitCategory work only when the
 * object is a TrackedMeasurement.
 */
package app.measurement2;

import app.background.UnitAliases;
import app.lorritra.ui2.AppHelpers;
import app.collections.CollectionUtils2;
import app.collections.EmptyList;
import app.compose.ComposableLambdas;
import app.flow.CommonHelpers;
import app.kotlin.KotlinIntrinsics;
import app.kotlin.LazyValue;
import app.kotlin.Pair;
import app.text.StringUtils;
import app.viewinterop.SortedEventsLambda;
import stats.OnlineRegression;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class CalculatedValue {
    public final LazyValue lazySortedValues;
    public final List unitAliases;

    /**
     * The sorted values come from a LazyValue built from SortedEventsLambda. The unit alias list
     * holds the spellings "in", "ins" and "inches".
     */
    public CalculatedValue() {
        SortedEventsLambda initializer = new SortedEventsLambda(this, 18);
        this.lazySortedValues = new LazyValue(initializer);
        String[] stringArr = new String[]{"in", "ins", "inches"};
        this.unitAliases = CommonHelpers.listOf(stringArr);
    }

    /**
     * Fits a regression over the events that fall in the last `days` days before the newest key.
     * It returns the fitted line's start and end points, or null when there is too little data. A
     * days value of 0 uses every event. Keys must be Long epoch milliseconds and values Float.
     */
    public static TrendPoints computeTrendPoints(SortedMap sortedMap, int days) {
        KotlinIntrinsics.checkNotNullParameter(sortedMap, "sortedMap");
        OnlineRegression regression = new OnlineRegression();
        if (!sortedMap.isEmpty()) {
            Long lastKey = (Long)sortedMap.lastKey();
            long timeInterval;
            if (days != 0) {
                long sixty = 60;
                // The day count is converted to milliseconds. For example, 7 days is
                // 7*24*60*60*1000 = 604,800,000.
                timeInterval = (long)days * 24 * sixty * sixty * 1000L;
            } else {
                timeInterval = 0L;
            }
            long firstKey = 0L;
            for (Long key : (Set<Long>)sortedMap.keySet()) {
                long last = lastKey;
                KotlinIntrinsics.checkNotNullExpressionValue(key, "key");
                long diff = last - key;
                if (days == 0) {
                    // A firstKey of 0 means "not set yet". Because the keys iterate in ascending
                    // order, this captures the oldest key that is used.
                    if (firstKey == 0L) {
                        firstKey = key;
                    }
                    Float sample = (Float)sortedMap.get(key);
                    if (sample != null) {
                        double newSample = sample.floatValue();
                        regression.add(key.longValue(), newSample);
                    }
                    continue;
                }
                // Only keys strictly younger than the window are fitted. An event exactly
                // timeInterval older than the newest one is left out.
                if (diff < timeInterval) {
                    if (firstKey == 0L) {
                        firstKey = key;
                    }
                    Float sample = (Float)sortedMap.get(key);
                    if (sample != null) {
                        double newSample = sample.floatValue();
                        regression.add(key.longValue(), newSample);
                    }
                }
            }
            // The fitted span has to cover at least a quarter of the window, for example 1.75 days
            // of a 7-day window, or the result is null. With days == 0 the window is 0, so any
            // series with a non-zero first key passes.
            if (firstKey != 0L && lastKey - firstKey >= timeInterval * 0.25) {
                final double v0 = (double)firstKey;
                double predictedStartValue = regression.predict(v0);
                double predictedEndValue = regression.predict(lastKey.longValue());
                // When the regression cannot predict, for example because it holds too few points,
                // it gives NaN, and the method returns null instead of a broken line.
                if (!Double.isNaN(predictedStartValue) && !Double.isNaN(predictedEndValue)) {
                    final TrendPoints trendPoints = new TrendPoints(EmptyList.INSTANCE);
                    trendPoints.startTime = v0;
                    trendPoints.endTime = (double)lastKey;
                    trendPoints.startValue = predictedStartValue;
                    trendPoints.endValue = predictedEndValue;
                    return trendPoints;
                }
            }
        }
        return null;
    }

    /**
     * Moves a timestamp to 12:00:00.000 on the same day, in the calendar's time zone. It changes
     * the calendar that is passed in. Fields 11 to 14 are Calendar's HOUR_OF_DAY, MINUTE, SECOND
     * and MILLISECOND.
     */
    public static long normalizeToNoon(long timeInMillis, Calendar calendar) {
        KotlinIntrinsics.checkNotNullParameter(calendar, "calendar");
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(11, 12);
        calendar.set(12, calendar.getMinimum(12));
        calendar.set(13, calendar.getMinimum(13));
        calendar.set(14, calendar.getMinimum(14));
        return calendar.getTimeInMillis();
    }

    /**
     * Turns a map whose keys are numeric strings into a TreeMap keyed by Long. This sorts the keys
     * by number, so "9" comes before "10", where string order would put "10" first. A key that is
     * not a number throws NumberFormatException. Keys such as "01" and "1" collapse into one
     * entry, and the value iterated later wins.
     */
    public static TreeMap toSortedEventMap(final Map map) {
        KotlinIntrinsics.checkNotNullParameter(map, "eventList");
        final LinkedHashMap linkedHashMap = new LinkedHashMap(AppHelpers.growCapacity(map.size()));
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            linkedHashMap.put(Long.parseLong((String)entry.getKey()), entry.getValue());
        }
        final TreeMap treeMap = new TreeMap(linkedHashMap);
        return treeMap;
    }

    public abstract TrendPoints getAllTrendPoints();

    /**
     * Returns the newest value minus the oldest value. It returns 0 when there are no events or
     * either end has a null value. For example, an oldest value of 80 and a newest of 77.5 give
     * -2.5.
     */
    public final float getChange() {
        final boolean empty = getOrderedEvents().isEmpty();
        final float none = 0.0f;
        if (empty) {
            return 0.0f;
        }
        final Object firstKey = getOrderedEvents().firstKey();
        final Float first = (Float)getOrderedEvents().get(firstKey);
        final Object lastKey = getOrderedEvents().lastKey();
        final Float last = (Float)getOrderedEvents().get(lastKey);
        return first != null && last != null ? last.floatValue() - first.floatValue() : none;
    }

    /**
     * Multiplies every value of a TrackedMeasurement's eventList by scale, keeps the keys, and
     * stores a new TreeMap. For example, a scale of 2.54 turns 10 into 25.4. On any other subclass
     * the cast throws ClassCastException.
     */
    public final void scaleValues(final float scale) {
        final TrackedMeasurement measurement = (TrackedMeasurement)this;
        final Map eventList = measurement.eventList;
        final LinkedHashMap linkedHashMap = new LinkedHashMap(AppHelpers.growCapacity(eventList.size()));
        for (final Map.Entry entry : (Set<Map.Entry>)eventList.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((Number)entry.getValue()).floatValue() * scale);
        }
        measurement.eventList = new TreeMap(linkedHashMap);
    }

    public abstract String getKey();

    public abstract TrendPoints getMonthTrendPoints();

    public abstract String getName();

    public abstract SortedMap getOrderedEvents();

    public abstract String getUnits();

    public abstract TrendPoints getWeekTrendPoints();

    public abstract void setOrderedEvents(SortedMap sortedMap);

    public abstract void setUnits(String string);

    /**
     * Re-keys the ordered events to noon of their day, using normalizeToNoon. When several events
     * fall on the same day, the later key overwrites the earlier one in ascending order, so each
     * day keeps its last value.
     */
    public TreeMap mapByDate(String cmString, Calendar calendar) {
        KotlinIntrinsics.checkNotNullParameter(cmString, "cmString");
        KotlinIntrinsics.checkNotNullParameter(calendar, "calendar");
        Pair[] pairArray = new Pair[0];
        TreeMap treeMap = new TreeMap();
        CollectionUtils2.putAll(treeMap, pairArray);
        Iterator iterator = getOrderedEvents().keySet().iterator();
        while (iterator.hasNext()) {
            Long key = (Long)iterator.next();
            KotlinIntrinsics.checkNotNullExpressionValue(key, "key");
            long noon = CalculatedValue.normalizeToNoon(key, calendar);
            Object value = getOrderedEvents().get(key);
            treeMap.put(noon, value);
        }
        return treeMap;
    }

    /**
     * Prefers the week trend, then the month trend, then the all-time trend. A candidate is chosen
     * only if it is non-null and its startTime is non-null. It returns null when none of the three
     * qualifies.
     */
    public final TrendPoints pickTrendPoints() {
        TrendPoints picked = getWeekTrendPoints();
        TrendPoints monthTrendPoints = getMonthTrendPoints();
        TrendPoints allTrendPoints = getAllTrendPoints();
        Double startTime = picked != null ? picked.startTime : null;

        if (startTime == null) {
            Double startTime2 = monthTrendPoints != null ? monthTrendPoints.startTime : null;
            if (startTime2 != null) {
                picked = monthTrendPoints;
            } else {
                startTime2 = allTrendPoints != null ? allTrendPoints.startTime : null;
                if (startTime2 != null) {
                    picked = allTrendPoints;
                } else {
                    picked = null;
                }
            }
        }
        return picked;
    }

    /**
     * Returns the value at the largest key, or 0 when the map is empty or that value is null.
     */
    public final float getLatestValue() {
        final boolean empty = getOrderedEvents().isEmpty();
        float value = 0.0f;
        if (empty) {
            return 0.0f;
        }
        final Float value2 = (Float)getOrderedEvents().get(getOrderedEvents().lastKey());
        if (value2 != null) {
            value = value2.floatValue();
        }
        return value;
    }

    /**
     * A zero latest value gives an empty string unless showZero is true. Otherwise "#.##" prints
     * at most two decimals and no trailing zeros, so 72.456 becomes "72.46" and 70.0 becomes "70".
     */
    public final String formatLatestValue(boolean showZero) {
        final String str = "";
        if (!showZero && getLatestValue() == 0.0f) {
            return str;
        }
        final String format = new DecimalFormat("#.##").format(Float.valueOf(getLatestValue()));
        KotlinIntrinsics.checkNotNullExpressionValue(format, "DecimalFormat(\"#.##\").format(getLatestValue())");
        return format;
    }

    public final TreeMap getSortedValues() {
        final LazyValue lazySortedValues = this.lazySortedValues;
        final TreeMap cache = (TreeMap)lazySortedValues.getValue();
        return cache;
    }

    /**
     * Returns an empty string when there is no change. Otherwise it joins the change text, a space
     * and the units.
     */
    public final String formatChange() {
        final float change = getChange();
        final String str = "";
        if (change == 0.0f) {
            return str;
        }
        final String changeText = ComposableLambdas.toText(change);
        final String separator = " ";
        final String units = getUnits();
        String format = StringUtils.concat(changeText, separator, units);
        return format;
    }

    /**
     * Maps the TrackedMeasurement's units string to a category, comparing its lower-case form
     * against the UnitAliases lists. The categories are meters 1, centimeters 2, inches 3, feet 4,
     * pounds 5, kilograms 6 and stones 7, and 8 for anything else. The first list that matches
     * wins, so an alias that appears in two lists gets the lower number.
     */
    public final int getUnitCategory() {
        final List meters = UnitAliases.meters;
        final String unitTitle = ((TrackedMeasurement)this).units;
        KotlinIntrinsics.checkNotNullParameter(unitTitle, "unitTitle");
        String lower = unitTitle.toLowerCase();
        KotlinIntrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase()");
        int category;
        if (UnitAliases.meters.contains(lower)) {
            category = 1;
        } else {
            final String centimeters = unitTitle.toLowerCase();
            KotlinIntrinsics.checkNotNullExpressionValue(centimeters, "this as java.lang.String).toLowerCase()");
            if (UnitAliases.centimeters.contains(centimeters)) {
                category = 2;
            } else {
                final String inches = unitTitle.toLowerCase();
                KotlinIntrinsics.checkNotNullExpressionValue(inches, "this as java.lang.String).toLowerCase()");
                if (UnitAliases.inches.contains(inches)) {
                    category = 3;
                } else {
                    final String feet = unitTitle.toLowerCase();
                    KotlinIntrinsics.checkNotNullExpressionValue(feet, "this as java.lang.String).toLowerCase()");
                    if (UnitAliases.feet.contains(feet)) {
                        category = 4;
                    } else {
                        final String pounds = unitTitle.toLowerCase();
                        KotlinIntrinsics.checkNotNullExpressionValue(pounds, "this as java.lang.String).toLowerCase()");
                        if (UnitAliases.pounds.contains(pounds)) {
                            category = 5;
                        } else {
                            final String kilograms = unitTitle.toLowerCase();
                            KotlinIntrinsics.checkNotNullExpressionValue(kilograms, "this as java.lang.String).toLowerCase()");
                            if (UnitAliases.kilograms.contains(kilograms)) {
                                category = 6;
                            } else {
                                final String stones = unitTitle.toLowerCase();
                                KotlinIntrinsics.checkNotNullExpressionValue(stones, "this as java.lang.String).toLowerCase()");
                                category = UnitAliases.stones.contains(stones) ? 7 : 8;
                            }
                        }
                    }
                }
            }
        }
        return category;
    }

    /**
     * Scans the entries once and returns the largest value, or null when the map is empty. The
     * comparison is strict, so ties keep the earliest timestamp. Float.compareTo ranks NaN above
     * every number, so a NaN value is returned as the maximum.
     */
    public final Float getMaxValue() {
        final Iterator iterator = ((Iterable)getOrderedEvents().entrySet()).iterator();
        final Float none = null;
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                Float max = (Float)((Map.Entry)best).getValue();
                do {
                    Object next = iterator.next();
                    Float item = (Float)((Map.Entry)next).getValue();
                    if (((Comparable)max).compareTo(item) < 0) {
                        best = next;
                        max = item;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry)best;
        return entry != null ? (Float)entry.getValue() : none;
    }

    /**
     * Works the same way as getMaxValue, but keeps the smallest value. Ties keep the earliest
     * entry, and an empty map gives null.
     */
    public final Float getMinValue() {
        final Iterator iterator = ((Iterable)getOrderedEvents().entrySet()).iterator();
        final Float none = null;
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                Float min = (Float)((Map.Entry)best).getValue();
                do {
                    Object next = iterator.next();
                    Float item = (Float)((Map.Entry)next).getValue();
                    if (((Comparable)min).compareTo(item) > 0) {
                        best = next;
                        min = item;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry)best;
        return entry != null ? (Float)entry.getValue() : none;
    }
}
