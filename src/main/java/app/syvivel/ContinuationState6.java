/*
 * Suspend frame for MeasurementRepository.fetchMeasurement holding only result and label.
 * invokeSuspend saves the incoming result, sets label's sign bit and calls fetchMeasurement again
 * with a null first argument and this frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState6 extends SuspendFrame {
    public Object result;
    public int label;
    public final MeasurementRepository repository;

    public ContinuationState6(MeasurementRepository measurementRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = measurementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchMeasurement(null, this);
    }
}
