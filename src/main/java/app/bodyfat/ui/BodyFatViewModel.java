/*
 * Wires the body-fat screen's observable state once, in the constructor. For the Navy method it
 * observes height, hips, waist and neck, and for the Jackson method chest, abdomen, thigh and
 * triceps caliper readings, combining each set of four flows through a VelneRixCombiner into a
 * data-entry flow. Body-fat values are paired with the date-selection flow and a DateRangeFilter
 * to give over-range flows, and a second such flow per method is mapped with gender and resources
 * into a spectrum flow. The save use cases, date selection store and summary settings are held for
 * callers, and no field is reassigned after construction.
 */
package app.bodyfat.ui;

import androidx.lifecycle.k1_2;
import app.lorritra.MeasurementType;
import app.syvivel.GenderSettings;
import app.syvivel.MeasurementRepository3;
import app.velnerix.BodyFatFlowProvider;
import app.velnerix.BodyFatOverRangeHolder;
import app.velnerix.VelneRixCombiner;
import app.velnerix.VelneRixDependencies;
import app.velnerix.VelneRixRepos;
import app.velnerix.DateRangeFilter;
import app.velnerix.EmitNullAbdomen;
import app.velnerix.EmitNullChest;
import app.velnerix.EmitNullFirst;
import app.velnerix.EmitNullHeight;
import app.velnerix.EmitNullHips;
import app.velnerix.EmitNullSecond;
import app.velnerix.EmitNullThigh;
import app.velnerix.EmitNullTriceps;
import app.velnerix.GenderAndResources;
import app.velnerix.GetNavyBodyFatUseCase;
import app.velnerix.MeasurementResourceHolder;
import app.velnerix.NavyBodyFatDependencies;
import app.velnerix.ResourceDateProvider;
import app.velnerix.SaveJacksonBodyFatUseCase;
import app.velnerix.SaveNavyBodyFatUseCase;
import app.flow.transform.FlowMapper;
import app.summary2.AuthProvider;
import com.talsaria.solbero.firebase_data_model.DateSelectionStore;
import flows.MappedFlow;
import uc.a0_2;

public final class BodyFatViewModel extends k1_2 {
    public final MappedFlow dateRangeDisplay;
    public final DateSelectionStore dateSelection;
    public final SaveJacksonBodyFatUseCase saveJacksonBodyFat;
    public final SaveNavyBodyFatUseCase saveNavyBodyFat;
    public final FlowMapper gender;
    public final AuthProvider summarySettings;
    /**
     * Filtered Jackson body-fat flow; navyBodyFatOverRange is the Navy counterpart, and each
     * spectrum flow is built from its own separately filtered flow rather than from these fields.
     */
    public final ek.g_2 jacksonBodyFatOverRange;
    /**
     * Emits what the Jackson VelneRixCombiner produces from the four caliper flows; navyDataEntry
     * does the same for the four Navy inputs.
     */
    public final MappedFlow jacksonDataEntry;
    public final MappedFlow jacksonSpectrum;
    public final ek.g_2 navyBodyFatOverRange;
    public final MappedFlow navyDataEntry;
    public final MappedFlow navySpectrum;

