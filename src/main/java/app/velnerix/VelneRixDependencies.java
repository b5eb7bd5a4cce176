/*
 * Holds five collaborators in final fields. The constructor sets each field once, after passing
 * its argument to uc.a0_2.z with its parameter name, in the same order as the fields.
 */
package app.velnerix;

import app.analytics.StringLoader;
import app.syvivel.ExportRepository;
import app.syvivel.GenderSettings;
import app.syvivel.UnitsPreferences;

/**
 * Inputs for the non-zero variant of VelneRixCombiner, which reads genderRepo, unitsRepo and
 * resourceLoader.
 */
public final class VelneRixDependencies {
    public final GenderSettings genderRepo;
    public final MeasurementResourceHolder getHeightDisplayUseCase;
    public final ExportRepository measurementFlowRepo;
    /**
     * The units preferences set this class apart from VelneRixRepos, and the combiner passes them
     * to u9.a_2.i0 with each measurement.
     */
    public final UnitsPreferences unitsRepo;
    public final StringLoader resourceLoader;

    public VelneRixDependencies(GenderSettings genderRepo, MeasurementResourceHolder getHeightDisplayUseCase, ExportRepository measurementFlowRepo, UnitsPreferences unitsRepo, StringLoader resourceLoader) {
        uc.a0_2.z(genderRepo, "genderRepo");
        uc.a0_2.z(getHeightDisplayUseCase, "getHeightDisplayUseCase");
        uc.a0_2.z(measurementFlowRepo, "measurementFlowRepo");
        uc.a0_2.z(unitsRepo, "unitsRepo");
        uc.a0_2.z(resourceLoader, "resourceLoader");
        this.genderRepo = genderRepo;
        this.getHeightDisplayUseCase = getHeightDisplayUseCase;
        this.measurementFlowRepo = measurementFlowRepo;
        this.unitsRepo = unitsRepo;
        this.resourceLoader = resourceLoader;
    }
}
