/*
 * Provides one shared zero-argument action that does nothing and returns Unit. The
 * calculation-details piece in BmiScreens receives it as a callback.
 */
package app.bmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
