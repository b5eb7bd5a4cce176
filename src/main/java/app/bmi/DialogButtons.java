/*
 * Renders the label of one of three dialog text buttons (save, learn more, or don't show) as a
 * composable lambda that runs inside a row scope. The index of the shared instance picks the
 * label. Each branch first checks that the row scope receiver is not null. It then emits the
 * localized string, unless the changed flags show no change and the composer is skipping.
 */
package app.bmi;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import checks.KotlinIntrinsics;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import resources.ResourceHelpers;

public final class DialogButtons extends Lambda implements Function3 {
    public static final DialogButtons SAVE = new DialogButtons(0);
    public static final DialogButtons LEARN_MORE = new DialogButtons(1);
    public static final DialogButtons DONT_SHOW = new DialogButtons(2);
    /**
     * 0 selects the save label, 1 the learn-more label, and 2 or any other value the don't-show
     * label.
     */
    public final int index;

    public DialogButtons(int i) {
        super(3);
        this.index = i;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changed).intValue();
        switch (this.index) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // For example, changed = 16 gives 16 & 81 = 16, so the label is skipped when the
                // composer is skipping; changed = 17 gives 17, so the label is always emitted.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    j7_2.b(ResourceHelpers.getString(R.string.save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    j7_2.b(ResourceHelpers.getString(R.string.learn_more, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    j7_2.b(ResourceHelpers.getString(R.string.dont_show, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        // Every branch falls through to here and returns Unit, whether it emitted content or
        // skipped it.
        return Unit.INSTANCE;
    }
}
