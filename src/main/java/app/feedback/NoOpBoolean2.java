/*
 * A shared one-argument callback that only unboxes a Boolean and returns Unit; null would throw on
 * unboxing.
 */
package app.feedback;

import common.Unit;
import functions.Function1;
import lambdas.FunctionBase;

public final class NoOpBoolean2 extends FunctionBase implements Function1 {
    public static final NoOpBoolean2 INSTANCE = new NoOpBoolean2(1);

    public NoOpBoolean2(int paramCount) {
        super(paramCount);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
