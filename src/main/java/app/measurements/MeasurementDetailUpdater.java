/*
 * Applies one kind of update to a MeasurementDetailFragment's views, chosen by the kind given at
 * construction. Kind 0 binds a TrackedMeasurement, kind 1 binds a goals list, and any other kind
 * binds a selected Date. invoke casts its argument to the type its kind expects, so each instance
 * must only be handed that type. Every branch reads the fragment's fields at call time and returns
 * p_2.a, and the fragment's binding is passed to a0_2.v before each use.
 */
package app.measurements;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.actions.SwitchLambda;

import app.analytics.AnalyticsTracker;

import app.analytics.CrashlyticsController;

import app.binding.EditBinding;

import app.lorritra.ui2.AppHelpers;

import app.chartdata.TabbedPlotFragment;

import app.constants.AppConstants;

import app.consent.ClickDispatcher;

import app.goals.ActionClickListener;

import app.goals2.GoalsAdapter;

import app.measurement2.TrackedMeasurement;

import app.onboarding.EventTracker;

import app.plot.PlotBinding;

import app.summary.TrendFragment;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.custom_views.DelayedSaveEditText;
import com.talsaria.solbero.ui.custom_views.DelayedUnitsEditText;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.UnknownFormatConversionException;

import lh.k_2;

import mh.l_2;

import oc.d_2;

import uc.a0_2;

import zg.p_2;

import cm.c_2;

public final class MeasurementDetailUpdater extends l_2 implements k_2 {
    /**
     * Selects the branch in invoke: 0 and 1 pick their own cases, and every other value falls
     * through to the Date branch.
     */
    public final int kind;
    public final MeasurementDetailFragment fragment;

