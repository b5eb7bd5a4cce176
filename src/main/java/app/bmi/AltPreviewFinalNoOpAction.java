/*
 * Provides one shared zero-argument action that does nothing and returns Unit. The alternate
 * enter-screen rendering in BmiScreens passes it as its last callback.
 */
package app.bmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AltPreviewFinalNoOpAction extends Lambda implements Function0 {
    public static final AltPreviewFinalNoOpAction INSTANCE = new AltPreviewFinalNoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public AltPreviewFinalNoOpAction(int arity) {
        super(arity);
    }
}
