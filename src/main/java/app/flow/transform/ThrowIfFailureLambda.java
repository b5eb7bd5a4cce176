/*
 * A suspend lambda whose body only hands its incoming result to u9.a_2.U0 and returns Unit. invoke
 * creates a fresh copy through create and runs that body at once with Unit, so no suspension
 * happens. create ignores value and fixes the arity at 2.
 */
package app.flow.transform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThrowIfFailureLambda extends SuspendLambda implements Function2 {
    public ThrowIfFailureLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThrowIfFailureLambda(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ThrowIfFailureLambda lambda = (ThrowIfFailureLambda) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u9.a_2.U0(result);
        return Unit.INSTANCE;
    }
}
