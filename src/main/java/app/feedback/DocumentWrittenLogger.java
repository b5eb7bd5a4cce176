/*
 * Single shared one-argument function that writes a debug line reading "DocumentSnapshot written:
 * " plus its argument and returns Unit. Because the argument is cast to Void, only null passes
 * that cast.
 */
package app.feedback;

import core.Unit;

import functions.Function1;

import lambdas.FunctionBase;

import cm.Logger2;

public final class DocumentWrittenLogger extends FunctionBase implements Function1 {
    public static final DocumentWrittenLogger INSTANCE = new DocumentWrittenLogger(1);

    public DocumentWrittenLogger(int i7) {
        super(i7);
    }

    @Override
    public final Object invoke(Object obj) {
        Logger2.debug("DocumentSnapshot written: " + ((Void) obj));
        return Unit.INSTANCE;
    }
}
