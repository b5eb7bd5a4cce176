/*
 * An Android view model that builds the display flows for the BMI summary from injected use cases:
 * the selected date-range label, BMI over the selected range, and the height and weight displays.
 * All of these flows are built once in the constructor and exposed as fields. The date-selection
 * store, the string loader, the settings provider and both save use cases are kept as fields as
 * well. The height display is null when no height flow exists; the weight display falls back to a
 * default flow instead.
 */
package app.bmi;

import app.analytics.StringLoader;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.velnerix.BmiFlowProvider;
import velnerix.DefaultMeasurementLambda;
import app.velnerix.MeasurementFlowSaver;
import app.velnerix.MeasurementRepoHolder;
import app.velnerix.MeasurementResourceHolder;
import app.velnerix.MeasurementSuspendLambda;
import app.velnerix.ResourceDateProvider;
import app.velnerix.SaveMeasurementUseCase;

import checks.KotlinIntrinsics;

import com.talsaria.solbero.firebase_data_model.DateSelectionStore;

import app.flow2.j0;

import flows.CoroutineScopeProvider;

import kotlinx.coroutines.flow.Flow;

import app.lorritra.MeasurementType;

import repository.MeasurementRepository;

import app.summary2.AuthProvider;

import app.flow.transform.FlowMapper;
import transform.MappedFlow;

public final class SummaryViewModel extends AndroidViewModel {
    public final DateSelectionStore dateSelectionStore;
    public final StringLoader resourceLoader;
    public final AuthProvider summarySettings;
    public final SaveMeasurementUseCase saveHeightDisplayUseCase;
    public final MeasurementFlowSaver saveMeasurementUseCase;
    public final MappedFlow dateRangeDisplay;
    public final Flow bmiOverSelectedDateRange;
    public final MappedFlow bmiOverSelectedDisplay;
    public final MappedFlow heightDisplay;
    public final Flow weightDisplay;

    public SummaryViewModel(Application application, ResourceDateProvider getDateRangeDisplayUseCase, BmiFlowProvider getBmiOverSelectedDateRangeUseCase, DateSelectionStore dateSelectionRepo, StringLoader resourceLoader, AuthProvider summarySettingsRepo, SaveMeasurementUseCase saveHeightDisplayModelUseCase, MeasurementFlowSaver saveDefinedMeasurementUseCase, MeasurementResourceHolder getHeightDisplayUseCase, MeasurementRepoHolder getDefinedMeasurementUseCase) {
        super(application);
        // Every dependency is checked before any field is assigned, so a null argument stops
        // construction before any flow is built.
        KotlinIntrinsics.checkNotNullParameter(application, "application");
        KotlinIntrinsics.checkNotNullParameter(getDateRangeDisplayUseCase, "getDateRangeDisplayUseCase");
        KotlinIntrinsics.checkNotNullParameter(getBmiOverSelectedDateRangeUseCase, "getBmiOverSelectedDateRangeUseCase");
        KotlinIntrinsics.checkNotNullParameter(dateSelectionRepo, "dateSelectionRepo");
        KotlinIntrinsics.checkNotNullParameter(resourceLoader, "resourceLoader");
        KotlinIntrinsics.checkNotNullParameter(summarySettingsRepo, "summarySettingsRepo");
        KotlinIntrinsics.checkNotNullParameter(saveHeightDisplayModelUseCase, "saveHeightDisplayModelUseCase");
        KotlinIntrinsics.checkNotNullParameter(saveDefinedMeasurementUseCase, "saveDefinedMeasurementUseCase");
        KotlinIntrinsics.checkNotNullParameter(getHeightDisplayUseCase, "getHeightDisplayUseCase");
        KotlinIntrinsics.checkNotNullParameter(getDefinedMeasurementUseCase, "getDefinedMeasurementUseCase");
        this.dateSelectionStore = dateSelectionRepo;
        this.resourceLoader = resourceLoader;
        this.summarySettings = summarySettingsRepo;
        this.saveHeightDisplayUseCase = saveHeightDisplayModelUseCase;
        this.saveMeasurementUseCase = saveDefinedMeasurementUseCase;
        // Built from the use case's own date-selection flow, with the use case itself also handed
        // to MappedFlow with selector 2.
        this.dateRangeDisplay = new MappedFlow(2, getDateRangeDisplayUseCase.dateSelectionFlow, getDateRangeDisplayUseCase);
        // Combines the BMI values and date selections through j0 with a MeasurementSuspendLambda,
        // then passes the combined flow through CoroutineScopeProvider.wrapFlow.
        this.bmiOverSelectedDateRange = CoroutineScopeProvider.wrapFlow(new j0(getBmiOverSelectedDateRangeUseCase.bmiValues, getBmiOverSelectedDateRangeUseCase.dateSelections, new MeasurementSuspendLambda(0, null)));
        // Builds a second, separate combination of the same two upstream flows instead of reusing
        // bmiOverSelectedDateRange. It then maps that combination with selector 4 and this view
        // model.
        this.bmiOverSelectedDisplay = new MappedFlow(4, CoroutineScopeProvider.wrapFlow(new j0(getBmiOverSelectedDateRangeUseCase.bmiValues, getBmiOverSelectedDateRangeUseCase.dateSelections, new MeasurementSuspendLambda(0, null))), this);
        // The holder's repository is cast to MeasurementRepository, so a holder of another type
        // fails here with ClassCastException.
        FlowMapper observeMeasurement = ((MeasurementRepository) getHeightDisplayUseCase.measurementFlowRepo).observeMeasurement(MeasurementType.HEIGHT);
        // If the repository returns no height flow, this field stays null, so code that reads
        // heightDisplay must check for null.
        this.heightDisplay = observeMeasurement != null ? new MappedFlow(3, observeMeasurement, getHeightDisplayUseCase) : null;
        FlowMapper observeMeasurement2 = ((MeasurementRepository) getDefinedMeasurementUseCase.measurementFlowRepo).observeMeasurement(MeasurementType.WEIGHT);
        // Unlike the height display, this field is never null: a missing weight flow is replaced
        // by an i_2 flow built around DefaultMeasurementLambda.
        this.weightDisplay = observeMeasurement2 != null ? new FlowMapper(observeMeasurement2, 6) : new ek.i_2(new DefaultMeasurementLambda(2, null));
    }
}
