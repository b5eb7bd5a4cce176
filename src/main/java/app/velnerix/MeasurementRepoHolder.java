/*
 * Keeps the measurement repository in a final field after checking it with checkParameter; it has
 * no other behaviour.
 */
package app.velnerix;

import common.KotlinIntrinsics;
import app.syvivel.ExportRepository;

public final class MeasurementRepoHolder {

    public final ExportRepository measurementFlowRepo;

    public MeasurementRepoHolder(ExportRepository measurementFlowRepo) {
        KotlinIntrinsics.checkParameter(measurementFlowRepo, "measurementFlowRepo");
        this.measurementFlowRepo = measurementFlowRepo;
    }
}
