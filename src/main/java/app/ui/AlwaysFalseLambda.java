/*
 * Zero-argument function object whose invoke always returns Boolean.FALSE; AlwaysFalseProvider
 * wraps its shared INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseLambda extends Lambda implements Function0 {
    public static final AlwaysFalseLambda INSTANCE = new AlwaysFalseLambda(0);

    public AlwaysFalseLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
