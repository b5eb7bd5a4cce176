/*
 * A shared one-argument callback that casts its argument to Boolean, unboxes it and returns Unit
 * without other effect.
 */
package app.feedback;

import common.Unit;
import functions.Function1;
import lambdas.FunctionBase;

public final class NoOpBoolean3 extends FunctionBase implements Function1 {
    public static final NoOpBoolean3 INSTANCE = new NoOpBoolean3(1);

    public NoOpBoolean3(int paramCount) {
        super(paramCount);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
