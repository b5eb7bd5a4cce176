/*
 * Describes one tracked metric for the UI: a name, its events, a units string and a measurement
 * flag, plus derived values. Each derived value is a Lazy over a SyveVioValueProvider that holds
 * this model and a kind number. The providers read one another through this model: the delta, the
 * latest value and the latest timestamp come from the sorted event list, and the labels come from
 * those values. Equality and hashing cover only the four constructor fields, never the derived
 * values.
 */
package app.metrics.model;

import formatting.TextFormatter;

import app.survey.ComposeUtilsKt;

import java.util.List;

import intrinsics.KotlinIntrinsics;

import app.flow.Lazy;

public final class SyveVioUiModel {
    public final String name;
    /**
     * The events are EventUiModel items; the derived values read the sorted list instead, so the
     * order of this list does not affect them.
     */
    public final List events;
    public final String units;
    public final boolean isMeasurement;
    public final Lazy dateLabel;
    public final Lazy deltaLabel;
    public final Lazy deltaValue;
    public final Lazy latestLabel;
    public final Lazy latestTimestamp;
    public final Lazy latestValue;
    public final Lazy sortedEventsLazy;

    public SyveVioUiModel(String name, String units, List events, boolean isMeasurement) {
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        KotlinIntrinsics.checkNotNullParameter(units, "units");
        this.name = name;
        this.events = events;
        this.units = units;
        this.isMeasurement = isMeasurement;
        // The kind numbers are 0 delta value, 1 delta label, 4 latest value, 5 latest label, 2
        // latest timestamp, 3 date label and 6 sorted events; the getters below read these holders
        // through getValue.
        SyveVioValueProvider deltaValueProvider = new SyveVioValueProvider(this, 0);
        deltaValue = new Lazy(deltaValueProvider);
        SyveVioValueProvider deltaLabelProvider = new SyveVioValueProvider(this, 1);
        deltaLabel = new Lazy(deltaLabelProvider);
        SyveVioValueProvider latestValueProvider = new SyveVioValueProvider(this, 4);
        latestValue = new Lazy(latestValueProvider);
        SyveVioValueProvider latestLabelProvider = new SyveVioValueProvider(this, 5);
        latestLabel = new Lazy(latestLabelProvider);
        SyveVioValueProvider latestTimestampProvider = new SyveVioValueProvider(this, 2);
        latestTimestamp = new Lazy(latestTimestampProvider);
        SyveVioValueProvider dateLabelProvider = new SyveVioValueProvider(this, 3);
        dateLabel = new Lazy(dateLabelProvider);
        SyveVioValueProvider sortedEventsProvider = new SyveVioValueProvider(this, 6);
        sortedEventsLazy = new Lazy(sortedEventsProvider);
    }

    // Copies the metric with percent units
    public static SyveVioUiModel copy(SyveVioUiModel other) {
        String name = other.name;
        KotlinIntrinsics.checkNotNullParameter(name, "name");
        List events = other.events;
        KotlinIntrinsics.checkNotNullParameter(events, "events");
        // The new instance shares the same events list but gets new Lazy holders, so its labels
        // are built again with the new units.
        return new SyveVioUiModel(name, "%", events, other.isMeasurement);
    }

    public final float getDeltaValue() {
        // Each getter casts the provider's result: a Float for values, a String for labels, a Long
        // for the timestamp and a List for the sorted events.
        return ((Number) deltaValue.getValue()).floatValue();
    }

    public final String getDeltaLabel() {
        return (String) deltaLabel.getValue();
    }

    public final float getLatestValue() {
        return ((Number) latestValue.getValue()).floatValue();
    }

    public final String getLatestLabel() {
        return (String) latestLabel.getValue();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SyveVioUiModel)) {
            return false;
        }
        SyveVioUiModel syveVioUiModel = (SyveVioUiModel) that;
        if (!KotlinIntrinsics.areEqual(this.name, syveVioUiModel.name)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.events, syveVioUiModel.events)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.units, syveVioUiModel.units)) {
            return false;
        }
        if (this.isMeasurement == syveVioUiModel.isMeasurement) {
            return true;
        }
        return false;
    }

    public SyveVioUiModel(String str, List list, String str2, int i) {
        // Bit 4 of i replaces the units with an empty string, and bit 8 sets isMeasurement to
        // true, otherwise it is false; for example, i = 12 gives units "" and a measurement, while
        // i = 0 keeps str2 and gives false.
        this(str, (i & 4) != 0 ? "" : str2, list, (i & 8) != 0);
    }

    public final List getSortedEvents() {
        return (List) sortedEventsLazy.getValue();
    }

    @Override
    public final String toString() {
        return "SyveVioUiModel(name=" + name + ", events=" + events + ", units=" + units + ", isMeasurement=" + isMeasurement + ')';
    }

    @Override
    public final int hashCode() {
        // Combines name, events and units with multiplier 31 through the mixHash helpers, then
        // adds 1 when isMeasurement is set.
        int i = this.name.hashCode() * 31;
        int result = ComposeUtilsKt.mixHash(this.events, i, 31);
        int i2 = TextFormatter.mixHash(this.units, result, 31);
        int measurement = this.isMeasurement ? 1 : 0;
        return i2 + (measurement != 0 ? 1 : measurement);
    }
}
