/*
 * Saves one measurement value of a given type and timestamp by passing it to the measurement
 * repository's recordEventValue. The call suspends: it returns Unit once the value is stored, or
 * the suspension marker if recording has to wait.
 */
package app.velnerix;

import common.KotlinIntrinsics;
import continuation.Continuation2;
import core.Unit;
import app.lorritra.MeasurementType;
import app.syvivel.ExportRepository;
import app.syvivel.MeasurementRepository3;
import suspension.CoroutineSingletons;

public final class MeasurementFlowSaver {

    public final ExportRepository measurementFlowRepo;

    public MeasurementFlowSaver(ExportRepository measurementFlowRepo) {
        KotlinIntrinsics.checkParameter(measurementFlowRepo, "measurementFlowRepo");
        this.measurementFlowRepo = measurementFlowRepo;
    }

    public final Object save(MeasurementType measurementType, float value, long time, Continuation2 continuation) {
        MeasurementRepository3 measurementRepository3 = (MeasurementRepository3) this.measurementFlowRepo;
        Object objRecordEventValue = measurementRepository3.recordEventValue(measurementType, value, time, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Only the suspension marker is passed up; any other result from recordEventValue is
        // replaced by Unit, so callers never see the repository's own return value.
        if (objRecordEventValue == coroutineSingletons) {
            return objRecordEventValue;
        }
        return unit;
    }
}
