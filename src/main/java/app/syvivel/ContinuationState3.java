/*
 * Suspend frame for MeasurementRepository.getOrCreateMeasurement, with fields for a Context, a
 * flag, a MeasurementType and a second repository reference. invokeSuspend saves the result and
 * sets label's sign bit, so label 2 becomes -2147483646. It then re-enters getOrCreateMeasurement
 * with null, null, false and this frame.
 */
package app.syvivel;

import android.content.Context;

import app.lorritra.MeasurementType;
import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState3 extends SuspendFrame {
    public Context context;
    public Object result;
    public int label;
    public boolean flag;
    public MeasurementRepository repo;
    public MeasurementType measurementType;
    public final MeasurementRepository repository;

    public ContinuationState3(MeasurementRepository measurementRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = measurementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getOrCreateMeasurement(null, null, false, this);
    }
}
