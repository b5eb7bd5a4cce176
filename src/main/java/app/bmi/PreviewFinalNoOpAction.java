/*
 * Provides one shared zero-argument action that does nothing and returns Unit. The first
 * enter-screen rendering in BmiScreens passes it as its last callback.
 */
package app.bmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewFinalNoOpAction extends Lambda implements Function0 {
    public static final PreviewFinalNoOpAction INSTANCE = new PreviewFinalNoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public PreviewFinalNoOpAction(int arity) {
        super(arity);
    }
}
