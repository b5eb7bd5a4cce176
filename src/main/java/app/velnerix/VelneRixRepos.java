/*
 * Holds three collaborators in final fields, each set once by the constructor.
 */
package app.velnerix;

import app.analytics.StringLoader;
import app.syvivel.ExportRepository;
import app.syvivel.GenderSettings;
import app.syvivel.UnitsPreferences;

/**
 * Inputs for variant 0 of VelneRixCombiner, which reads only genderRepo and resourceLoader.
 */
public final class VelneRixRepos {
    public final GenderSettings genderRepo;
    public final ExportRepository measurementFlowRepo;
    public final StringLoader resourceLoader;

    /**
     * Each of the four arguments, including unitsRepo, is passed to uc.a0_2.z with its parameter
     * name before the three fields are assigned.
     */
    public VelneRixRepos(GenderSettings genderRepo, ExportRepository measurementFlowRepo, UnitsPreferences unitsRepo, StringLoader resourceLoader) {
        uc.a0_2.z(genderRepo, "genderRepo");
        uc.a0_2.z(measurementFlowRepo, "measurementFlowRepo");
        uc.a0_2.z(unitsRepo, "unitsRepo");
        uc.a0_2.z(resourceLoader, "resourceLoader");
        this.genderRepo = genderRepo;
        this.measurementFlowRepo = measurementFlowRepo;
        this.resourceLoader = resourceLoader;
    }
}
