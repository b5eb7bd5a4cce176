/*
 * Shared one-argument function that ignores its argument and returns Unit.
 * CustomDateSelectedHandler passes it to logEvent as the builder for the BMI custom-date event.
 */
package app.bmi;

import lh.Function1;
import mh.Lambda;
import zg.Unit;

public final class NoOpEventLogger extends Lambda implements Function1 {
    public static final NoOpEventLogger INSTANCE = new NoOpEventLogger(1);

    @Override // lh.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public NoOpEventLogger(int i) {
        super(i);
    }
}
