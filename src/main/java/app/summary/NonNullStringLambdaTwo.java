/*
 * Supplies a shared single-argument callback that casts its input to String, checks that it is not
 * null, and has no other effect before returning Unit.
 */
package app.summary;

import app.core.Unit;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.lambda.FunctionBase;

public final class NonNullStringLambdaTwo extends FunctionBase implements Function1 {
    public static final NonNullStringLambdaTwo INSTANCE = new NonNullStringLambdaTwo(1);

    public NonNullStringLambdaTwo(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Unit.INSTANCE;
    }
}
