/*
 * Handles two button clicks on a ChartFragment, with the constructor's variant choosing the
 * action. Variant 0 reads the Google Fit sync state's measurements and prefixes each key with "/".
 * It then converts each value from kilograms into the state's units and passes the map, with the
 * weight database reference, to a listener callback. Any other variant saves the state's data
 * points through the measurement repository, in a coroutine on the repository's scope. Both read
 * the sync state at click time, so a null state makes the click do nothing.
 */
package app.chart2;

import android.view.View;

import app.lorritra.ui2.AppHelpers;

import app.fit.GoogleFitSync;
import app.syvivel.MeasurementRepository;
import app.fit.SaveMeasurementsLambda;
import app.fit.WeightImportExportMaps;

import app.survey.ComposeUtilsKt;

import checks.Intrinsics;

import com.talsaria.solbero.firebase_data_model.FirebaseSnapshotUtils;

import firebasedb.DatabaseReference;

import launcher.BuildersKt;

import refs.DatabaseRefs;

import settings.AppConstants;

import textinput.CallbackLambda;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChartClickListener implements View.OnClickListener {
    public final ChartFragment owner;
    public final int variant;

    public ChartClickListener(ChartFragment owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        final int variant = this.variant;
        final ChartFragment owner = this.owner;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A fragment without a context skips the whole export, so a click after detach has
                // no effect.
                if (owner.getContext() != null) {
                    GoogleFitSync googleFitSync = owner.getViewModel().googleFitSync;
                    WeightImportExportMaps state = (WeightImportExportMaps) googleFitSync.state.getValue();
                    Map converted;
                    if (state != null) {
                        Map measurements;
                        // The first pass only rewrites keys: a measurement keyed "abc" becomes
                        // "/abc" with its value unchanged. Capacity comes from the source size to
                        // avoid rehashing.
                        LinkedHashMap prefixed = new LinkedHashMap<>(AppHelpers.mapCapacity((measurements = state.measurements).size()));
                        for (Map.Entry entry : (Set<Map.Entry>) measurements.entrySet()) {
                            prefixed.put("/" + entry.getKey(), entry.getValue());
                        }
                        // The second pass keeps the prefixed keys and replaces each value with a
                        // float in the target units.
                        converted = new LinkedHashMap<>(AppHelpers.mapCapacity(prefixed.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) prefixed.entrySet()) {
                            Object key = entry.getKey();
                            float floatValue = ((Number) entry.getValue()).floatValue();
                            int units = state.units;
                            ComposeUtilsKt.checkEnumValue(units, "units");
                            // A units value of 0 ends the click with an exception, and nothing is
                            // put into the map.
                            if (units == 0) {
                                throw null;
                            }
                            float factor;
                            // Units are decremented before matching. A stored 5 becomes 4 and
                            // selects pounds, a stored 7 becomes 6 and selects stones, and any
                            // other value keeps the kilogram figure. For example, 70 kg with
                            // stored units 5 gives 70 × 2.204623 ≈ 154.32.
                            if (--units != 4) {
                                if (units == 6) {
                                    // kilograms to stones
                                    factor = 0.157473F;
                                    floatValue *= factor;
                                }
                            } else {
                                // kilograms to pounds
                                factor = 2.204623F;
                                floatValue *= factor;
                            }
                            converted.put(key, floatValue);
                        }
                    } else {
                        converted = null;
                    }
                    if (converted != null) {
                        // The weight path string must be set before this click. When it is unset,
                        // an uninitialized-property exception is thrown instead of a write.
                        String weightString = AppConstants.weightString;
                        if (weightString == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("weightString");
                            throw null;
                        }
                        DatabaseReference reference = DatabaseRefs.reference(weightString);
                        // A null reference drops the converted map without notice.
                        if (reference != null) {
                            FirebaseSnapshotUtils.listen(reference, new CallbackLambda(12, reference, converted));
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                GoogleFitSync googleFitSync = owner.getViewModel().googleFitSync;
                WeightImportExportMaps state = (WeightImportExportMaps) googleFitSync.state.getValue();
                List dataPoints;
                if (state != null) {
                    dataPoints = state.dataPoints;
                } else {
                    dataPoints = null;
                }
                MeasurementRepository repository = (MeasurementRepository) googleFitSync.repository;
                Collection collection = (Collection) dataPoints;
                // Only a non-empty data point list launches a save; null and empty lists skip the
                // coroutine entirely.
                if (collection != null && !collection.isEmpty()) {
                    SaveMeasurementsLambda saveAction = new SaveMeasurementsLambda(repository, dataPoints, null);
                    // The save runs on the repository scope, so the click returns before the data
                    // is stored.
                    BuildersKt.launch(repository.scope, null, 0, saveAction, 3);
                }
                return;
            }
        }
    }
}
