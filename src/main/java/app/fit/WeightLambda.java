/*
 * Observer lambda that keeps the view model's combined entries up to date from a weight list and a
 * tracked measurement. target and source are shared ObjectRef cells, so a lambda of each kind can
 * record its own latest value while reading the other's. Kind 0 stores the list in target and
 * combines it with the measurement in source. Any other kind wraps a non-null Measurement, stores
 * it in target and combines it with the list in source. Each accepted update recomputes the
 * entries with AppUtils.buildFilteredEntries and sets them on the combined live data.
 */
package app.fit;

import app.measurement.AppUtils;
import app.measurement2.TrackedMeasurement;

import com.talsaria.solbero.firebase_data_model.Measurement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Lambda that stores the latest weight list (kind 0) or measurement (otherwise) and publishes
 * the combined entries of the view model.
 */
public final class WeightLambda extends Lambda implements Function1 {
    public final ObjectRef target;
    public final WeightViewModel holder;
    public final ObjectRef source;
    public final int kind;

    public WeightLambda(ObjectRef target, WeightViewModel weightViewModel, ObjectRef source, int i) {
        super(1);
        this.kind = i;
        this.target = target;
        this.holder = weightViewModel;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ObjectRef source = this.source;
        WeightViewModel viewModel = this.holder;
        ObjectRef target = this.target;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                target.element = list;
                // source.element is passed as it is, so it is still null if no measurement has
                // been stored yet.
                viewModel.getCombinedData().setValue(AppUtils.buildFilteredEntries((TrackedMeasurement) source.element, list));
                return unit;
            default:
                Measurement measurement = (Measurement) obj;
                // A null measurement is ignored: target keeps its old value and nothing is
                // published.
                if (measurement != null) {
                    TrackedMeasurement trackedMeasurement = new TrackedMeasurement(measurement);
                    target.element = trackedMeasurement;
                    viewModel.getCombinedData().setValue(AppUtils.buildFilteredEntries(trackedMeasurement, (List) source.element));
                }
                return unit;
        }
    }
}
