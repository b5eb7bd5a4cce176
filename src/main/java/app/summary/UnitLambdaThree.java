/*
 * Supplies a shared no-argument ClickAction whose invoke has no effect and returns Unit, usable
 * wherever a do-nothing callback is required.
 */
package app.summary;

import app.core.Unit;
import app.functions.ClickAction;
import app.lambda.FunctionBase;

public final class UnitLambdaThree extends FunctionBase implements ClickAction {
    public static final UnitLambdaThree INSTANCE = new UnitLambdaThree(0);

    public UnitLambdaThree(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
