/*
 * Holds the summary screen's ui state and rebuilds it for a chosen time window. The constructor
 * fills the state with placeholder cards and hands three jobs to v1_2.H on mainScope.
 * recalculateAll takes a start and end in millis and calls a(null) on each child job of ioScope.
 * It then, for each card, streams a calculation or observes a measurement on ioScope, using a
 * SummaryUpdater whose kind picks the card. Each update goes through setUiState as a copy of the
 * current state in which one field changes.
 */
package app.summary2;

import app.bodyfat.IntValueConverter;
import app.category.BmiCategoryLabels;
import app.analytics.StringLoader;
import app.metrics.model.SyveVioUiModel;
import app.lorritra.Gender;
import app.lorritra.MeasurementType;
import app.repository.BodyFatMethodRepository;
import app.syvivel.CalculatedValuesRepository;
import app.syvivel.CalculationRepository;
import app.repository.DefaultMeasurementFlowRepository;
import app.syvivel.GenderSettings;
import app.repository.MeasurementFlowRepository;
import app.syvivel.UserRecord;
import app.summary.SummaryUiItem;
import app.summary.SummaryUiState;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.flow.c1_2;
import app.flow.m1_2;
import app.flow.q1_2;
import app.flow.w_2;
import app.flow.x_2;

import com.talsaria.solbero.R;
import com.talsaria.solbero.calculators.CalculationType;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;

import app.flow.transform.y4_2;

import app.coroutines.context.f_2;
import app.coroutines.context.r_2;

import wh.v1_2;

public final class SummaryStore {
    public final CalculatedValuesRepository calculatedValuesRepo;
    public final UserRecord userRepo;
    public final BodyFatMethodRepository bodyFatMethodRepo;
    public final StringLoader resourceLoader;
    public final MeasurementFlowRepository measurementFlowRepo;
    public final GenderSettings genderRepo;
    public final DateSelectionStore dateSelectionRepo;
    public final SummarySettingsRepository summarySettingsRepo;
    /**
     * Construction time in millis. SummaryUpdateCollector passes it to getActualStartDate to
     * resolve the start of a preset range.
     */
    public final long createdAt;
    public final w_2 mainDispatcher;
    public final f_2 ioScope;
    public final f_2 mainScope;
    /**
     * Replaced as a whole by setUiState. Updaters read the latest value and write back a copy, so
     * each write starts from whatever the previous writer left.
     */
    public final ParcelableSnapshotMutableState uiState;

    public SummaryStore(CalculatedValuesRepository calculatedValuesRepo, UserRecord userRepo, BodyFatMethodRepository bodyFatMethodRepo, StringLoader resourceLoader, MeasurementFlowRepository measurementFlowRepo, GenderSettings genderRepo, DateSelectionStore dateSelectionRepo, SummarySettingsRepository summarySettingsRepo) {
        long currentTimeMillis = System.currentTimeMillis();

        hk.c_2 c_2Var = bk.i0.b;
        q1_2 q1_2Var = r_2.a;

        this.calculatedValuesRepo = calculatedValuesRepo;
        this.userRepo = userRepo;
        this.bodyFatMethodRepo = bodyFatMethodRepo;
        this.resourceLoader = resourceLoader;
        this.measurementFlowRepo = measurementFlowRepo;
        this.genderRepo = genderRepo;
        this.dateSelectionRepo = dateSelectionRepo;
        this.summarySettingsRepo = summarySettingsRepo;
        this.createdAt = currentTimeMillis;
        this.mainDispatcher = q1_2Var;
        // Weight, BMI and body fat start as labelled cards showing the no-data text. BMI and body
        // fat are BmiSummary cards with position 0.0.
        SummaryUiItem summaryUiItem = new SummaryUiItem(resourceLoader.getString(R.string.string_Weight), resourceLoader.getString(R.string.no_data));
        BmiSummary bmiSummary = new BmiSummary(resourceLoader.getString(R.string.string_BMI), resourceLoader.getString(R.string.no_data), "", 0.0, resourceLoader.getString(R.string.normal));
        BmiSummary bmiSummary2 = new BmiSummary(resourceLoader.getString(R.string.bodyfat), resourceLoader.getString(R.string.no_data), "", 0.0, resourceLoader.getString(R.string.normal));

        this.ioScope = bk.a0_2.f(c_2Var);
        this.mainScope = bk.a0_2.f(this.mainDispatcher);

        // The two trailing trues seed the flags that SummaryUpdateCollector later sets through
        // updateFlag. They match the true default that SharedPreferencesSummarySettings reads for
        // both switches.
        this.uiState = l0.a0_2.H(new SummaryUiState(summaryUiItem, new SummaryUiItem("", "", "", 0.0), new SummaryUiItem("", "", "", 0.0), bmiSummary, bmiSummary2, ah.t_2.w, "", true, true), l0.v2_2.a);
        v1_2.H(this.mainScope, null, 0, new DateSelectionCollectionJob(this, null), 3);
        v1_2.H(this.mainScope, null, 0, new BmiVisibilityCollectionJob(this, null), 3);
        v1_2.H(this.mainScope, null, 0, new BodyFatVisibilityCollectionJob(this, null), 3);
    }

