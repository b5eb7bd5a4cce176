/*
 * Holds one immutable snapshot of the home screen: the measurement and calculation lists, an
 * optional gain/loss model, a loading flag, reminders, and whether the onboarding survey shows.
 * Updates never change an instance; callers build a new one with copy, whose bit mask says which
 * fields come from the old snapshot. Snapshots are compared by value through equals and hashCode.
 */
package app.summary;

import java.util.ArrayList;
import java.util.List;

import app.collections.EmptyList;
import app.internal.Intrinsics;
import app.metrics.model.GainLossUiModel;

public final class HomeScreenState {
    public final List measurements;
    public final List calculations;
    public final GainLossUiModel gainLossUiModel;
    public final boolean loading;
    public final List reminders;
    public final boolean showOnboardingSurvey;

    public HomeScreenState(List measurements, List calculations, GainLossUiModel gainLossUiModel, boolean loading, List reminders, boolean showOnboardingSurvey) {
        // The three lists are required; only gainLossUiModel may be null.
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        Intrinsics.checkNotNullParameter(calculations, "calculations");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        this.measurements = measurements;
        this.calculations = calculations;
        this.gainLossUiModel = gainLossUiModel;
        this.loading = loading;
        this.reminders = reminders;
        this.showOnboardingSurvey = showOnboardingSurvey;
    }

    /**
     * Bits 1, 2 and 16 fill the matching lists with EmptyList, and bit 8 forces loading to false;
     * gainLossUiModel always starts null and the survey flag false.
     */
    public HomeScreenState(boolean loading, int mask) {
        this(
                (mask & 1) != 0 ? EmptyList.INSTANCE : null,
                (mask & 2) != 0 ? EmptyList.INSTANCE : null,
                null,
                (mask & 8) != 0 ? false : loading,
                (mask & 16) != 0 ? EmptyList.INSTANCE : null,
                false
        );
    }

    /**
     * For each bit set in mask the field comes from instance, otherwise from the argument: bit 1
     * measurements, 2 calculations, 4 gainLossUiModel, 8 loading, 16 reminders, 32
     * showOnboardingSurvey. For example, mask 47 keeps every field except reminders, so copy(s,
     * null, null, null, list, false, 47) swaps only the reminders.
     */
    public static HomeScreenState copy(HomeScreenState instance, ArrayList measurements, ArrayList calculations, GainLossUiModel gainLossUiModel, List reminders, boolean showOnboardingSurvey, int mask) {
        List newMeasurements = measurements;
        List newCalculations = calculations;
        // There is no loading parameter, so a clear bit 8 always gives loading false.
        boolean loading = false;
        if ((mask & 1) != 0) newMeasurements = instance.measurements;
        if ((mask & 2) != 0) newCalculations = instance.calculations;
        if ((mask & 4) != 0) gainLossUiModel = instance.gainLossUiModel;
        if ((mask & 8) != 0) loading = instance.loading;
        if ((mask & 16) != 0) reminders = instance.reminders;
        if ((mask & 32) != 0) showOnboardingSurvey = instance.showOnboardingSurvey;

        // The checks run on the merged values, so a null argument is accepted wherever its bit
        // takes the field from instance.
        Intrinsics.checkNotNullParameter(newMeasurements, "measurements");
        Intrinsics.checkNotNullParameter(newCalculations, "calculations");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        return new HomeScreenState(newMeasurements, newCalculations, gainLossUiModel, loading, reminders, showOnboardingSurvey);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeScreenState)) return false;
        HomeScreenState state = (HomeScreenState) other;
        if (!Intrinsics.areEqual(this.measurements, state.measurements)) return false;
        if (!Intrinsics.areEqual(this.calculations, state.calculations)) return false;
        if (!Intrinsics.areEqual(this.gainLossUiModel, state.gainLossUiModel)) return false;
        if (this.loading != state.loading) return false;
        if (!Intrinsics.areEqual(this.reminders, state.reminders)) return false;
        return this.showOnboardingSurvey == state.showOnboardingSurvey;
    }

    public int hashCode() {
        // Combines the fields in equals order with multiplier 31, so equal states give equal
        // hashes; a null gain/loss model counts as 0 and each boolean as 1 or 0.
        int result = this.measurements.hashCode();
        result = result * 31 + this.calculations.hashCode();
        GainLossUiModel model = this.gainLossUiModel;
        result = result * 31 + (model == null ? 0 : model.hashCode());
        result = result * 31 + (this.loading ? 1 : 0);
        result = result * 31 + this.reminders.hashCode();
        result = result * 31 + (this.showOnboardingSurvey ? 1 : 0);
        return result;
    }

    public String toString() {
        return "HomeScreenState(measurements=" + this.measurements + ", calculations=" + this.calculations + ", gainLossUiModel=" + this.gainLossUiModel + ", loading=" + this.loading + ", reminders=" + this.reminders + ", showOnboardingSurvey=" + this.showOnboardingSurvey + ')';
    }
}
