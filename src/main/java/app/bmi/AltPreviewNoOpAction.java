/*
 * Provides one shared zero-argument action that does nothing and returns Unit. The alternate
 * enter-screen rendering in BmiScreens passes it as its first action.
 */
package app.bmi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AltPreviewNoOpAction extends Lambda implements Function0 {
    public static final AltPreviewNoOpAction INSTANCE = new AltPreviewNoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public AltPreviewNoOpAction(int arity) {
        super(arity);
    }
}
