/*
 * Suspend frame for MappingCollector.emit that stores the resumed object in value rather than in a
 * result field. invokeSuspend sets label's sign bit and re-enters emit on the held collector with
 * a null value and this frame.
 */
package app.syvivel;

import app.continuation.Continuation2;
import app.flow.transform.MappingCollector;
import app.suspend.SuspendFrame;

public final class GoalCollector extends SuspendFrame {
    public final MappingCollector collector;
    public Object value;
    public int label;

    public GoalCollector(MappingCollector collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
