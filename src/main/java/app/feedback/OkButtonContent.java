/*
 * Button content lambda that shows the localized OK string as Text. It skips its group when the
 * changed flags show no change and the composer is skipping.
 */
package app.feedback;

import app.flow.LazyKt;
import app.flow.transform.TextKt;
import app.recompose.RowScope;
import checks.KotlinIntrinsics;
import com.talsaria.solbero.R;
import common.Unit;
import composition.Composer;
import composition.ComposerImpl;
import functions.Function3;
import lambdas.FunctionBase;

public final class OkButtonContent extends FunctionBase implements Function3 {
    public static final OkButtonContent INSTANCE = new OkButtonContent(3);

    public OkButtonContent(int argCount) {
        super(argCount);
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        RowScope button = (RowScope) scope;
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();

        // The Button receiver must be non-null; otherwise this check throws.
        KotlinIntrinsics.checkNotNullParameter(button, "$this$Button");
        // Skipped only when changed & 81 equals 16 and the composer is skipping. For example, 16
        // gives 16 and is skipped while skipping; 0 gives 0 and always renders.
        if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            TextKt.Text(LazyKt.stringResource(R.string.string_ok, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
