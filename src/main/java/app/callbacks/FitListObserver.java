/*
 * An observer for the Google Fit weight list. It stores each emitted list in a shared reference
 * and rebuilds the weight maps from that list and the latest Firebase measurement. When the same
 * ObjectRef holders are also given to MeasurementObserver kind 0, each side reads the other's most
 * recent value when it recomputes.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.List;

import app.calculation.model.MeasurementWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FitListObserver implements Observer {
    public final Ref.ObjectRef fitList;
    public final CombinedRepositoryImpl viewModel;
    public final Ref.ObjectRef firebaseWeight;

    @Override
    public final void onChanged(Object obj) {
        Ref.ObjectRef fitListRef = this.fitList;
        CombinedRepositoryImpl combinedRepositoryImpl = this.viewModel;
        Ref.ObjectRef firebaseWeightRef = this.firebaseWeight;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fitListRef, "$fitList");
        Intrinsics.checkNotNullParameter(combinedRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(firebaseWeightRef, "$firebaseWeight");
        // A null list throws here, so the shared reference never receives null from this observer.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        fitListRef.element = list;
        // The Firebase measurement may still be null if none has arrived yet, and that null is
        // passed to the factory unchanged.
        combinedRepositoryImpl.weightMapsLive().setValue(WeightImportExportMaps.Factory.create((MeasurementWrapper) firebaseWeightRef.element, list));
    }

    public FitListObserver(Ref.ObjectRef fitListRef, CombinedRepositoryImpl combinedRepositoryImpl, Ref.ObjectRef firebaseWeightRef) {
        this.fitList = fitListRef;
        this.viewModel = combinedRepositoryImpl;
        this.firebaseWeight = firebaseWeightRef;
    }
}
