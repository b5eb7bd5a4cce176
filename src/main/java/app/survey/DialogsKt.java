/*
 * Five Compose dialog functions, each of which passes its callbacks, shared content lambdas and
 * the common dialogShape to AlertDialogs.show. Each function records whether its callbacks (and,
 * for EmailDialog, the e-mail string) changed. It skips its body when every argument reported
 * unchanged and the runtime allows skipping. It also registers a restart block that carries the
 * original arguments, so the runtime can call it again. EmailDialog alone keeps state: it
 * remembers the edited text across recompositions, checks it against an e-mail pattern on every
 * pass, and passes the result to the GiftCardLambda body.
 */
package app.survey;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.ui.text.input.TextFieldValue;

import app.actions.ButtonActionLambda;
import app.actions.ComposableContent;
import app.compose.ComposableLambdas;
import app.dialog.AlertDialogs;
import app.feedback.FeedbackComposables;

import com.talsaria.solbero.ui.compose.BestPracticesPromptLambda;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntimeHelpers;

public abstract class DialogsKt {
    /**
     * Shared by all five dialogs below, so changing it changes every dialog's outline.
     */
    public static final RoundedCornerShape dialogShape = RoundedCornerShapeKt.RoundedCornerShape(28);

    public static final void DiscardDialog(Function0 onDiscardClicked, final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDiscardClicked, "onDiscardClicked");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(677359435);
        int dirty = changed;
        // Each parameter owns three bits of the mask. When the caller left them zero, the composer
        // compares the lambda instance itself and records 4 for changed or 2 for unchanged;
        // onDismiss uses the next three bits, hence 32 and 16.
        if ((changed & 0xe) == 0) {
            dirty |= (composerImpl.changedInstance(onDiscardClicked) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        }
        // Skipping needs both callbacks marked unchanged and no other flag in the checked bits.
        // For example, 2 | 16 = 18 passes, while a changed onDiscardClicked gives 4 | 16 = 20 and
        // forces the dialog to be emitted again.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The last-but-one argument shifts the onDismiss bits down by three into the first
            // slot, because onDismiss is the first argument of show: an unchanged onDismiss gives
            // 16 >> 3 = 2.
            AlertDialogs.show(onDismiss, ComposableLambdas.composableLambda(composerImpl, -308520045, new FeedbackComposables(onDiscardClicked, dirty, 11)), null, ComposableLambdas.composableLambda(composerImpl, 1622605589, new FeedbackComposables(onDismiss, dirty, 12)), ScreenLambdaCache.titleLambda, null, dialogShape, 0L, 0L, null, composerImpl, ((dirty >> 3) & 0xe) | 0x186c30, 932);
        }
        // The restart block keeps the original changed mask rather than dirty, so a restart runs
        // the comparisons above again instead of reusing earlier results.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BestPracticesPromptLambda(onDiscardClicked, onDismiss, changed, 1);
        }
    }

    /**
     * The email argument only seeds the field on first composition; later values of email count
     * toward the skip check but do not reset the remembered text.
     */
    public static final void EmailDialog(Function1 okClicked, final Function0 onCancelClicked, final String email, Composer composer, final int changed) {
        State emailState;
        Intrinsics.checkNotNullParameter(okClicked, "okClicked");
        Intrinsics.checkNotNullParameter(onCancelClicked, "onCancelClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1352686867);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composerImpl.changedInstance(okClicked) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composerImpl.changedInstance(onCancelClicked) ? 32 : 16);
        }
        if ((changed & 0x380) == 0) {
            dirty |= (composerImpl.changed(email) ? 256 : 128);
        }
        // 146 is 2 + 16 + 128, the unchanged marks for all three parameters.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object it = composerImpl.rememberedValue();
            // The state is built once, while the slot is still empty. A null email becomes an
            // empty field, which the pattern below rejects, so the error text shows until a valid
            // address is typed.
            if (it == Composer.Companion.getEmpty()) {
                it = ComposeRuntimeHelpers.mutableStateOf(new TextFieldValue(email == null ? "" : email, 0L, 6), StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(it);
            }
            composerImpl.end(false);
            emailState = (MutableState) it;
            String text = ((TextFieldValue) emailState.getValue()).getAnnotatedString().getText();
            Intrinsics.checkNotNullParameter(text, "<this>");
            Pattern compile = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            // The error text is shown while the entered e-mail doesn't match the pattern.
            boolean invalidEmail = !compile.matcher(text).matches();
            // The same emailState goes to the OK button content and to the body, so both work from
            // the text being edited. onCancelClicked fills the first argument that DiscardDialog
            // uses for dismissal.
            AlertDialogs.show(onCancelClicked, ComposableLambdas.composableLambda(composerImpl, -1818385061, new ButtonActionLambda(okClicked, emailState, dirty, 22, 0)), null, ComposableLambdas.composableLambda(composerImpl, -371804195, new FeedbackComposables(onCancelClicked, dirty, 13)), ScreenLambdaCache.commentLambda, ComposableLambdas.composableLambda(composerImpl, 1074776671, new GiftCardLambda(emailState, invalidEmail, 0)), dialogShape, 0L, 0L, null, composerImpl, ((dirty >> 3) & 0xe) | 0x1b6c30, 900);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableContent(changed, 14, okClicked, onCancelClicked, email);
        }
    }

    /**
     * Same structure as DiscardDialog: notNow is both the first argument of show and the callback
     * captured by the second button lambda.
     */
    public static final void ConfirmDialog(Function0 okClicked, final Function0 notNow, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(okClicked, "okClicked");
        Intrinsics.checkNotNullParameter(notNow, "notNow");
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1840791977);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composerImpl.changedInstance(okClicked) ? 4 : 2);
        }
        if ((changed & 0x70) == 0) {
            dirty |= (composerImpl.changedInstance(notNow) ? 32 : 16);
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AlertDialogs.show(notNow, ComposableLambdas.composableLambda(composerImpl, -1995059553, new FeedbackComposables(okClicked, dirty, 14)), null, ComposableLambdas.composableLambda(composerImpl, -1568505055, new FeedbackComposables(notNow, dirty, 15)), ScreenLambdaCache.rateLambda, ScreenLambdaCache.giftLambda, dialogShape, 0L, 0L, null, composerImpl, ((dirty >> 3) & 0xe) | 0x1b6c30, 900);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new BestPracticesPromptLambda(okClicked, notNow, changed, 2);
        }
    }

    /**
     * okClicked fills both the first argument of show, which the two-button dialogs use for
     * dismissal, and the only button. With one parameter, the skip test checks dirty & 0xb against
     * 2.
     */
    public static final void OkDialog(Function0 okClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(okClicked, "okClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1541371294);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composerImpl.changedInstance(okClicked) ? 4 : 2);
        }
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // okClicked is already the first argument, so its bits pass through unshifted with
            // dirty & 0xe.
            AlertDialogs.show(okClicked, ComposableLambdas.composableLambda(composerImpl, -1472675242, new FeedbackComposables(okClicked, dirty, 16)), null, null, ScreenLambdaCache.thankYouLambda, ScreenLambdaCache.scheduleLambda, dialogShape, 0L, 0L, null, composerImpl, (dirty & 0xe) | 0x1b6030, 908);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedbackComposables(okClicked, changed, 17);
        }
    }

    /**
     * Same shape as OkDialog; only the group key, the content lambdas and the restart block
     * differ.
     */
    public static final void InfoDialog(Function0 okClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(okClicked, "okClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1256287457);
        int dirty = changed;
        if ((changed & 0xe) == 0) {
            dirty |= (composerImpl.changedInstance(okClicked) ? 4 : 2);
        }
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AlertDialogs.show(okClicked, ComposableLambdas.composableLambda(composerImpl, -1753780265, new FeedbackComposables(okClicked, dirty, 18)), null, null, ScreenLambdaCache.contactLambda, ScreenLambdaCache.doneLambda, dialogShape, 0L, 0L, null, composerImpl, (dirty & 0xe) | 0x1b6030, 908);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedbackComposables(okClicked, changed, 19);
        }
    }
}
