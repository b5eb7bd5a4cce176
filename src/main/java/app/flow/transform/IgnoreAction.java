/*
 * A shared one-argument callback that does nothing: invoke only throws when its argument is null
 * and otherwise returns Unit, and INSTANCE is the copy to reuse.
 */
package app.flow.transform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreAction extends Lambda implements Function1 {
    public static final IgnoreAction INSTANCE = new IgnoreAction(1);

    public IgnoreAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object argument) {
        Intrinsics.checkNotNullParameter(argument, "it");
        return Unit.INSTANCE;
    }
}