    public BodyFatViewModel(VelneRixDependencies getNavyDataEntryModelUseCase, VelneRixRepos getJacksonDataEntryUseCase,
            GetNavyBodyFatUseCase getNavyBodyFatOverSelectedDateRangeUseCase, BodyFatFlowProvider getJacksonBodyFatOverSelectedDateRangeUseCase,
            ResourceDateProvider getDateRangeDisplayUseCase, NavyBodyFatDependencies getNavyBodyFatSpectrumOverSelectedDateRangeUseCase,
            BodyFatOverRangeHolder getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase, SaveNavyBodyFatUseCase saveNavyBodyFatUseCase,
            SaveJacksonBodyFatUseCase saveJacksonBodyFatUseCase, DateSelectionStore dateSelectionRepo, GenderSettings genderRepo, AuthProvider summarySettingsRepo) {
        super();
        // Every one of the twelve dependencies goes through a0_2.z with its parameter name before
        // anything is stored or observed.
        a0_2.z(getNavyDataEntryModelUseCase, "getNavyDataEntryModelUseCase");
        a0_2.z(getJacksonDataEntryUseCase, "getJacksonDataEntryUseCase");
        a0_2.z(getNavyBodyFatOverSelectedDateRangeUseCase, "getNavyBodyFatOverSelectedDateRangeUseCase");
        a0_2.z(getJacksonBodyFatOverSelectedDateRangeUseCase, "getJacksonBodyFatOverSelectedDateRangeUseCase");
        a0_2.z(getDateRangeDisplayUseCase, "getDateRangeDisplayUseCase");
        a0_2.z(getNavyBodyFatSpectrumOverSelectedDateRangeUseCase, "getNavyBodyFatSpectrumOverSelectedDateRangeUseCase");
        a0_2.z(getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase, "getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase");
        a0_2.z(saveNavyBodyFatUseCase, "saveNavyBodyFatUseCase");
        a0_2.z(saveJacksonBodyFatUseCase, "saveJacksonBodyFatUseCase");
        a0_2.z(dateSelectionRepo, "dateSelectionRepo");
        a0_2.z(genderRepo, "genderRepo");
        a0_2.z(summarySettingsRepo, "summarySettingsRepo");
        // Only these four are stored in fields as received; the other dependencies are used to
        // build the flow fields below.
        this.saveNavyBodyFat = saveNavyBodyFatUseCase;
        this.saveJacksonBodyFat = saveJacksonBodyFatUseCase;
        this.dateSelection = dateSelectionRepo;
        this.summarySettings = summarySettingsRepo;
        this.dateRangeDisplay = new MappedFlow(2, getDateRangeDisplayUseCase.dateSelectionFlow, getDateRangeDisplayUseCase);
        MeasurementType measurementType = MeasurementType.HIPS;
        // The cast assumes the repository behind the Navy dependencies is a
        // MeasurementRepository3; any other type throws ClassCastException here.
        MeasurementRepository3 navyMeasurements = (MeasurementRepository3) getNavyDataEntryModelUseCase.measurementFlowRepo;
        ek.g_2 hipsFlow = navyMeasurements.observeMeasurement(measurementType);
        // observeMeasurement may return null, and then a flow wrapping EmitNullHips stands in, so
        // the combiner always gets four non-null flows; waist, neck, height and the four Jackson
        // readings follow the same pattern with their own EmitNull classes.
        if (hipsFlow == null) {
            EmitNullHips emitNullHips = new EmitNullHips(2, null);
            hipsFlow = new ek.i_2(emitNullHips);
        }
        ek.g_2 waistFlow = navyMeasurements.observeMeasurement(MeasurementType.WAIST);
        if (waistFlow == null) {
            EmitNullSecond emitNullSecond = new EmitNullSecond(2, null);
            waistFlow = new ek.i_2(emitNullSecond);
        }
        ek.g_2 neckFlow = navyMeasurements.observeMeasurement(MeasurementType.NECK);
        if (neckFlow == null) {
            EmitNullFirst emitNullFirst = new EmitNullFirst(2, null);
            neckFlow = new ek.i_2(emitNullFirst);
        }
        MeasurementType measurementType4 = MeasurementType.HEIGHT;
        // Height is read from the repository of the separate height holder, not from
        // navyMeasurements, and when present is mapped through that holder.
        MeasurementResourceHolder measurementResourceHolder = getNavyDataEntryModelUseCase.getHeightDisplayUseCase;
        FlowMapper heightMeasurement = ((MeasurementRepository3) measurementResourceHolder.measurementFlowRepo).observeMeasurement(measurementType4);
        ek.g_2 heightFlow;
        if (heightMeasurement != null) {
            heightFlow = new MappedFlow(3, heightMeasurement, measurementResourceHolder);
        } else {
            heightFlow = null;
        }
        // heightFlow is null only when heightMeasurement was null, since a constructor call cannot
        // yield null.
        if (heightFlow == null) {
            EmitNullHeight emitNullHeight = new EmitNullHeight(2, null);
            heightFlow = new ek.i_2(emitNullHeight);
        }
        // The last argument is 1 here and 0 for the Jackson combiner; the array order height,
        // hips, waist, neck mirrors NavyDataEntryModel's constructor parameters, so keep them
        // aligned if either changes.
        VelneRixCombiner navyCombiner = new VelneRixCombiner(getNavyDataEntryModelUseCase, null, 1);
        ek.g_2[] navyFlows = {heightFlow, hipsFlow, waistFlow, neckFlow};
        this.navyDataEntry = new MappedFlow(7, navyFlows, navyCombiner);
        MeasurementType measurementType5 = MeasurementType.CALIPER_CHEST;
        // Jackson readings come from the Jackson dependencies' own repository, with the same cast
        // assumption as for navyMeasurements.
        MeasurementRepository3 jacksonMeasurements = (MeasurementRepository3) getJacksonDataEntryUseCase.measurementFlowRepo;
        ek.g_2 chestFlow = jacksonMeasurements.observeMeasurement(measurementType5);
        if (chestFlow == null) {
            EmitNullChest emitNullChest = new EmitNullChest(2, null);
            chestFlow = new ek.i_2(emitNullChest);
        }
        ek.g_2 abdomenFlow = jacksonMeasurements.observeMeasurement(MeasurementType.CALIPER_ABDOMEN);
        if (abdomenFlow == null) {
            EmitNullAbdomen emitNullAbdomen = new EmitNullAbdomen(2, null);
            abdomenFlow = new ek.i_2(emitNullAbdomen);
        }
        ek.g_2 thighFlow = jacksonMeasurements.observeMeasurement(MeasurementType.CALIPER_THIGH);
        if (thighFlow == null) {
            EmitNullThigh emitNullThigh = new EmitNullThigh(2, null);
            thighFlow = new ek.i_2(emitNullThigh);
        }
        ek.g_2 tricepsFlow = jacksonMeasurements.observeMeasurement(MeasurementType.CALIPER_TRICEPS);
        if (tricepsFlow == null) {
            EmitNullTriceps emitNullTriceps = new EmitNullTriceps(2, null);
            tricepsFlow = new ek.i_2(emitNullTriceps);
        }
        VelneRixCombiner jacksonCombiner = new VelneRixCombiner(getJacksonDataEntryUseCase, null, 0);
        // The order chest, abdomen, thigh, triceps mirrors JacksonDataEntryModel's constructor
        // parameters.
        ek.g_2[] jacksonFlows = {chestFlow, abdomenFlow, thighFlow, tricepsFlow};
        this.jacksonDataEntry = new MappedFlow(7, jacksonFlows, jacksonCombiner);
        // The Navy filters are built with 2 and the Jackson filters with 1; each filter instance
        // serves exactly one flow.
        DateRangeFilter navyFilter = new DateRangeFilter(2, null);
        // Pairs the Navy body-fat flow with its date-selection flow under navyFilter in ek.j0 and
        // passes the result through k1.c_2.u0.
        this.navyBodyFatOverRange = k1.c_2.u0(new ek.j0(getNavyBodyFatOverSelectedDateRangeUseCase.bodyFatFlow,
                getNavyBodyFatOverSelectedDateRangeUseCase.dateSelectionFlow, navyFilter));
        ek.f1_2 genderState = genderRepo.observeGender();
        // Wraps the observed gender state in a FlowMapper; the gender repository itself is not
        // kept.
        this.gender = new FlowMapper(genderState, 10);
        // Spectrum mapping uses the gender repository and resource loader carried by the spectrum
        // dependencies, which need not be the same objects as genderRepo.
        GenderAndResources genderAndResources = new GenderAndResources(getNavyBodyFatSpectrumOverSelectedDateRangeUseCase.genderRepo,
                getNavyBodyFatSpectrumOverSelectedDateRangeUseCase.resourceLoader);
        // The spectrum rebuilds its own filtered body-fat flow from the use case nested in the
        // spectrum dependencies, with a fresh filter, instead of reusing navyBodyFatOverRange.
        GetNavyBodyFatUseCase navyOverRange = getNavyBodyFatSpectrumOverSelectedDateRangeUseCase.getNavyBodyFatOverSelectedDateRangeUseCase;
        // getClass() makes a null nested use case fail with NullPointerException at this point.
        navyOverRange.getClass();
        DateRangeFilter navySpectrumFilter = new DateRangeFilter(2, null);
        ek.g_2 navyFlow = k1.c_2.u0(new ek.j0(navyOverRange.bodyFatFlow, navyOverRange.dateSelectionFlow, navySpectrumFilter));
        // The built flow is checked under the name flow before it is mapped.
        a0_2.z(navyFlow, "flow");
        this.navySpectrum = new MappedFlow(1, navyFlow, genderAndResources);
        DateRangeFilter jacksonFilter = new DateRangeFilter(1, null);
        // Same shape as the Navy over-range flow, but this provider exposes bodyFatValues and
        // dateSelections.
        this.jacksonBodyFatOverRange = k1.c_2.u0(new ek.j0(getJacksonBodyFatOverSelectedDateRangeUseCase.bodyFatValues,
                getJacksonBodyFatOverSelectedDateRangeUseCase.dateSelections, jacksonFilter));
        GenderAndResources genderAndResources2 = new GenderAndResources(getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase.genderRepo,
                getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase.resourceLoader);
        // As for Navy, the Jackson spectrum builds its own filtered flow from the provider nested
        // in its dependencies, checked with getClass() and a0_2.z before mapping.
        BodyFatFlowProvider jacksonOverRange = getJacksonBodyFatSpectrumOverSelectedDateRangeUseCase.bodyFatValues;
        jacksonOverRange.getClass();
        DateRangeFilter jacksonSpectrumFilter = new DateRangeFilter(1, null);
        ek.g_2 jacksonFlow = k1.c_2.u0(new ek.j0(jacksonOverRange.bodyFatValues, jacksonOverRange.dateSelections, jacksonSpectrumFilter));
        a0_2.z(jacksonFlow, "flow");
        this.jacksonSpectrum = new MappedFlow(1, jacksonFlow, genderAndResources2);
    }
}