    public MeasurementDetailUpdater(MeasurementDetailFragment measurementDetailFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = measurementDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The measurement may be null here. The trend fragment and the share handler still
                // receive it, and only the null check further down skips the rest of the binding.
                TrackedMeasurement trackedMeasurement = (TrackedMeasurement) obj;
                TrendFragment trendFragment = this.fragment.trendFragment;
                if (trendFragment != null) {
                    // The view model is assigned before bindControls, so the controls are bound
                    // against this emission's measurement.
                    trendFragment.viewModel = trackedMeasurement;
                    trendFragment.bindControls();
                }
                TabbedPlotFragment plotFragment = this.fragment.trendFragment;
                if (plotFragment != null) {
                    PlotBinding plotBinding = plotFragment.binding;
                    if (plotBinding != null) {
                        TextView textView = (TextView) plotBinding.titleTextView;
                        a0_2.y(textView, "binding.titleTextView");
                        AppHelpers.hideView(textView);
                    }
                }
                TrendFragment trendFragment2 = this.fragment.trendFragment;
                if (trendFragment2 != null) {
                    MeasurementDetailFragment measurementDetailFragment = this.fragment;
                    // The share handler captures this emission's measurement, so it is replaced on
                    // every update.
                    trendFragment2.onShareClicked = new SwitchLambda(23, measurementDetailFragment, trackedMeasurement);
                }
                if (trackedMeasurement != null) {
                    DelayedSaveEditText valueEditText = this.fragment.valueEditText;
                    // The value field only receives a measurement when it has none yet. Later
                    // emissions leave its existing measurement and text in place.
                    TrackedMeasurement currentMeasurement = valueEditText != null ? valueEditText.getMeasurementWrapper() : null;
                    if (currentMeasurement == null) {
                        DelayedSaveEditText valueEditText2 = this.fragment.valueEditText;
                        if (valueEditText2 != null) {
                            valueEditText2.setMeasurementDoNotSetText(trackedMeasurement);
                        }
                    }
                    DelayedUnitsEditText unitsEditText = this.fragment.unitsEditText;
                    // The units field is set, and the type check below is run, only on an emission
                    // that finds the field without a measurement.
                    if ((unitsEditText != null ? unitsEditText.getMeasurement() : null) == null) {
                        DelayedUnitsEditText unitsEditText2 = this.fragment.unitsEditText;
                        if (unitsEditText2 != null) {
                            unitsEditText2.setMeasurement(trackedMeasurement);
                        }
                        String type = trackedMeasurement.measurement.getType();
                        String lengthString = AppConstants.lengthString;
                        // Each type constant must have been set before this runs. A null constant
                        // ends the update in a0_2.z0 followed by throw null.
                        if (lengthString == null) {
                            a0_2.z0("lengthString");
                            throw null;
                        } else if (!a0_2.n(type, lengthString)) {
                            String weightString = AppConstants.weightString;
                            if (weightString == null) {
                                a0_2.z0("weightString");
                                throw null;
                            } else if (!a0_2.n(type, weightString)) {
                                String heightString = AppConstants.heightString;
                                if (heightString == null) {
                                    a0_2.z0("heightString");
                                    throw null;
                                } else if (!a0_2.n(type, heightString)) {
                                    // Length, weight, height and percentage types end the check
                                    // without change. Of all other types only "Caliper" reaches
                                    // the disabling below, so any other custom type keeps an
                                    // editable units field.
                                    String percentage = AppConstants.percentage;
                                    if (percentage == null) {
                                        a0_2.z0("percentage");
                                        throw null;
                                    } else if (!a0_2.n(type, percentage) && a0_2.n(type, "Caliper")) {
                                        // Caliper units cannot be edited
                                        DelayedUnitsEditText unitsEditText3 = this.fragment.unitsEditText;
                                        if (unitsEditText3 != null) {
                                            unitsEditText3.setEnabled(false);
                                        }
                                        DelayedUnitsEditText unitsEditText4 = this.fragment.unitsEditText;
                                        if (unitsEditText4 != null) {
                                            // Clearing focusability as well as the enabled state
                                            // keeps the field from taking keyboard focus.
                                            unitsEditText4.setFocusable(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    EditBinding binding = this.fragment.binding;
                    a0_2.v(binding);
                    binding.nameInput.setText(trackedMeasurement.notes);
                    // Min and max need at least two events. With exactly one event the detail card
                    // is hidden, while the summary card below still shows because the list is not
                    // empty.
                    if (trackedMeasurement.eventList.size() > 1) {
                        EditBinding binding2 = this.fragment.binding;
                        a0_2.v(binding2);
                        binding2.emptyView.setText(String.valueOf(trackedMeasurement.getMinValue()));
                        EditBinding binding3 = this.fragment.binding;
                        a0_2.v(binding3);
                        binding3.labelView.setText(String.valueOf(trackedMeasurement.getMaxValue()));
                        EditBinding binding4 = this.fragment.binding;
                        a0_2.v(binding4);
                        CardView cardView = binding4.detailCard;
                        a0_2.y(cardView, "binding.plotCard");
                        AppHelpers.makeVisible(cardView);
                    } else {
                        EditBinding binding5 = this.fragment.binding;
                        a0_2.v(binding5);
                        CardView cardView2 = binding5.detailCard;
                        a0_2.y(cardView2, "binding.plotCard");
                        AppHelpers.hideView(cardView2);
                    }
                    // The summary card depends only on whether any event exists, separately from
                    // the check above. Zero events therefore hides both cards.
                    if (trackedMeasurement.eventList.isEmpty()) {
                        EditBinding binding6 = this.fragment.binding;
                        a0_2.v(binding6);
                        CardView cardView3 = binding6.summaryCard;
                        a0_2.y(cardView3, "binding.cardViewMeasurements");
                        AppHelpers.hideView(cardView3);
                    } else {
                        EditBinding binding7 = this.fragment.binding;
                        a0_2.v(binding7);
                        CardView cardView4 = binding7.summaryCard;
                        a0_2.y(cardView4, "binding.cardViewMeasurements");
                        AppHelpers.makeVisible(cardView4);
                    }
                    EditBinding binding8 = this.fragment.binding;
                    a0_2.v(binding8);
                    // The title shows formatChange's text, while the gain or loss label below
                    // depends only on the sign of getChange.
                    binding8.titleView.setText(trackedMeasurement.formatChange());
                    float change = trackedMeasurement.getChange();
                    try {
                        // Only a strictly positive or strictly negative change shows a label. Zero
                        // and NaN both fail the two comparisons and make the label INVISIBLE (4),
                        // which keeps its layout space.
                        if (change > 0.0f) {
                            // changeText is typed as View and is cast to TextView to set its text.
                            // The label is then made VISIBLE (0).
                            View changeText = this.fragment.changeText;
                            if (changeText != null) {
                                ((TextView) changeText).setText(this.fragment.getString(R.string.title_gain));
                            }
                            View changeText2 = this.fragment.changeText;
                            if (changeText2 != null) {
                                changeText2.setVisibility(0);
                            }
                        } else if (change < 0.0f) {
                            View changeText3 = this.fragment.changeText;
                            if (changeText3 != null) {
                                ((TextView) changeText3).setText(this.fragment.getString(R.string.title_loss));
                            }
                            View changeText4 = this.fragment.changeText;
                            if (changeText4 != null) {
                                changeText4.setVisibility(0);
                            }
                        } else {
                            View changeText5 = this.fragment.changeText;
                            if (changeText5 != null) {
                                changeText5.setVisibility(4);
                            }
                        }
                    } catch (UnknownFormatConversionException e) {
                        // On a format failure the label is removed with GONE (8), unlike the zero
                        // case, which only hides it.
                        View changeText6 = this.fragment.changeText;
                        if (changeText6 != null) {
                            changeText6.setVisibility(8);
                        }
                        // The exception is passed on only when crashReportingEnabled matches
                        // Boolean.TRUE, so a null flag counts as off. The analytics event is
                        // logged either way, with the units and change joined by " - ", for
                        // example "kg - 1.5".
                        if (a0_2.n(((CrashlyticsController) this.fragment.crashlyticsLazy.getValue()).crashReportingEnabled, Boolean.TRUE)) {
                            d_2.a().c(e);
                        }
                        ((AnalyticsTracker) this.fragment.analyticsLazy.getValue()).logCustomEvent("format_exception", trackedMeasurement.units + " - " + change, "error");
                    }
                    View changeText7 = this.fragment.changeText;
                    if (changeText7 != null) {
                        // The click handler is attached whatever label state was chosen above,
                        // including the hidden ones.
                        changeText7.setOnClickListener(new ClickDispatcher(this.fragment, 10));
                    }
                    EditBinding binding9 = this.fragment.binding;
                    a0_2.v(binding9);
                    // A new EventAdapter is built on every emission, so the history list is
                    // rebuilt from the current event list each time.
                    EventAdapter eventAdapter = new EventAdapter(trackedMeasurement, (EventTracker) this.fragment.eventTrackerLazy.getValue());
                    binding9.historyList.setAdapter(eventAdapter);
                    EditBinding binding10 = this.fragment.binding;
                    a0_2.v(binding10);
                    // The save button's listener captures this emission's measurement and is
                    // replaced on each update.
                    binding10.saveButton.setOnClickListener(new ActionClickListener(2, trackedMeasurement, this.fragment));
                }
                c_2.a("Updating UI because data has changed");
                return p_2.a;
            case 1:
                // An empty goals list hides the form layout and makes the divider INVISIBLE. An
                // adapter is still installed below, so the list view simply holds no rows.
                if (((List) obj).isEmpty()) {
                    EditBinding binding11 = this.fragment.binding;
                    a0_2.v(binding11);
                    LinearLayout linearLayout = binding11.formLayout;
                    a0_2.y(linearLayout, "binding.subtitleContainer");
                    AppHelpers.hideView(linearLayout);
                    EditBinding binding12 = this.fragment.binding;
                    a0_2.v(binding12);
                    binding12.divider.setVisibility(4);
                }
                // A fresh adapter built from the list as given replaces the previous one on every
                // call.
                GoalsAdapter goalsAdapter = new GoalsAdapter((List) obj);
                EditBinding binding13 = this.fragment.binding;
                a0_2.v(binding13);
                binding13.listView.setAdapter(goalsAdapter);
                return p_2.a;
            default:
                // Any kind other than 0 or 1 lands here and expects a Date.
                Date date = (Date) obj;
                Button dateButton = this.fragment.dateButton;
                if (dateButton != null) {
                    // The button shows the date in the default locale's date style, and its click
                    // handler captures the same date.
                    dateButton.setText(DateFormat.getDateInstance().format(date));
                    dateButton.setOnClickListener(new ActionClickListener(3, this.fragment, date));
                }
                DelayedSaveEditText valueEditText3 = this.fragment.valueEditText;
                if (valueEditText3 != null) {
                    // The value field receives the same date as the button, keeping the two in
                    // step.
                    valueEditText3.setDate(date);
                }
                return p_2.a;
        }
    }
}
