/*
 * Event-builder block that adds no parameters: invoke only checks that its AnalyticsEventBuilder
 * receiver is non-null and returns Unit. PermissionRequestLambda passes INSTANCE to logEvent for
 * variant 0.
 */
package app.ui;

import jc.AnalyticsEventBuilder;

import lh.Func1;

import mh.FunctionBase;

import uc.KotlinIntrinsics;

import zg.UnitResult;

public final class LogEventNoOpLambda extends FunctionBase implements Func1 {
    public static final LogEventNoOpLambda INSTANCE = new LogEventNoOpLambda(1);

    public LogEventNoOpLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not a builder, and
        // checkNotNullParameter rejects null.
        KotlinIntrinsics.checkNotNullParameter((AnalyticsEventBuilder) obj, "$this$logEvent");
        return UnitResult.INSTANCE;
    }
}
