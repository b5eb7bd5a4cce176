/*
 * Singleton composable body for a button row that shows the localized "learn more" string as text.
 * It takes the row scope, the composer and boxed changed flags, and rejects a null row scope. When
 * the flags match the tested pattern and the composer is skipping, it emits nothing and reuses the
 * previous output. INSTANCE is built once in the static initializer with arity 3, matching the
 * three invoke arguments.
 */
package app.chart2;

import app.flow.LazyKt;

import app.flow.transform.TextComposable;

import app.recompose.RowScope;

import checks.Intrinsics;

import com.talsaria.solbero.R;

import composition.Composer;
import composition.ComposerImpl;

import functions.Function3;

import lang.Unit;

import reflect.FunctionBase;

public final class LearnMoreButtonContent extends FunctionBase implements Function3 {
    public static final LearnMoreButtonContent INSTANCE;

    public LearnMoreButtonContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final RowScope rowScope = (RowScope)o;
        final Composer composer = (Composer)o2;
        final int changed = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Only this exact flag pattern together with a skipping composer allows skipping; any
        // other combination recomposes the text.
        if ((changed & 0x51) == 0x10 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        else {
            TextComposable.text(LazyKt.stringResource(R.string.learn_more, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new LearnMoreButtonContent(3);
    }
}
