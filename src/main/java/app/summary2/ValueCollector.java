/*
 * Receives emitted values and forwards each non-null one to a collector on the store's
 * mainDispatcher. Kind 0 treats values as CalculationWithEvents wrapped in StateCollectionJob. Any
 * other kind treats them as Measurement wrapped in MeasurementCollectionJob. Both are passed to
 * v1_2.Z with the caller's dh.e_2.
 */
package app.summary2;

import app.calculations.store.CalculationWithEvents;

import com.talsaria.solbero.firebase_data_model.Measurement;

import wh.v1_2;

public final class ValueCollector implements ek.h_2 {
    public final int kind;
    public final SummaryStore viewModel;
    public final lh.k_2 collector;

    public ValueCollector(SummaryStore summaryStore, lh.k_2 function1, int i) {
        this.kind = i;
        this.viewModel = summaryStore;
        this.collector = function1;
    }

    @Override
    public final Object emit(Object obj, dh.e_2 continuation2) {
        int i = this.kind;

        Object obj2 = obj;

        Object obj3 = zg.p_2.a;
        eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                final CalculationWithEvents calculationWithEvents = (CalculationWithEvents) obj2;
                // A null emission is skipped and returns the unit value, leaving the card as it
                // was.
                if (calculationWithEvents != null) {
                    // Hand the new value to the collector on the main dispatcher
                    Object object = v1_2.Z(continuation2, this.viewModel.mainDispatcher, new StateCollectionJob(this.collector, calculationWithEvents, this.viewModel, null));

                    // Returning COROUTINE_SUSPENDED tells the caller that emit suspended and will
                    // resume later. Any other result is replaced by the unit value.
                    if (object == coroutineSingletons) {
                        obj3 = object;
                    }
                }

                return obj3;

            default:
                final Measurement measurement = (Measurement) obj2;
                if (measurement != null) {
                    Object object2 = v1_2.Z(continuation2, this.viewModel.mainDispatcher, new MeasurementCollectionJob(this.collector, measurement, this.viewModel, null));

                    if (object2 == coroutineSingletons) {
                        obj3 = object2;
                    }
                }

                return obj3;

        }
    }
}
