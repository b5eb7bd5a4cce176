/*
 * Ties SummaryStore to the Android ViewModel lifecycle. The constructor builds the store from the
 * eight dependencies, reordered into the store's parameter order. Building the store already hands
 * its three jobs to v1_2.H. onCleared passes the store's ioScope and mainScope to bk.a0_2.E.
 */
package app.summary2;

import androidx.lifecycle.ViewModel;

import app.analytics.StringLoader;
import app.repository.BodyFatMethodRepository;
import app.syvivel.CalculatedValuesRepository;
import app.syvivel.GenderSettings;
import app.repository.MeasurementFlowRepository;
import app.syvivel.UserRecord;

import com.talsaria.solbero.firebase_data_model.DateSelectionStore;

public final class SummaryViewModel extends ViewModel {
    public final SummaryStore store;

    public SummaryViewModel(StringLoader resourceLoader,
                            UserRecord userRepo,
                            CalculatedValuesRepository calculatedValuesRepo,
                            BodyFatMethodRepository bodyFatMethodRepo,
                            MeasurementFlowRepository measurementFlowRepo,
                            DateSelectionStore dateSelectionRepo,
                            GenderSettings genderRepo,
                            SummarySettingsRepository summarySettingsRepo) {
        super();
        this.store = new SummaryStore(
                calculatedValuesRepo,
                userRepo,
                bodyFatMethodRepo,
                resourceLoader,
                measurementFlowRepo,
                genderRepo,
                dateSelectionRepo,
                summarySettingsRepo
        );
    }

    @Override
    public final void onCleared() {
        // Both scopes are passed, ioScope first. These are the scopes that the store's constructor
        // and recalculateAll handed their jobs to.
        SummaryStore store = this.store;
        bk.a0_2.E(store.ioScope);
        bk.a0_2.E(store.mainScope);
    }
}
