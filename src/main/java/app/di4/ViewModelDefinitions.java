/*
 * Builds one of four view models for dependency injection, chosen by the index fixed at
 * construction. invoke is the entry point: it casts its two arguments to pl.b_2 and ml.a_2 and
 * passes them to create. create switches on the index and gets every constructor input by calling
 * scope.a with that input's class. Index 0 yields a SummaryViewModel, 1 a ReminderViewModel, 2 an
 * AdViewModel, and every other value a SurveyViewModel.
 */
package app.di4;

import app.measurements.ui.AdViewModel;

import affiliate.OffersHolder;

import app.analytics.ScreenTracker;
import app.analytics.StringLoader;

import android.app.Application;

import androidx.lifecycle.k1_2;

import app.summary2.AuthProvider;

import app.velnerix.BmiFlowProvider;
import app.velnerix.MeasurementFlowSaver;
import app.velnerix.MeasurementRepoHolder;
import app.velnerix.MeasurementResourceHolder;
import app.velnerix.ResourceDateProvider;
import app.velnerix.SaveMeasurementUseCase;

import com.talsaria.solbero.firebase_data_model.DateSelectionStore;

import lh.n_2;

import mh.l_2;
import mh.y_2;

import app.reminders2.BackupService;
import reminderdomain.GetRemindersUseCase;
import reminderdomain.SaveReminderUseCase;

import app.reminders3.ReminderViewModel;

import app.bmi.SummaryViewModel;

import app.survey.SurveyViewModel;

import tracking.EventTracker;

import uc.a0_2;

// Koin view model definition lambdas; the index picks which view model is built.
public final class ViewModelDefinitions extends l_2 implements n_2 {
    /**
     * No constants are declared here, so callers construct instances with the index they need.
     * create reads this field on every call.
     */
    public final int index;

    public ViewModelDefinitions(int index) {
        super(2);
        this.index = index;
    }

    /**
     * parametersHolder only reaches a0_2.z, and no case reads call-time parameters. Each view
     * model therefore depends only on what scope supplies.
     */
    public final k1_2 create(pl.b_2 scope, ml.a_2 parametersHolder) {
        switch (index) {
            case 0:
                a0_2.z(scope, "$this$viewModel");
                a0_2.z(parametersHolder, "it");
                Application application = (Application) scope.a(null, y_2.a.b(Application.class), null);
                ResourceDateProvider resourceDateProvider = (ResourceDateProvider) scope.a(null, y_2.a.b(ResourceDateProvider.class), null);
                BmiFlowProvider bmiFlowProvider = (BmiFlowProvider) scope.a(null, y_2.a.b(BmiFlowProvider.class), null);
                DateSelectionStore dateSelectionStore = (DateSelectionStore) scope.a(null, y_2.a.b(DateSelectionStore.class), null);
                StringLoader stringLoader = (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null);
                AuthProvider authProvider = (AuthProvider) scope.a(null, y_2.a.b(AuthProvider.class), null);
                // SummaryViewModel takes ten inputs. The first six are held in locals, and the
                // last four are fetched inline in constructor order.
                return new SummaryViewModel(application, resourceDateProvider, bmiFlowProvider, dateSelectionStore, stringLoader, authProvider, (SaveMeasurementUseCase) scope.a(null, y_2.a.b(SaveMeasurementUseCase.class), null), (MeasurementFlowSaver) scope.a(null, y_2.a.b(MeasurementFlowSaver.class), null), (MeasurementResourceHolder) scope.a(null, y_2.a.b(MeasurementResourceHolder.class), null), (MeasurementRepoHolder) scope.a(null, y_2.a.b(MeasurementRepoHolder.class), null));
            case 1:
                a0_2.z(scope, "$this$viewModel");
                a0_2.z(parametersHolder, "it");
                return new ReminderViewModel((BackupService) scope.a(null, y_2.a.b(BackupService.class), null), (GetRemindersUseCase) scope.a(null, y_2.a.b(GetRemindersUseCase.class), null), (SaveReminderUseCase) scope.a(null, y_2.a.b(SaveReminderUseCase.class), null));
            case 2:
                a0_2.z(scope, "$this$viewModel");
                a0_2.z(parametersHolder, "it");
                return new AdViewModel((Application) scope.a(null, y_2.a.b(Application.class), null), (OffersHolder) scope.a(null, y_2.a.b(OffersHolder.class), null));
            // Any index other than 0, 1 and 2, negatives included, builds a SurveyViewModel.
            default:
                a0_2.z(scope, "$this$viewModel");
                a0_2.z(parametersHolder, "it");
                return new SurveyViewModel((EventTracker) scope.a(null, y_2.a.b(EventTracker.class), null), (StringLoader) scope.a(null, y_2.a.b(StringLoader.class), null), (ScreenTracker) scope.a(null, y_2.a.b(ScreenTracker.class), null));
        }
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        // Every label, default included, runs the same call. Each index reaches create unchanged,
        // and the choice of view model is made there.
        switch (index) {
            case 0:
            case 1:
            case 2:
            default:
                return create((pl.b_2) objA, (ml.a_2) objB);
        }
    }
}
