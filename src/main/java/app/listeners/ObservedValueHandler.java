/*
 * Serves as a single androidx Observer for many screens. The constructor stores an owner and a
 * kind, and onChanged casts both the owner and the emitted value to the types that kind expects,
 * then updates that owner's views or view-model fields. Kinds 0 to 11 each have their own branch,
 * and any other kind is treated as a HeightDialogFragment observing a HeightMeasurement. Several
 * branches read owner fields such as binding, adapter or recyclerView, so emissions should arrive
 * only after the owner has built its views.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calories.GoogleFitFragment;
import app.calculation.model.CalculationBase;
import app.calculation.model.HeightMeasurement;
import app.calculation.model.StoredCalculation;
import app.core.FirebaseEventLogger;
import app.core.MembershipLevel;
import app.databinding.FragmentCalculationDetailBinding;
import app.databinding.FragmentMeasurementDetailBinding;
import app.goals.GoalItemAdapter;
import app.goals.GoalsMeasurementViewModel;
import app.goals.MeasurementGoalAdapter;
import app.measurement.ui.ArchiveListAdapter;
import app.measurement.ui.ArchivedMeasurementsFragment;
import app.measurement.ui.CustomizeMeasurementsFragment;
import app.profile.UpsellFragment;
import app.report.HeightDialogFragment;
import app.util.ViewUtils;
import app.viewbinding.CalculationsRecyclerviewFragmentBinding;
import calculatedvalues.ui.CalculatedValuesAdapter;
import calculatedvalues.ui.CalculatedValuesViewModel;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.google_fit.GoogleFitContainerFragment;
import com.talsaria.solbero.ui.home.calculated_values.CalculationsFragment;
import com.talsaria.solbero.ui.home.calculated_values.bodyfat_caliper.EnterBodyFatCaliperActivity;
import com.talsaria.solbero.ui.home.calculated_values.detail.CalculationDetailFragment;
import com.talsaria.solbero.ui.home.calculated_values.enter_waist_hips.EnterWaistHipsActivity;
import com.talsaria.solbero.ui.home.goals.GoalsFragment;
import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailFragment;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ObservedValueHandler implements Observer {
    /**
     * Picks the branch in onChanged and so fixes which owner and value types are expected; a
     * mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public ObservedValueHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Read once before the switch because kind 0 and kind 3 both compare against GOLD.
        MembershipLevel gold = MembershipLevel.GOLD;
        switch (this.kind) {
            case 0: {
                // Kind 0: the value is the user's MembershipLevel. Only SILVER or GOLD enters the
                // drawer handling, and every level, null included, still reaches the log line at
                // the end.
                MainActivity activity = (MainActivity) this.owner;
                MembershipLevel level = (MembershipLevel) value;
                li.j_2.g(activity, "this$0");
                if (level == MembershipLevel.SILVER || level == gold) {
                    // Premium users no longer need the drawer entry tagged with removeAdsKey
                    MaterialDrawerSliderView slider = (MaterialDrawerSliderView) activity.findCachedView(R.id.slider);
                    li.j_2.f(slider, "slider");
                    String tag = activity.removeAdsKey;
                    li.j_2.h(tag, "tag");
                    List items = slider.getItemAdapter().g.h();
                    li.j_2.h(items, "$this$getDrawerItem");
                    // Linear search over the slider's items for the first one whose a() equals
                    // removeAdsKey by li.j_2.b. If none matches, drawerItem stays null and the
                    // drawer is left untouched.
                    dh.c_2 drawerItem = null;
                    for (Object candidate : items) {
                        dh.c_2 candidateItem = (dh.c_2) candidate;
                        if (li.j_2.b(tag, candidateItem.a())) {
                            drawerItem = candidateItem;
                            break;
                        }
                    }
                    if (drawerItem != null) {
                        MaterialDrawerSliderView sliderView = (MaterialDrawerSliderView) activity.findCachedView(R.id.slider);
                        li.j_2.f(sliderView, "slider");
                        // A one-element array, so the loop below runs exactly once, for the item
                        // that was found.
                        dh.c_2[] removedItems = {drawerItem};
                        for (dh.c_2 removedItem : removedItems) {
                            pg.d_2 itemAdapter = sliderView.getItemAdapter();
                            long identifier = removedItem.b();
                            // Built from the item adapter and the found item's identifier b(). It
                            // is then handed each item of that adapter in turn.
                            pg.c_2 removal = new pg.c_2(itemAdapter, identifier);
                            og.b_2 fastAdapter = itemAdapter.a;
                            // The walk is skipped when the item adapter has no og.b_2 in its field
                            // a.
                            if (fastAdapter != null) {
                                // Adding offset turns a local index into a position in the
                                // combined list. For example, offset 3 and count 4 visit global
                                // positions 3, 4, 5 and 6.
                                int offset = fastAdapter.D(itemAdapter.b);
                                int count = itemAdapter.b();
                                for (int position = 0; position < count; position++) {
                                    int globalPosition = position + offset;
                                    og.b_2.b_3 info = fastAdapter.E(globalPosition);
                                    og.j_2 item = info.b;
                                    // Positions with no item are skipped. An item with an adapter
                                    // goes to removal.a, and an og.f_2 item also goes through
                                    // og.b_2.a_2.c with false as the last argument.
                                    if (item != null) {
                                        og.c_2 adapter = info.a;
                                        if (adapter != null) {
                                            removal.a(adapter, item, globalPosition);
                                        }
                                        if (item instanceof og.f_2) {
                                            og.c_2 expandableAdapter = info.a;
                                            if (expandableAdapter != null) {
                                                og.b_2.a_2.c(expandableAdapter, globalPosition, (og.f_2) item, removal, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Logged for every emitted level, after any drawer change.
                tm.a_2.a("User is premium: " + level);
                return;
            }
            case 1: {
                // Kind 1: the value is the list of archived measurements.
                ArchivedMeasurementsFragment fragment = (ArchivedMeasurementsFragment) this.owner;
                List measurements = (List) value;
                int defaultValue = ArchivedMeasurementsFragment.defaultValue;
                li.j_2.g(fragment, "this$0");
                Context context = fragment.getContext();
                // With no context the whole update is skipped, so the adapter is not replaced
                // either.
                if (context != null) {
                    // A new ArchiveListAdapter is stored on the fragment before the recyclerView
                    // check, so fragment.adapter holds the newest list even when recyclerView is
                    // null.
                    fragment.adapter = new ArchiveListAdapter(measurements);
                    fragment.getActivity();
                    LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                    RecyclerView recyclerView = fragment.recyclerView;
                    if (recyclerView != null) {
                        androidx.recyclerview.widget.m_2 decoration = new androidx.recyclerview.widget.m_2(context, layoutManager.p);
                        recyclerView.g(decoration);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(fragment.adapter);
                    }
                }
                return;
            }
            case 2: {
                // Kind 2 refills fragment.measurements in place instead of creating an adapter.
                CustomizeMeasurementsFragment fragment = (CustomizeMeasurementsFragment) this.owner;
                List measurements = (List) value;
                int defaultValue = CustomizeMeasurementsFragment.defaultValue;
                li.j_2.g(fragment, "this$0");
                RecyclerView.e adapter = fragment.adapter;
                // When fragment.adapter is null the emitted list is dropped and measurements keeps
                // its old contents; otherwise adapter.k() runs only after the refill is complete.
                if (adapter != null) {
                    fragment.measurements.clear();
                    ArrayList measurementList = fragment.measurements;
                    li.j_2.f(measurements, "measurements");
                    measurementList.addAll(measurements);
                    adapter.k();
                }
                return;
            }

            case 3: {
                // Kind 3: only GOLD gets the GoogleFitFragment; SILVER, null and any other level
                // get an UpsellFragment. Both are placed in R.id.fragmentContainer through a
                // child-fragment transaction built with e() and then g().
                GoogleFitContainerFragment fragment = (GoogleFitContainerFragment) this.owner;
                MembershipLevel level = (MembershipLevel) value;
                int noFlags = GoogleFitContainerFragment.NO_FLAGS;
                li.j_2.g(fragment, "this$0");
                if (level == gold) {
                    Activity activity = fragment.getActivity();
                    // The data fragment is not added while the activity is gone or finishing; the
                    // upsell branch makes no such check.
                    boolean unavailable = activity == null || activity.isFinishing();
                    if (!unavailable) {
                        tm.a_2.a("Adding Data Fragment to Activity");
                        FragmentManager fm = fragment.getChildFragmentManager();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
                        Fragment dataFragment = new GoogleFitFragment();
                        transaction.e(dataFragment, R.id.fragmentContainer);
                        transaction.g();
                    }
                } else {
                    FragmentManager fm = fragment.getChildFragmentManager();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);

                    Fragment upsellFragment = new UpsellFragment();
                    Bundle bundle = new Bundle();
                    // show_silver is set to false in the arguments before the upsell fragment is
                    // added.
                    bundle.putBoolean("show_silver", false);
                    upsellFragment.setArguments(bundle);

                    transaction.e(upsellFragment, R.id.fragmentContainer);
                    transaction.g();

                }

                // Logged for every level, after whichever transaction ran.
                tm.a_2.a("User is premium: " + level);
                return;
            }

            case 4: {
                // Kind 4: each emitted list hides the progress bar and installs a new grid layout
                // and a new CalculatedValuesAdapter.
                CalculationsFragment fragment = (CalculationsFragment) this.owner;
                List it = (List) value;
                int defaultId = CalculationsFragment.DEFAULT_ID;
                li.j_2.g(fragment, "this$0");

                View progressBar = fragment.progressBar;
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);

                CalculationsRecyclerviewFragmentBinding binding = fragment.binding;


                // The binding goes through li.j_2.d before use, so it should already be set when a
                // list arrives.
                li.j_2.d(binding);
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                // The fragment's recyclerView field is overwritten with the one from the binding
                // on each emission.
                fragment.recyclerView = recyclerView;
                if (recyclerView != null) {
                    recyclerView.setHasFixedSize(true);

                    int columnCount;
                    // The column count is read from the num_main_list_columns integer resource
                    // each time, so the current configuration's value applies.
                    columnCount = fragment.getResources().getInteger(R.integer.num_main_list_columns);

                    GridLayoutManager layoutManager = new GridLayoutManager(columnCount);
                    fragment.getContext();

                    li.j_2.f(it, "it");

                    // The tracker's value, cast to FirebaseEventLogger, is passed into the adapter
                    // along with the list.
                    FirebaseEventLogger logger = (FirebaseEventLogger) fragment.tracker.getValue();
                    RecyclerView.e adapter = new CalculatedValuesAdapter(it, logger);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);

                }
                return;
            }

            case 5: {
                // Kind 5: the value is the resting figure as a Double.
                CalculatedValuesViewModel viewModel = (CalculatedValuesViewModel) this.owner;
                Double restingValue = (Double) value;

                li.j_2.g(viewModel, "this$0");

                // A null value is ignored, leaving restingDee and mergedValues exactly as they
                // were.
                if (restingValue != null) {
                    double resting = restingValue;
                    // The value is stored before updateJalsaTec, so the view model holds the
                    // same value used for the caloric needs.
                    viewModel.restingDee = resting;
                    List mergedValues = viewModel.mergedValues;
                    CalculatedValuesViewModel.updateJalsaTec(mergedValues, Double.valueOf(resting), viewModel.caloricNeeds);
                }

                return;
            }

            case 6: {
                // Kind 6 writes the emitted string unchanged into the TextView obtained from
                // bodyFatTextView.getValue().
                EnterBodyFatCaliperActivity activity = (EnterBodyFatCaliperActivity) this.owner;
                String it = (String) value;
                int initialValue = EnterBodyFatCaliperActivity.initialValue;
                li.j_2.g(activity, "this$0");

                TextView bodyFatView = (TextView) activity.bodyFatTextView.getValue();
                bodyFatView.setText(it);

                return;
            }

            case 7: {

                // Kind 7 replaces the detail list's adapter with a new GoalItemAdapter built from
                // each emitted list.
                CalculationDetailFragment fragment = (CalculationDetailFragment) this.owner;
                List it = (List) value;
                int defaultValue = CalculationDetailFragment.DEFAULT_VALUE;

                li.j_2.g(fragment, "this$0");
                li.j_2.f(it, "it");
                GoalItemAdapter adapter = new GoalItemAdapter(it);
                FragmentCalculationDetailBinding binding = fragment.binding;
                li.j_2.d(binding);
                // The binding must already be set, because li.j_2.d is applied to it just before
                // this line.
                binding.recyclerView.setAdapter(adapter);

                return;
            }

            case 8: {
                // Kind 8: the value is cast to StoredCalculation, so any other CalculationBase
                // subtype throws here.
                EnterWaistHipsActivity activity = (EnterWaistHipsActivity) this.owner;

                CalculationBase it = (StoredCalculation) value;
                int defaultValue = EnterWaistHipsActivity.defaultValue;
                li.j_2.g(activity, "this$0");

                TextView resultView = (TextView) activity.resultTextView.getValue();
                // formatLatestValue(false) supplies the result text shown.
                resultView.setText(it.formatLatestValue(false));
                return;


            }

            case 9: {
                // Kind 9: the value is the new filter list.
                GoalsMeasurementViewModel viewModel = (GoalsMeasurementViewModel) this.owner;

                List filters = (List) value;
                li.j_2.g(viewModel, "this$0");


                // The filters are stored before combineSources, so the field and the combined
                // result come from the same list. The combination uses the view model's current
                // measurements and goals.
                viewModel.filters = filters;
                viewModel.combineSources(filters, viewModel.measurements, viewModel.goals);

                return;
            }

            case 10: {
                // Kind 10: the value maps measurements to their goals.
                GoalsFragment fragment = (GoalsFragment) this.owner;
                LinkedHashMap measurementGoalMap = (LinkedHashMap) value;
                int defaultValue = GoalsFragment.defaultValue;
                View emptyView;
                li.j_2.g(fragment, "this$0");

                li.j_2.f(measurementGoalMap, "measurementGoalMap");
                // An empty map empties the list (its last goal deleted) and shows the empty text.
                if (!measurementGoalMap.isEmpty()) {

                    // A non-empty map gets a new MeasurementGoalAdapter and a new
                    // LinearLayoutManager on each emission, and the empty text is hidden.
                    MeasurementGoalAdapter goalAdapter = new MeasurementGoalAdapter(measurementGoalMap);

                    ((RecyclerView) fragment.findCachedView(R.id.allGoalsRecyclerView)).setAdapter(goalAdapter);
                    fragment.getContext();
                    ((RecyclerView) fragment.findCachedView(R.id.allGoalsRecyclerView)).setLayoutManager(new LinearLayoutManager(1));
                    emptyView = (View) fragment.findCachedView(R.id.emptyTextView);
                    li.j_2.f(emptyView, "emptyTextView");
                    ViewUtils.hide(emptyView);
                } else {
                    ((RecyclerView) fragment.findCachedView(R.id.allGoalsRecyclerView)).setAdapter(null);
                    // The empty text is shown only after the adapter has been cleared.
                    emptyView = (View) fragment.findCachedView(R.id.emptyTextView);
                    li.j_2.f(emptyView, "emptyTextView");
                    ViewUtils.show(emptyView);
                }

                return;
            }

            case 11: {
                // Kind 11: an empty list shows the subtitle container and sets headerView's
                // visibility to 4.
                MeasurementDetailFragment fragment = (MeasurementDetailFragment) this.owner;
                List it = (List) value;
                int defaultValue = MeasurementDetailFragment.defaultValue;
                li.j_2.g(fragment, "this$0");
                FragmentMeasurementDetailBinding binding;
                if (it.isEmpty()) {
                    binding = fragment.binding;
                    li.j_2.d(binding);
                    LinearLayout container = binding.subtitleContainer;
                    li.j_2.f(container, "binding.subtitleContainer");
                    ViewUtils.show(container);
                    binding = fragment.binding;
                    li.j_2.d(binding);
                    binding.headerView.setVisibility(4);
                }

                // The adapter is set for empty and non-empty lists alike. A later non-empty list
                // leaves the subtitle and header as an earlier empty one set them.
                GoalItemAdapter adapter = new GoalItemAdapter(it);
                binding = fragment.binding;
                li.j_2.d(binding);

                binding.recyclerView.setAdapter(adapter);

                return;
            }

            default: {
                // Reached by any kind not listed above. The owner must be a HeightDialogFragment,
                // and the value is a HeightMeasurement that may be null.
                HeightDialogFragment dialogFragment = (HeightDialogFragment) this.owner;
                HeightMeasurement measurement = (HeightMeasurement) value;
                int defaultPickerIndex = HeightDialogFragment.DEFAULT_PICKER_INDEX;
                li.j_2.g(dialogFragment, "this$0");
                StringBuilder builder = (new StringBuilder()).append("ViewModel Observed: ");
                String message = builder.append(measurement).toString();



                tm.a_2.a(message);
                // With no measurement, the spinner is preset from the units_list preference. For
                // example, "Imperial", a missing context or a missing preference selects position
                // 0, and any other string selects position 1.
                if (measurement == null) {
                    Context context;
                    String defaultUnits = "Imperial";
                    context = dialogFragment.getContext();
                    String units;
                    if (context == null || (
                            units = PreferenceManager.getDefaultSharedPreferences(context).getString("units_list", defaultUnits)
                    ) == null){
                        units = defaultUnits;
                    }

                    if (li.j_2.b(units, defaultUnits)) {
                        AdapterView spinner = dialogFragment.unitsSpinner;
                        if (spinner != null)
                            spinner.setSelection(0);
                    } else {
                        AdapterView spinner = dialogFragment.unitsSpinner;
                        if (spinner != null)
                            spinner.setSelection(1);
                    }

                } else {
                    // heightState is assigned before applyUnitMode runs with the same measurement.
                    dialogFragment.heightState = measurement;

                    dialogFragment.applyUnitMode(measurement);
                }

                return;
            }
        }


    }

}
