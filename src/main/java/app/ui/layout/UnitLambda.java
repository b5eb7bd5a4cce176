/*
 * Shared no-op callback that rejects a null TextLayoutInfo, fails on any other argument type
 * through the cast, and otherwise just returns Unit.
 */
package app.ui.layout;

import core.Unit;
import functions.Function1;
import intrinsics.KotlinIntrinsics;
import lambda.FunctionBase;
import text.TextLayoutInfo;

public final class UnitLambda extends FunctionBase implements Function1 {
    public static final UnitLambda INSTANCE = new UnitLambda(1);

    public UnitLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter((TextLayoutInfo) obj, "it");
        return Unit.INSTANCE;
    }
}
