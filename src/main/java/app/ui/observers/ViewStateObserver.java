/*
 * Routes each observed change to one of nine updates, chosen by the kind fixed at construction and
 * applied to target. Some branches store the new value and recompute derived data (caloric needs,
 * selected value, goals), two hand a non-null list to an adapter, one sets a sort icon, and the
 * two detail-fragment branches rebind text, visibility, adapters and click listeners from the new
 * calculation or measurement. Because kind and target are final, one instance always performs the
 * same update, and the caller must pair each kind with a target of the matching type.
 */
package app.ui.observers;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import extensions.ViewUtils;

import calculatedvalues.ui.ActionClickListener;
import common.CaloricNeedsModel;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText;
import com.talsaria.solbero.ui.custom_views.DelayedUnitsEditText;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper.EnterBodyFatCaliperActivity;
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;
import com.talsaria.solbero.ui.home.measurements.quickadd.QuickAddActivity;
import com.talsaria.solbero.ui.home.photos.PicturesFragment;

import app.plot.data.TabbedPlotFragment;

import app.ui.args.DispatchingClickListener;
import app.ui.args.EventListAdapter;
import app.ui.args.ShareCalculationValueAction;

import bindings.FragmentCalculationDetailBinding;
import bindings.FragmentCaloriesBinding;
import bindings.FragmentMeasurementDetailBinding;

import java.util.List;
import java.util.UnknownFormatConversionException;

import state.StateHolder;

import checks.Checks;

import app.summary.TrendFragment;

import app.quickadd.QuickAddAdapter;

import app.calculation.model.MeasurementWrapper;
import app.calculation.model.StoredCalculation;

import app.jalsatec.JalsaTecViewModel;

import app.goals.GoalsMeasurementViewModel;

import measurements.MeasurementEventListAdapter;
import app.ui.measurements.ShareMeasurementAction;

import app.consent2.OnClickDispatcher;

import app.core.CrashReportingController;
import app.core.FirebaseEventLogger;

import crash.CrashReporter;

import logging.AppLogger;

import converters.LiveDataConverters;

