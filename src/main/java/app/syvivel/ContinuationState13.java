/*
 * Suspend frame for MeasurementRepository.saveMeasurementValue, with fields for a long time, a
 * units string and a float value. invokeSuspend stores the result and sets label's sign bit. It
 * then calls saveMeasurementValue again, passing null, null, 0.0f, 0L and null ahead of this
 * frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState13 extends SuspendFrame {
    public Object result;
    public int label;
    public long time;
    public final MeasurementRepository repository;
    public String units;
    public float value;

    public ContinuationState13(MeasurementRepository measurementRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = measurementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveMeasurementValue(null, null, 0.0f, 0L, null, this);
    }
}
