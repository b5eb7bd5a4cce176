/*
 * Supplies a shared no-argument click callback whose invoke does nothing but return Unit, for
 * spots that need a ClickAction with no effect.
 */
package app.summary;

import app.core.Unit;
import app.functions.ClickAction;
import app.lambda.FunctionBase;

public final class UnitLambdaTwo extends FunctionBase implements ClickAction {
    public static final UnitLambdaTwo INSTANCE = new UnitLambdaTwo(0);

    public UnitLambdaTwo(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
