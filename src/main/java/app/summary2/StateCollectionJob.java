/*
 * Runs one non-null CalculationWithEvents through a collector function, then logs the
 * calculation's name and the store's ui state. It mirrors MeasurementCollectionJob. ValueCollector
 * kind 0 passes an instance with the mainDispatcher to v1_2.Z, and invoke runs a copy that create
 * builds from the same captured fields and the new dh.e_2.
 */
package app.summary2;

import app.calculations.store.CalculationWithEvents;

public final class StateCollectionJob extends fh.i_2 implements lh.n_2 {
    public final lh.k_2 collector;
    public final CalculationWithEvents state;
    public final SummaryStore viewModel;

    public StateCollectionJob(lh.k_2 function1, CalculationWithEvents calculationWithEvents, SummaryStore summaryStore, dh.e_2 continuation2) {
        super(2, continuation2);
        this.collector = function1;
        this.state = calculationWithEvents;
        this.viewModel = summaryStore;
    }

    @Override
    public final dh.e_2 create(Object obj, dh.e_2 continuation2) {
        lh.k_2 function1 = this.collector;
        CalculationWithEvents calculationWithEvents = this.state;
        SummaryStore summaryStore = this.viewModel;

        return new StateCollectionJob(function1, calculationWithEvents, summaryStore, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollectionJob) create(obj, (dh.e_2) obj2)).invokeSuspend(zg.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.a_2.U0(obj);
        this.collector.invoke(this.state);
        // Reading the state after the collector call makes the log reflect that call's effect.
        cm.c_2.a("Collected " + this.state.calculation.name + " flow, newState = " + this.viewModel.getUiState());
        return zg.p_2.a;
    }
}
