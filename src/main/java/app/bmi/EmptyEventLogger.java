/*
 * Shared one-argument function, held in INSTANCE, that ignores its argument and always returns
 * Unit.
 */
package app.bmi;

import lh.Function1;
import mh.Lambda;
import zg.Unit;

public final class EmptyEventLogger extends Lambda implements Function1 {
    public static final EmptyEventLogger INSTANCE = new EmptyEventLogger(1);

    @Override // lh.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public EmptyEventLogger(int i) {
        super(i);
    }
}
