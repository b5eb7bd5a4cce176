/*
 * Supplies a shared single-argument callback that casts its input to String, requires it to be
 * non-null, and otherwise does nothing except return Unit.
 */
package app.summary;

import app.core.Unit;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.lambda.FunctionBase;

public final class NonNullStringLambdaOne extends FunctionBase implements Function1 {
    public static final NonNullStringLambdaOne INSTANCE = new NonNullStringLambdaOne(1);

    public NonNullStringLambdaOne(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object objRaw) {
        Intrinsics.checkNotNullParameter((String) objRaw, "it");
        return Unit.INSTANCE;
    }
}
