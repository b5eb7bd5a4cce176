/*
 * Draws the label inside the email submit button: the create-account text when isCreating is true,
 * otherwise the sign-in text, each padded by 8 through ComposableLambdas.padding.
 */
package app.signin;

import com.talsaria.solbero.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.flow.LazyKt;
import app.flow.transform.NavigationItemComposable;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthSubmitButton extends Lambda implements Function3 {
    public final boolean isCreating;

    public AuthSubmitButton(boolean isCreating) {
        super(3);
        this.isCreating = isCreating;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Content is drawn unless the flags show no change and the composer is skipping, in which
        // case the whole group is skipped.
        if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (this.isCreating) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch is wrapped in its own replaceable group with a distinct key, so
                // flipping isCreating swaps groups instead of reusing the other branch's slots.
                // Every start must stay paired with its end.
                composerImpl.startReplaceableGroup(-1204561878);
                NavigationItemComposable.text(LazyKt.stringResource(R.string.create_account, composerImpl), ComposableLambdas.padding(modifierCompanion, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
                composerImpl.endReplaceableGroup();
            } else {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1204561644);
                // Same as the branch above apart from the group key and the string resource.
                NavigationItemComposable.text(LazyKt.stringResource(R.string.title_activity_sign_in, composerImpl), ComposableLambdas.padding(modifierCompanion, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
                composerImpl.endReplaceableGroup();
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
