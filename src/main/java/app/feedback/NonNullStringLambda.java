/*
 * A shared one-argument callback that casts its argument to String, rejects null through
 * checkNotNullParameter under the name "it", and otherwise returns Unit.
 */
package app.feedback;

import checks.KotlinIntrinsics;
import common.Unit;
import functions.Function1;
import lambdas.FunctionBase;

public final class NonNullStringLambda extends FunctionBase implements Function1 {
    public static final NonNullStringLambda INSTANCE = new NonNullStringLambda(1);

    public NonNullStringLambda(int paramCount) {
        super(paramCount);
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails the cast before the null check runs.
        KotlinIntrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }
}
