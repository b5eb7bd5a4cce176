/*
 * Suspend frame for MeasurementRepository3.loadMeasurement, keeping a flag, a MeasurementType and
 * a second repository reference between calls. invokeSuspend stores the result, sets the sign bit
 * of label and re-enters loadMeasurement with a null first argument and this frame.
 */
package app.syvivel;

import app.lorritra.MeasurementType;
import app.continuation.Continuation2;
import app.suspend.SuspendFrame;

public final class ContinuationState22 extends SuspendFrame {
    public boolean flag;
    public int label;
    public MeasurementRepository3 repo;
    public Object result;
    public MeasurementType measurementType;
    public final MeasurementRepository3 repository;

    public ContinuationState22(MeasurementRepository3 measurementRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = measurementRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadMeasurement(null, this);
    }
}