// Observer whose behaviour is selected by kind; target is the object it works on.
public final class ViewStateObserver implements Observer {
    /**
     * The kind selects what target is. 0 is a StateHolder, 1 is a CaloricNeedsModel, 2 is a
     * QuickAddAdapter, 3 is a CalculationDetailFragment, 4 is a JalsaTecViewModel, 5 is a
     * GoalsMeasurementViewModel, 6 is a MeasurementDetailFragment and 7 is a QuickAddActivity. Any
     * other value is a PicturesFragment. A mismatched target fails with ClassCastException on the
     * first change.
     */
    public final int kind;
    /**
     * Receiver of the update; it is cast to the type the kind implies on every change, never at
     * construction.
     */
    public final Object target;
    /**
     * Nothing is validated here, so a wrong kind or target only surfaces when the first change
     * arrives.
     */
    public ViewStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays null unless kind 4 receives a non-null Double; no other branch reads it.
        Float f = null;
        switch (this.kind) {
            case 0:
                // Forwards the value as is, null included, so this observer relays one source into
                // the holder.
                StateHolder state = (StateHolder) this.target;
                Checks.requireParameter(state, "$state");
                state.setValue(obj);
                return;
            case 1:
                CaloricNeedsModel model = (CaloricNeedsModel) this.target;
                Double d = (Double) obj;
                Checks.requireParameter(model, "this$0");
                // A null value is ignored, so the previous caloric needs are kept rather than
                // reset.
                if (d != null) {
                    model.caloricNeeds = d.doubleValue();
                    // The recomputation gets the merged values, the resting value and the fresh
                    // needs, so it must follow the field update above.
                    CaloricNeedsModel.updateJalsaTec(model.mergedValues, model.restingDee, model.caloricNeeds);
                    return;
                }
                return;
            case 2:
                QuickAddAdapter quickAddAdapter = (QuickAddAdapter) this.target;
                List list = (List) obj;
                int caliperValue = EnterBodyFatCaliperActivity.initialValue;
                Checks.requireParameter(quickAddAdapter, "$adapter");
                // A null list is skipped, leaving the adapter showing its previous list.
                if (list != null) {
                    quickAddAdapter.submitList(list);
                    return;
                }
                return;
            case 3:
                // Calculation detail screen: refreshes the plot, the min, max and delta texts, the
                // gain or loss label and the button and share actions from the new calculation.
                StoredCalculation calculation = (StoredCalculation) obj;
                int defaultValue = CalculationDetailFragment.DEFAULT_VALUE;
                CalculationDetailFragment fragment = (CalculationDetailFragment) this.target;
                Checks.requireParameter(fragment, "this$0");
                TabbedPlotFragment tabbedPlotFragment = fragment.plotFragment;
                // The plot title is hidden only when the plot fragment and its binding both exist;
                // otherwise this step is silently skipped.
                if (tabbedPlotFragment != null) {
                    FragmentCaloriesBinding fragmentCaloriesBinding = tabbedPlotFragment.binding;
                    if (fragmentCaloriesBinding != null) {
                        TextView titleTextView = fragmentCaloriesBinding.titleTextView;
                        Checks.requireExpression(titleTextView, "binding.titleTextView");
                        ViewUtils.hide(titleTextView);
                    }
                }
                TrendFragment trendFragment = fragment.plotFragment;
                // Trend data is set before bindControls so the controls are bound against the new
                // calculation.
                if (trendFragment != null) {
                    trendFragment.trendData = calculation;
                    trendFragment.bindControls();
                }
                FragmentCalculationDetailBinding fragmentCalculationDetailBinding = fragment.binding;
                Checks.requireNonNull(fragmentCalculationDetailBinding);
                // Unlike the list branches, this branch requires a non-null calculation; every
                // later step dereferences it.
                Checks.requireExpression(calculation, "it");
                ((RecyclerView) fragmentCalculationDetailBinding.root.findViewById(R.id.measurementsRecyclerView)).setAdapter(new EventListAdapter(calculation));
                FragmentCalculationDetailBinding fragmentCalculationDetailBinding2 = fragment.binding;
                Checks.requireNonNull(fragmentCalculationDetailBinding2);
                fragmentCalculationDetailBinding2.maxValueTextView.setText(ViewUtils.formatValue(calculation.getMaxValue()));
                FragmentCalculationDetailBinding fragmentCalculationDetailBinding3 = fragment.binding;
                Checks.requireNonNull(fragmentCalculationDetailBinding3);
                fragmentCalculationDetailBinding3.minValueTextView.setText(ViewUtils.formatValue(calculation.getMinValue()));
                FragmentCalculationDetailBinding fragmentCalculationDetailBinding4 = fragment.binding;
                Checks.requireNonNull(fragmentCalculationDetailBinding4);
                fragmentCalculationDetailBinding4.deltaTextView.setText(calculation.formatValueDelta());
                FragmentCalculationDetailBinding fragmentCalculationDetailBinding5 = fragment.binding;
                Checks.requireNonNull(fragmentCalculationDetailBinding5);
                // The listener captures this calculation, so each change installs a new one that
                // acts on the latest value.
                fragmentCalculationDetailBinding5.selectButton.setOnClickListener(new DispatchingClickListener(0, calculation, fragment));
                // The sign of the delta picks the label: 2.5 shows the gain text, -1.0 shows the
                // loss text, and 0.0 makes the label invisible (4) while keeping its layout space.
                float valueDelta = calculation.getValueDelta();
                try {
                    if (valueDelta > 0.0f) {
                        FragmentCalculationDetailBinding fragmentCalculationDetailBinding6 = fragment.binding;
                        Checks.requireNonNull(fragmentCalculationDetailBinding6);
                        fragmentCalculationDetailBinding6.gainLossLabel.setText(fragment.getString(R.string.title_gain));
                        FragmentCalculationDetailBinding fragmentCalculationDetailBinding7 = fragment.binding;
                        Checks.requireNonNull(fragmentCalculationDetailBinding7);
                        fragmentCalculationDetailBinding7.gainLossLabel.setVisibility(0);
                    } else if (valueDelta < 0.0f) {
                        FragmentCalculationDetailBinding fragmentCalculationDetailBinding8 = fragment.binding;
                        Checks.requireNonNull(fragmentCalculationDetailBinding8);
                        fragmentCalculationDetailBinding8.gainLossLabel.setText(fragment.getString(R.string.title_loss));
                        FragmentCalculationDetailBinding fragmentCalculationDetailBinding9 = fragment.binding;
                        Checks.requireNonNull(fragmentCalculationDetailBinding9);
                        fragmentCalculationDetailBinding9.gainLossLabel.setVisibility(0);
                    } else {
                        FragmentCalculationDetailBinding fragmentCalculationDetailBinding10 = fragment.binding;
                        Checks.requireNonNull(fragmentCalculationDetailBinding10);
                        fragmentCalculationDetailBinding10.gainLossLabel.setVisibility(4);
                    }
                } catch (UnknownFormatConversionException e) {
                    FragmentCalculationDetailBinding fragmentCalculationDetailBinding11 = fragment.binding;
                    Checks.requireNonNull(fragmentCalculationDetailBinding11);
                    fragmentCalculationDetailBinding11.gainLossLabel.setVisibility(8);
                    if (Checks.areEqual(((CrashReportingController) fragment.serviceLazy.getValue()).crashReportingEnabled, Boolean.TRUE)) {
                        CrashReporter.get().report(e);
                    }
                    // The logged detail joins the note and the delta, for a note "weekly" and
                    // delta -1.5 giving "weekly - -1.5".
                    String str = calculation.note + " - " + valueDelta;
                    ((FirebaseEventLogger) fragment.analyticsLazy.getValue()).logBundleEvent("format_exception", str, "error");
                }
                TrendFragment trendFragment2 = fragment.plotFragment;
                if (trendFragment2 != null) {
                    // Replaced on every change so sharing always uses the current calculation.
                    trendFragment2.onShareClicked = new ShareCalculationValueAction(fragment, calculation);
                }
                return;
            case 4:
                Double d2 = (Double) obj;
                JalsaTecViewModel viewModel = (JalsaTecViewModel) this.target;
                Checks.requireParameter(viewModel, "this$0");
                // A null Double clears the selection to null but still triggers the recomputation
                // below; 1850.0 becomes 1850.0f.
                if (d2 != null) {
                    f = Float.valueOf((float) d2.doubleValue());
                }
                viewModel.selectedValue = f;
                // The result is computed from the two stored inputs and the new selection and
                // published through resultLiveData.
                viewModel.resultLiveData.setValue(viewModel.computeNeeds(viewModel.input1, viewModel.input2, f));
                return;
            case 5:
                List list2 = (List) obj;
                GoalsMeasurementViewModel goalsViewModel = (GoalsMeasurementViewModel) this.target;
                // Unlike kinds 2 and 7, a null list is stored and passed on rather than skipped.
                Checks.requireParameter(goalsViewModel, "this$0");
                goalsViewModel.goals = list2;
                // goals is stored first, then all three sources are combined, so the combination
                // sees the new goals alongside the current filters and measurements.
                goalsViewModel.combineSources(goalsViewModel.filters, goalsViewModel.measurements, list2);
                return;
            case 6:
                // Measurement detail screen; the plot steps run even for a null wrapper, while all
                // later binding runs only when the wrapper is non-null.
                MeasurementWrapper measurementWrapper = (MeasurementWrapper) obj;
                int defaultValue2 = MeasurementDetailFragment.defaultValue;
                MeasurementDetailFragment detailFragment = (MeasurementDetailFragment) this.target;
                Checks.requireParameter(detailFragment, "this$0");
                TrendFragment trendFragment3 = detailFragment.plotFragment;
                if (trendFragment3 != null) {
                    // Trend data is set before bindControls, matching the calculation branch, and
                    // before the title is hidden here.
                    trendFragment3.trendData = measurementWrapper;
                    trendFragment3.bindControls();
                }
                TabbedPlotFragment tabbedPlotFragment2 = detailFragment.plotFragment;
                if (tabbedPlotFragment2 != null) {
                    FragmentCaloriesBinding fragmentCaloriesBinding2 = tabbedPlotFragment2.binding;
                    if (fragmentCaloriesBinding2 != null) {
                        TextView titleTextView2 = fragmentCaloriesBinding2.titleTextView;
                        Checks.requireExpression(titleTextView2, "binding.titleTextView");
                        ViewUtils.hide(titleTextView2);
                    }
                }
                TrendFragment trendFragment4 = detailFragment.plotFragment;
                if (trendFragment4 != null) {
                    trendFragment4.onShareClicked = new ShareMeasurementAction(detailFragment, measurementWrapper);
                }
                if (measurementWrapper != null) {
                    DelayedSaveEditText delayedSaveEditText = detailFragment.valueEditText;
                    // The value field receives the wrapper only while it has none, so later
                    // changes do not replace the one it already holds.
                    if ((delayedSaveEditText != null ? delayedSaveEditText.getMeasurementWrapper() : null) == null) {
                        DelayedSaveEditText delayedSaveEditText2 = detailFragment.valueEditText;
                        if (delayedSaveEditText2 != null) {
                            delayedSaveEditText2.setMeasurementDoNotSetText(measurementWrapper);
                        }
                    }
                    DelayedUnitsEditText delayedUnitsEditText = detailFragment.unitsEditText;
                    // The units field is likewise assigned once, and the type classification below
                    // runs only on that first assignment.
                    if ((delayedUnitsEditText != null ? delayedUnitsEditText.getMeasurement() : null) == null) {
                        DelayedUnitsEditText delayedUnitsEditText2 = detailFragment.unitsEditText;
                        if (delayedUnitsEditText2 != null) {
                            delayedUnitsEditText2.setMeasurement(measurementWrapper);
                        }
                        String type = measurementWrapper.measurement.getType();
                        String str2 = LiveDataConverters.lengthString;
                        // Each reference string must already be set; throwUninitialized names the
                        // missing one and stops the update.
                        if (str2 == null) {
                            Checks.throwUninitialized("lengthString");
                            throw null;
                        }
                        // Type codes are length 2, weight 1, height 3, percentage 4, the literal
                        // "Caliper" 5 and anything else 6, tested in that order; only code 5
                        // changes behaviour.
                        int i;
                        if (Checks.areEqual(type, str2)) {
                            i = 2;
                        } else {
                            String str4 = LiveDataConverters.weightString;
                            if (str4 == null) {
                                Checks.throwUninitialized("weightString");
                                throw null;
                            }
                            if (Checks.areEqual(type, str4)) {
                                i = 1;
                            } else {
                                String str5 = LiveDataConverters.heightString;
                                if (str5 == null) {
                                    Checks.throwUninitialized("heightString");
                                    throw null;
                                }
                                if (Checks.areEqual(type, str5)) {
                                    i = 3;
                                } else {
                                    String str6 = LiveDataConverters.percentage;
                                    if (str6 == null) {
                                        Checks.throwUninitialized("percentage");
                                        throw null;
                                    }
                                    if (Checks.areEqual(type, str6)) {
                                        i = 4;
                                    } else {
                                        i = Checks.areEqual(type, "Caliper") ? 5 : 6;
                                    }
                                }
                            }
                        }
                        // For a caliper measurement the units field is disabled and made
                        // non-focusable so the unit cannot be edited.
                        if (i == 5) {
                            View view = detailFragment.unitsEditText;
                            if (view != null) {
                                view.setEnabled(false);
                            }
                            View view2 = detailFragment.unitsEditText;
                            if (view2 != null) {
                                view2.setFocusable(false);
                            }
                        }
                    }
                    FragmentMeasurementDetailBinding measurementBinding = detailFragment.binding;
                    Checks.requireNonNull(measurementBinding);
                    measurementBinding.notesTextView.setText(measurementWrapper.notes);
                    // Min, max and the plot card appear only with two or more events; with exactly
                    // one event the plot card is hidden while the event list card below stays
                    // visible.
                    if (measurementWrapper.eventList.size() > 1) {
                        FragmentMeasurementDetailBinding measurementBinding2 = detailFragment.binding;
                        Checks.requireNonNull(measurementBinding2);
                        measurementBinding2.maxValueTextView.setText(String.valueOf(measurementWrapper.getMaxValue()));
                        FragmentMeasurementDetailBinding measurementBinding3 = detailFragment.binding;
                        Checks.requireNonNull(measurementBinding3);
                        measurementBinding3.minValueTextView.setText(String.valueOf(measurementWrapper.getMinValue()));
                        FragmentMeasurementDetailBinding measurementBinding4 = detailFragment.binding;
                        Checks.requireNonNull(measurementBinding4);
                        CardView cardView = measurementBinding4.plotCard;
                        Checks.requireExpression(cardView, "binding.plotCard");
                        ViewUtils.show(cardView);
                    } else {
                        FragmentMeasurementDetailBinding measurementBinding5 = detailFragment.binding;
                        Checks.requireNonNull(measurementBinding5);
                        CardView cardView2 = measurementBinding5.plotCard;
                        Checks.requireExpression(cardView2, "binding.plotCard");
                        ViewUtils.hide(cardView2);
                    }
                    // The event list card is hidden only when there are no events at all.
                    if (measurementWrapper.eventList.isEmpty()) {
                        FragmentMeasurementDetailBinding measurementBinding6 = detailFragment.binding;
                        Checks.requireNonNull(measurementBinding6);
                        CardView cardView3 = measurementBinding6.cardViewMeasurements;
                        Checks.requireExpression(cardView3, "binding.cardViewMeasurements");
                        ViewUtils.hide(cardView3);
                    } else {
                        FragmentMeasurementDetailBinding measurementBinding7 = detailFragment.binding;
                        Checks.requireNonNull(measurementBinding7);
                        CardView cardView4 = measurementBinding7.cardViewMeasurements;
                        Checks.requireExpression(cardView4, "binding.cardViewMeasurements");
                        ViewUtils.show(cardView4);
                    }
                    FragmentMeasurementDetailBinding measurementBinding8 = detailFragment.binding;
                    Checks.requireNonNull(measurementBinding8);
                    measurementBinding8.deltaTextView.setText(measurementWrapper.formatValueDelta());
                    // Same sign rule as the calculation branch, but this view may be null, so
                    // every access is guarded.
                    float valueDelta2 = measurementWrapper.getValueDelta();
                    try {
                        if (valueDelta2 > 0.0f) {
                            TextView textView8 = detailFragment.gainLossValueView;
                            if (textView8 != null) {
                                textView8.setText(detailFragment.getString(R.string.title_gain));
                            }
                            View view3 = detailFragment.gainLossValueView;
                            if (view3 != null) {
                                view3.setVisibility(0);
                            }
                        } else if (valueDelta2 < 0.0f) {
                            TextView textView9 = detailFragment.gainLossValueView;
                            if (textView9 != null) {
                                textView9.setText(detailFragment.getString(R.string.title_loss));
                            }
                            View view4 = detailFragment.gainLossValueView;
                            if (view4 != null) {
                                view4.setVisibility(0);
                            }
                        } else {
                            View view5 = detailFragment.gainLossValueView;
                            if (view5 != null) {
                                view5.setVisibility(4);
                            }
                        }
                    } catch (UnknownFormatConversionException e2) {
                        View view6 = detailFragment.gainLossValueView;
                        if (view6 != null) {
                            view6.setVisibility(8);
                        }
                        if (Checks.areEqual(((CrashReportingController) detailFragment.serviceLazy.getValue()).crashReportingEnabled, Boolean.TRUE)) {
                            CrashReporter.get().report(e2);
                        }
                        // The logged detail here joins the units and the delta instead of a note.
                        String str7 = measurementWrapper.units + " - " + valueDelta2;
                        ((FirebaseEventLogger) detailFragment.analyticsLazy.getValue()).logBundleEvent("format_exception", str7, "error");
                    }
                    View view7 = detailFragment.gainLossValueView;
                    if (view7 != null) {
                        // Tapping the gain or loss view dispatches kind 6 to the fragment.
                        view7.setOnClickListener(new OnClickDispatcher(detailFragment, 6));
                    }
                    FragmentMeasurementDetailBinding measurementBinding9 = detailFragment.binding;
                    Checks.requireNonNull(measurementBinding9);
                    // A new adapter is built from the wrapper on every change rather than updating
                    // the old one.
                    measurementBinding9.eventRecyclerView.setAdapter(new MeasurementEventListAdapter(measurementWrapper));
                    FragmentMeasurementDetailBinding measurementBinding10 = detailFragment.binding;
                    Checks.requireNonNull(measurementBinding10);
                    measurementBinding10.addGoalButton.setOnClickListener(new ActionClickListener(measurementWrapper, detailFragment, 1));
                }
                // Logged on every change, including a null wrapper that skipped all binding.
                AppLogger.log("Updating UI because data has changed");
                return;
            case 7:
                List list3 = (List) obj;
                int i2 = QuickAddActivity.NO_VALUE;
                QuickAddActivity activity = (QuickAddActivity) this.target;
                Checks.requireParameter(activity, "this$0");
                // Same as kind 2 but through the activity's adapter; a null list leaves it
                // unchanged.
                if (list3 != null) {
                    activity.adapter.submitList(list3);
                    return;
                }
                return;
            default:
                // Sort-order flag: true sets the downward arrow, false the upward arrow, and
                // nothing happens while the menu item is absent.
                Boolean bool = (Boolean) obj;
                int i3 = PicturesFragment.defaultCode;
                PicturesFragment picturesFragment = (PicturesFragment) this.target;
                Checks.requireParameter(picturesFragment, "this$0");
                // A null flag is not allowed here, unlike the list branches.
                Checks.requireExpression(bool, "it");
                if (bool.booleanValue()) {
                    MenuItem menuItem = picturesFragment.sortMenuItem;
                    if (menuItem != null) {
                        menuItem.setIcon(R.drawable.ic_arrow_downward_white_24dp);
                        return;
                    }
                    return;
                }
                MenuItem menuItem2 = picturesFragment.sortMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setIcon(R.drawable.ic_arrow_upward_white_24dp);
                    return;
                }
                return;
        }
    }
}
