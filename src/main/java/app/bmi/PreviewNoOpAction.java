/*
 * Provides one shared zero-argument action that does nothing and returns Unit. The first
 * enter-screen rendering in BmiScreens passes it as its first action.
 */
package app.bmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewNoOpAction extends Lambda implements Function0 {
    public static final PreviewNoOpAction INSTANCE = new PreviewNoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public PreviewNoOpAction(int arity) {
        super(arity);
    }
}
