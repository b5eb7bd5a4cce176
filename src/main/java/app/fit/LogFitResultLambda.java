/*
 * Success callback for Google Fit writes that ignores its Void result and writes one fixed log
 * line, chosen by kind.
 */
package app.fit;

import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that logs a successful Google Fit insert (kind 0) or update (otherwise).
 */
public final class LogFitResultLambda extends Lambda implements Function1 {
    /**
     * Preset shared instances: insertInstance has kind 0 and logs the insert line, and
     * updateInstance has kind 1 and logs the update line.
     */
    public static final LogFitResultLambda insertInstance = new LogFitResultLambda(0);
    public static final LogFitResultLambda updateInstance = new LogFitResultLambda(1);
    public final int kind;

    public LogFitResultLambda(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Void value = (Void) obj;
        switch (this.kind) {
            case 0:
                Logger.log("Values inserted into Google fit");
                break;
            default:
                Logger.log("Values updated in Google Fit");
                break;
        }
        return Unit.INSTANCE;
    }
}
