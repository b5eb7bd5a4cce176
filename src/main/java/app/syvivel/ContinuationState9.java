/*
 * Suspend frame for MeasurementRepository.loadTapeMeasurements, with fields for a Context, two
 * tracked measurements, a raw List and an untyped value. invokeSuspend saves the result and ORs
 * Integer.MIN_VALUE into label, so its sign bit is set while the lower bits stay. It then
 * re-enters loadTapeMeasurements with null and this frame.
 */
package app.syvivel;

import android.content.Context;

import app.continuation.Continuation2;
import app.measurement2.TrackedMeasurement;
import app.suspend.SuspendFrame;

import java.util.List;

public final class ContinuationState9 extends SuspendFrame {
    public Context context;
    public TrackedMeasurement firstMeasurement;
    public Object result;
    public TrackedMeasurement secondMeasurement;
    public int label;
    public List list;
    public final MeasurementRepository repository;
    public Object value;

    public ContinuationState9(MeasurementRepository measurementRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = measurementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadTapeMeasurements(null, this);
    }
}
