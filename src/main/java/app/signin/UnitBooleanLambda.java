/*
 * A one-argument callback that requires a Boolean, unboxes it and ignores the value, returning
 * Unit.
 */
package app.signin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitBooleanLambda extends Lambda implements Function1 {
    public static final UnitBooleanLambda INSTANCE = new UnitBooleanLambda(1);



    /**
     * A non-Boolean argument fails the cast, and null fails the unboxing with
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    public UnitBooleanLambda(int arity) {
        super(arity);
    }
}