    /**
     * Builds the body fat card from a percentage. A value of 25.0 gives position 0.25 on the
     * gender's table, with the label taken from IntValueConverter's category. A value of zero or
     * below shows the no-data text with an empty unit and label, but still passes value/100 as the
     * position. Any gender that is not MALE gets the female table.
     */
    public static final void updateBodyFat(SummaryStore summaryStore, SyveVioUiModel metric) {
        zg.g_2[] pairArr;
        GenderSettings genderSettings = summaryStore.genderRepo;
        if (genderSettings.getGender() == Gender.MALE) {
            pairArr = BodyFatRanges.maleRanges;
        } else {
            pairArr = BodyFatRanges.femaleRanges;
        }
        int category = IntValueConverter.toBodyFatCategory(genderSettings.getGender(), metric.getValue());

        BmiSummary bodyFatItem;

        if (metric.getValue() > 0.0f) {
            bodyFatItem = new BmiSummary(
                    summaryStore.resourceLoader.getString(R.string.bodyfat),
                    metric.getValueText(),
                    metric.getUnitText(),
                    metric.getValue() / 100.0d,
                    summaryStore.resourceLoader.getString(BmiCategoryLabels.labelRes(category)),
                    pairArr
            );
        } else {
            bodyFatItem = new BmiSummary(
                    summaryStore.resourceLoader.getString(R.string.bodyfat),
                    summaryStore.resourceLoader.getString(R.string.no_data),
                    "",
                    metric.getValue() / 100.0d,
                    "",
                    pairArr
            );
        }

        // Mask 495 is 511 minus 16. Of the nine low bits only bit 4 is clear, matching the fifth
        // argument, bodyFatItem. Each copy call in this package clears exactly the bit of the
        // single field it supplies.
        SummaryUiState copy = SummaryUiState.copy(summaryStore.getUiState(), (SummaryUiItem) null, (SummaryUiItem) null, (SummaryUiItem) null,
                (BmiSummary) null, bodyFatItem, (String) null, false, false, 495);
        summaryStore.setUiState(copy);
    }

