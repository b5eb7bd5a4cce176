/*
 * Pairs the measurement repository with a string loader in two final fields, checking each
 * argument with checkParameter before it is stored; callers read the fields directly.
 */
package app.velnerix;

import common.KotlinIntrinsics;
import app.analytics.StringLoader;
import app.syvivel.ExportRepository;

public final class MeasurementResourceHolder {

    public final ExportRepository measurementFlowRepo;
    public final StringLoader resourceLoader;

    public MeasurementResourceHolder(ExportRepository measurementFlowRepo, StringLoader resourceLoader) {
        KotlinIntrinsics.checkParameter(measurementFlowRepo, "measurementFlowRepo");
        KotlinIntrinsics.checkParameter(resourceLoader, "resourceLoader");
        this.measurementFlowRepo = measurementFlowRepo;
        this.resourceLoader = resourceLoader;
    }
}
