/*
 * Feeds flow emissions into the home screen state held in the view model's showNativeAdsState,
 * with kind selecting what each emission means. emit casts the value by kind: lists for kinds 0, 2
 * and 3 go to updateState, a MembershipTier for kind 1 prunes the measurement list, and a Boolean
 * for any higher kind sets the survey flag. Every update reads the current HomeScreenState, builds
 * a replacement with HomeScreenState.copy and writes it back. The mask passed to copy decides
 * which fields are kept, so each kind changes only its own part of the state.
 */
package app.summary;

import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.analytics.MembershipTier;
import app.calculations.store.CalculationWithEvents;
import app.collections.CollectionCopies;
import app.core.Unit;
import app.coroutines.Continuation2;
import app.flow2.FlowCollector;
import app.internal.Intrinsics;
import app.measurement.AppUtils;
import app.metrics.model.SyveVioUiModel;
import app.metrics.model.HomeListPlotItem;
import app.runtime.MutableState2;

public final class HomeScreenCollector implements FlowCollector {
    /**
     * Fixed per collector; the same value steers both emit and updateState, so kinds 2 and 3 must
     * mean the same thing in both switches.
     */
    public final int kind;
    public final SummaryViewModel viewModel;

    public HomeScreenCollector(SummaryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Builds one slice of the state from the emitted list: reminders for kind 0, Measurement
     * objects for kind 2, and CalculationWithEvents objects for kind 3 or above.
     */
    public final Object updateState(List reminders, Continuation2 continuation) {
        ArrayList reversed;
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        SummaryViewModel vm = this.viewModel;

        switch (k) {
            case 0: {
                MutableState2 state = vm.showNativeAdsState;
                // Mask 47 (1+2+4+8+32) keeps every field, including loading and the survey flag,
                // except reminders, which takes the emitted list as it is.
                state.setValue(HomeScreenState.copy((HomeScreenState) state.getValue(), null, null, null, reminders, false, 47));
                return unit;
            }

            case 2:
                // A null list leaves the state untouched.
                if (reminders != null) {
                    List iterable = (List) reminders;
                    // Each Measurement becomes a series through AppUtils.toSeries, and each series
                    // is then wrapped in a HomeListPlotItem, keeping the input order.
                    Collection mappedList = new ArrayList(CollectionCopies.sizeOf(iterable));
                    for (Object measurement : iterable) {
                        mappedList.add(AppUtils.toSeries((Measurement) measurement));
                    }
                    Iterable seriesIterable = (Iterable) mappedList;
                    Collection uiModels = new ArrayList(CollectionCopies.sizeOf(seriesIterable));
                    for (Object series : seriesIterable) {
                        uiModels.add(new HomeListPlotItem((SyveVioUiModel) series));
                    }
                    MutableState2 state = vm.showNativeAdsState;
                    // Mask 54 (2+4+16+32) replaces measurements with the new items; since bit 8 is
                    // clear, it also sets loading to false.
                    state.setValue(HomeScreenState.copy((HomeScreenState) state.getValue(), (ArrayList) uiModels, null, null, null, false, 54));
                }
                return unit;

            default:
                if (reminders != null) {
                    Iterable calcIterable = (Iterable) reminders;
                    Collection filtered = new ArrayList();
                    for (Object element : calcIterable) {
                        Object core = element;
                        // Calculations of type total_gain_loss are left out; all others pass
                        // through in order.
                        if (!Intrinsics.areEqual(((CalculationWithEvents) core).calculation.type, "total_gain_loss")) {
                            filtered.add(core);
                        }
                    }
                    Iterable filteredIterable = (Iterable) filtered;
                    Collection series = new ArrayList(CollectionCopies.sizeOf(filteredIterable));
                    for (Object calculation : filteredIterable) {
                        // Each remaining calculation is turned into a series with the fixed bounds
                        // -1 and Long.MAX_VALUE.
                        series.add(AppUtils.buildRangeSeries((CalculationWithEvents) calculation, -1L, Long.MAX_VALUE));
                    }
                    Iterable seriesList = (Iterable) series;
                    Collection uiModels = new ArrayList(CollectionCopies.sizeOf(seriesList));
                    for (Object model : seriesList) {
                        uiModels.add(new HomeListPlotItem((SyveVioUiModel) model));
                    }
                    reversed = (ArrayList) uiModels;
                    MutableState2 state = vm.showNativeAdsState;
                    // Mask 53 (1+4+16+32) replaces calculations and clears loading, keeping
                    // measurements, the gain/loss model, reminders and the survey flag.
                    state.setValue(HomeScreenState.copy((HomeScreenState) state.getValue(), null, reversed, null, null, false, 53));
                }
                return unit;
        }
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        SummaryViewModel vm = this.viewModel;

        switch (k) {
            case 0:
                updateState((List) value, continuation);
                return unit;

            case 1:
                // Only the tiers with ordinal 1 or 2 act; any other tier leaves the state
                // unchanged.
                int ordinal = ((MembershipTier) value).ordinal();
                if (ordinal == 1 || ordinal == 2) {
                    Iterable measurements = (Iterable) ((HomeScreenState) vm.showNativeAdsState.getValue()).measurements;
                    Collection destination = new ArrayList();
                    for (Object element : measurements) {
                        // Keeps only the HomeListPlotItem entries from the current measurements
                        // and drops any other element type.
                        if (element instanceof HomeListPlotItem) {
                            destination.add(element);
                        }
                    }
                    MutableState2 state = vm.showNativeAdsState;
                    // Mask 62 (2+4+8+16+32) swaps only the measurements and keeps loading as it
                    // was.
                    state.setValue(HomeScreenState.copy((HomeScreenState) state.getValue(), (ArrayList) destination, null, null, null, false, 62));
                }
                return unit;

            case 2:
                updateState((List) value, continuation);
                return unit;

            case 3:
                updateState((List) value, continuation);
                return unit;

            default:
                boolean show = (Boolean) value;
                if (show) {
                    // The analytics event fires only when the emitted value is true, through the
                    // kind 9 builder callback, which adds no properties.
                    vm.analyticsLogger.logEvent("post_onboard_survey_request_dialog_shown", NavigationEventLambda.surveyDialogLogger);
                }
                MutableState2 state = vm.showNativeAdsState;
                // Mask 31 (1+2+4+8+16) keeps everything except the survey flag, which is set to
                // the emitted value, true or false.
                state.setValue(HomeScreenState.copy((HomeScreenState) state.getValue(), null, null, null, null, show, 31));
                return unit;
        }
    }
}
