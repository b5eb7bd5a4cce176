/*
 * Runs one non-null Measurement through a collector function and then logs the store's ui state.
 * ValueCollector hands an instance to v1_2.Z together with the store's mainDispatcher. invoke runs
 * a fresh copy built by create, which reuses the three captured fields with the given dh.e_2.
 */
package app.summary2;

import com.talsaria.solbero.firebase_data_model.Measurement;

public final class MeasurementCollectionJob extends fh.i_2 implements lh.n_2 {
    public final lh.k_2 collector;
    public final Measurement measurement;
    public final SummaryStore viewModel;

    public MeasurementCollectionJob(lh.k_2 function1, Measurement measurement, SummaryStore summaryStore, dh.e_2 continuation2) {
        super(2, continuation2);
        this.collector = function1;
        this.measurement = measurement;
        this.viewModel = summaryStore;
    }

    @Override
    public final dh.e_2 create(Object obj, dh.e_2 continuation2) {
        lh.k_2 function1 = this.collector;
        Measurement measurement = this.measurement;
        SummaryStore summaryStore = this.viewModel;

        return new MeasurementCollectionJob(function1, measurement, summaryStore, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MeasurementCollectionJob) create(obj, (dh.e_2) obj2)).invokeSuspend(zg.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.a_2.U0(obj);
        this.collector.invoke(this.measurement);
        // The state is read after the collector call, so the log shows what that call produced.
        cm.c_2.a("Collected " + this.measurement.getName() + " flow, newState = " + this.viewModel.getUiState());
        return zg.p_2.a;
    }
}
