/*
 * A shared no-argument click action that does nothing and returns Unit.
 */
package app.feedback;

import common.Unit;
import functions.ClickAction;
import lambdas.FunctionBase;

public final class EmptyLambda extends FunctionBase implements ClickAction {
    public static final EmptyLambda INSTANCE = new EmptyLambda(0);

    public EmptyLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
