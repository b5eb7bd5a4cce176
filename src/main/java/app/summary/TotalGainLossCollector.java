/*
 * Collects a flow only to log a fixed message for each emission; the value is ignored and every
 * emit returns Unit at once.
 */
package app.summary;

import app.core.Unit;
import app.coroutines.Continuation2;
import app.flow2.FlowCollector;
import cm.Logger2;

public final class TotalGainLossCollector implements FlowCollector {
    public static final TotalGainLossCollector INSTANCE = new TotalGainLossCollector();

    @Override
    public Object emit(Object obj, Continuation2 continuation) {
        Logger2.log("TotalGainLoss collected flow");
        return Unit.INSTANCE;
    }
}
