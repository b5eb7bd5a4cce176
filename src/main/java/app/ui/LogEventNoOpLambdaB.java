/*
 * Event-builder block that adds nothing to the event. invoke only checks that the
 * AnalyticsEventBuilder receiver is non-null and returns Unit, so logEvent sends the event with no
 * extra fields.
 */
package app.ui;

import jc.AnalyticsEventBuilder;

import lh.Func1;

import mh.FunctionBase;

import uc.KotlinIntrinsics;

import zg.UnitResult;

public final class LogEventNoOpLambdaB extends FunctionBase implements Func1 {
    public static final LogEventNoOpLambdaB INSTANCE = new LogEventNoOpLambdaB(1);

    public LogEventNoOpLambdaB(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a builder, and null is
        // rejected before Unit is returned.
        KotlinIntrinsics.checkNotNullParameter((AnalyticsEventBuilder) obj, "$this$logEvent");
        return UnitResult.INSTANCE;
    }
}