    /**
     * SummaryUpdateCollector's date branch calls this. A preset range passes its resolved start
     * and Long.MAX_VALUE; a custom range passes its own start and end dates.
     */
    public static final void recalculateAll(SummaryStore summaryStore, long j, long j2) {

        // Cancel the jobs still running in the IO scope
        c1_2 c1_2VarJ = (c1_2) summaryStore.ioScope.w.b(x_2.x);
        // If the scope's context has no element under x_2.x, the loop is skipped. Otherwise
        // a(null) is called on each child of that element, not on the element itself, and the same
        // ioScope then receives the new jobs below.
        if (c1_2VarJ != null) {
            m1_2 m1_2Var = (m1_2) c1_2VarJ;
            bk.l1_2 childSequence = new bk.l1_2(null, m1_2Var);
            zj.j_2 sequenceIterator = new zj.j_2();
            sequenceIterator.y = bc.a_2.x(sequenceIterator, sequenceIterator, childSequence);
            while (sequenceIterator.hasNext()) {
                ((c1_2) sequenceIterator.next()).a(null);
            }
        }
        summaryStore.calculate(CalculationType.BMI, new SummaryUpdater(j, j2, summaryStore, 0));
        summaryStore.calculate(CalculationType.LEAN_BODY_MASS, new SummaryUpdater(j, j2, summaryStore, 1));
        summaryStore.calculate(CalculationType.BODY_FAT_MASS, new SummaryUpdater(j, j2, summaryStore, 2));
        SummaryUpdater summaryUpdater = new SummaryUpdater(j, j2, summaryStore, 5);

        BodyFatMethodRepository bodyFatMethodRepository = summaryStore.bodyFatMethodRepo;
        f_2 coroutineScope = summaryStore.ioScope;
        MeasurementFlowRepository measurementFlowRepository = summaryStore.measurementFlowRepo;

        // The body fat percentage source follows the chosen method. Ordinals 0 and 1 stream a
        // calculated value through kind 5, and ordinal 2 observes the measured value through kind
        // 3. Any other ordinal leaves that card untouched.
        switch (bodyFatMethodRepository.method.ordinal()) {
            case 0:
                summaryStore.calculate(CalculationType.BODY_FAT_NAVY, summaryUpdater);
                break;
            case 1:
                summaryStore.calculate(CalculationType.BODY_FAT_CALIPER, summaryUpdater);
                break;
            case 2:
                MeasurementType measurementType = MeasurementType.BODY_FAT_PERCENTAGE;
                SummaryUpdater summaryUpdater2 = new SummaryUpdater(j, j2, summaryStore, 3);

                // The repository is cast to reach observeMeasurement, so it must be a
                // DefaultMeasurementFlowRepository. A null flow means no job is created for that
                // card.
                y4_2 flowWrapper = ((DefaultMeasurementFlowRepository) measurementFlowRepository).observeMeasurement(measurementType);

                if (flowWrapper != null) {
                    v1_2.H(coroutineScope, null, 0, new MeasurementObservationJob(flowWrapper, summaryStore, summaryUpdater2, null), 3);
                }

                break;
        }

        MeasurementType measurementType2 = MeasurementType.WEIGHT;
        // Weight uses the constructor that takes the store first. Kind 4 routes the value to the
        // weight card in applyMeasurement.
        SummaryUpdater summaryUpdater3 = new SummaryUpdater(summaryStore, j, j2, 4);

        y4_2 flowWrapper2 = ((DefaultMeasurementFlowRepository) measurementFlowRepository).observeMeasurement(measurementType2);

        if (flowWrapper2 != null) {
            v1_2.H(coroutineScope, null, 0, new MeasurementObservationJob(flowWrapper2, summaryStore, summaryUpdater3, null), 3);
        }
    }

    public final SummaryUiState getUiState() {
        return (SummaryUiState) uiState.getValue();
    }

    /**
     * Streams the calculation of the given type for the current user id. A
     * CalculationObservationJob carrying the updater is handed to v1_2.H on ioScope. The
     * repository must be a CalculationRepository for the cast to succeed.
     */
    public final void calculate(CalculationType calculationType, SummaryUpdater summaryUpdater) {
        String userId = this.userRepo.userId;
        ek.g_2 flowStreamCalculationByType = ((CalculationRepository) calculatedValuesRepo).streamCalculationByType(calculationType, userId);

        CalculationObservationJob summaryUpdater2 = new CalculationObservationJob(flowStreamCalculationByType, this, summaryUpdater, null);
        f_2 coroutineScope = this.ioScope;

        v1_2.H(coroutineScope, null, 0, summaryUpdater2, 3);
    }

    public final void setUiState(SummaryUiState summaryUiState) {
        uiState.setValue(summaryUiState);
    }
}
