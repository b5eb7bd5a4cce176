/*
 * Supplies a shared no-argument click callback that does nothing and returns Unit, for places that
 * need a ClickAction with no effect.
 */
package app.summary;

import app.core.Unit;
import app.functions.ClickAction;
import app.lambda.FunctionBase;

public final class UnitLambdaOne extends FunctionBase implements ClickAction {
    public static final UnitLambdaOne INSTANCE = new UnitLambdaOne(0);

    public UnitLambdaOne(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
