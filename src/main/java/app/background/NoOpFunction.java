/*
 * Two shared zero-argument functions that do nothing and return Unit; the constructor's int is
 * ignored, so NO_OP and NO_OP_ALT behave the same.
 */
package app.background;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpFunction extends Lambda implements Function0 {
    public static final NoOpFunction NO_OP = new NoOpFunction(0);
    public static final NoOpFunction NO_OP_ALT = new NoOpFunction(1);

    public NoOpFunction(int i) {
        // super(0) gives the Lambda base an arity of zero, and i is not stored.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
