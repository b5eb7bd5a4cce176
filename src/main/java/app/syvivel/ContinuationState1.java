/*
 * Suspend frame for MeasurementRepository.loadCaliperMeasurements, holding a tracked measurement,
 * three untyped values and a label between calls. invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters loadCaliperMeasurements with a null first argument and this
 * frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.measurement2.TrackedMeasurement;
import app.suspend.SuspendFrame;

public final class ContinuationState1 extends SuspendFrame {
    public Object result;
    public int label;
    public TrackedMeasurement measurement;
    public Object value1;
    public Object value2;
    public Object value3;
    public final MeasurementRepository repository;

    public ContinuationState1(MeasurementRepository measurementRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = measurementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCaliperMeasurements(null, this);
    }
}
