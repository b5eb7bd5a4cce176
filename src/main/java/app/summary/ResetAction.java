package app.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that has no effect when invoked and returns Unit, shared through INSTANCE.
 */
public final class ResetAction extends Lambda implements Function0 {
    public static final ResetAction INSTANCE = new ResetAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ResetAction(int arity) {
        super(arity);
    }
}
