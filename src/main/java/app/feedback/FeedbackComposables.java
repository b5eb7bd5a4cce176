/*
 * Two-argument function object that draws one of twenty-three small UI pieces around a single
 * stored click action, chosen by an index fixed at construction. The pieces are icon buttons,
 * buttons, text buttons, top app bars, a scaffold, and direct calls into screen and dialog
 * functions. invoke unboxes the int argument and hands it, with the composer, to compose. Some
 * branches build further instances of this class: index 4 draws a scaffold whose bar is index 3,
 * whose icon is index 2, and index 21 draws a bar whose icon is index 20. These nested instances
 * reuse the same action and flags.
 */
package app.feedback;

import affiliate2.AffiliateScreenLambdas;

import composables.ComposableLambdas;

import core.Unit;

import coroutines.CoroutineScopeProvider;

import app.ui.dialogs.LambdaCache;

import app.editgoal.EditGoalComposables;

import functions.ClickAction;
import functions.Function2;

import lambdas.FunctionBase;

import material.AppBars;
import material.IconButtons;
import material.Scaffolds;

import reminders.ReminderLambdas;

import runtime.ComposableIntrinsics;
import runtime.Composer;
import runtime.ComposerImpl;

import app.signin.AuthScreenLabels;

import app.summary.HomeComposableSingletons;

import app.survey.DialogsKt;
import app.survey.ScreenLambdaCache;

import widgets.AlertDialogKt;

public final class FeedbackComposables extends FunctionBase implements Function2 {
    /**
     * Picks the switch branch in both compose and invoke. Index 22 and any other value not listed
     * fall to the default branch, a button with AuthScreenLabels.buttonContent.
     */
    public final int index;
    /**
     * The click action wired to each button; the screen and dialog branches pass it as their first
     * argument instead.
     */
    public final ClickAction content;
    /**
     * Changed-flags from the enclosing call, read in groups above bit 0. Each branch shifts them
     * to pick out the group that belongs to its action.
     */
    public final int flags;

    /**
     * Argument order differs from field order: the third argument is the index and the second is
     * the flags, so new FeedbackComposables(action, flags, 2) builds the index-2 icon button.
     */
    public FeedbackComposables(ClickAction clickAction, int i10, int i11) {
        super(2);
        this.index = i11;
        this.content = clickAction;
        this.flags = i10;
    }

    // Each index renders one button, bar or dialog; (changed & 11) == 2 means the group may be skipped
    public final void compose(Composer composer, int i10) {
        int i12 = this.index;
        ClickAction clickAction = this.content;
        int i11 = this.flags;
        switch (i12) {
            case 0:
                // 11 is binary 1011, so the test passes only when bit 1 is set and bits 0 and 3
                // are clear. Changed values 2 or 6 may skip, while 3 or 10 never do. Even then,
                // skipping happens only if the composer reports isSkipping.
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // (flags >> 3) & 14 moves bits 4–6 of the stored flags down to bits 1–3, so flags
                // 48 gives 6. 24576 is 3 << 13, a fixed value added in bits 13–15. The trailing 14
                // has bits 1–3 set, matching the three placeholder arguments after the action.
                IconButtons.iconButton(this.content, null, false, null, Styles.iconContent, composer, ((i11 >> 3) & 14) | 24576, 14);
                return;
            case 1:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Same as index 0, but with the affiliate screen's icon content.
                IconButtons.iconButton(this.content, null, false, null, AffiliateScreenLambdas.iconContent, composer, ((i11 >> 3) & 14) | 24576, 14);
                return;
            case 2:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return;
                    }
                }
                // Here the action's flags already sit at bits 1–3, so they are masked with 14
                // without shifting. This is the branch that index 3 builds for its bar.
                IconButtons.iconButton(this.content, null, false, null, LambdaCache.iconContent, composer, (i11 & 14) | 24576, 14);
                return;
            case 3:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.isSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // Top bar with the LambdaCache title. Its third argument is a nested instance with
                // index 2 under a fixed key, so the icon button reuses this action and these
                // flags. 58 has bits 1, 3, 4 and 5 set, the positions of the null and 0L
                // placeholders.
                AppBars.topAppBar(LambdaCache.titleContent, null, ComposableLambdas.composableLambda(composer, -151386893, new FeedbackComposables(clickAction, i11, 2)), null, 0L, 0L, 0, composer, 1573254, 58);
                return;
            case 4:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.isSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // The scaffold's third argument is the index-3 top bar, and its last content
                // argument is LambdaCache.bodyContent. 131067 sets bits 0–16 except bit 2, which
                // leaves out exactly the two supplied lambdas at positions 2 and 17.
                Scaffolds.scaffold(null, null, ComposableLambdas.composableLambda(composer, -285681107, new FeedbackComposables(clickAction, i11, 3)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, LambdaCache.bodyContent, composer, 384, 12582912, 131067);
                return;
            case 5:
                // This branch makes no skip check and calls the screen function straight away,
                // passing the action and the stored flags with bit 0 set through
                // updateChangedFlags; flags 6 go in as 7.
                CoroutineScopeProvider.screen(clickAction, composer, ComposableIntrinsics.updateChangedFlags(i11 | 1));
                return;
            case 6:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.isSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                // Button with the first EditGoal content. (flags >> 6) & 14 takes bits 7–9, so
                // flags 384 gives 6. 805306368 is 3 << 28, a fixed value in bits 28–30, and 510
                // sets bits 1–8, the eight placeholder arguments between the action and the
                // content.
                AlertDialogKt.button(this.content, null, false, null, null, null, null, null, null, EditGoalComposables.firstButtonContent, composer, ((i11 >> 6) & 14) | 805306368, 510);
                return;
            case 7:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    if (composerImpl7.isSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                // As index 6, but with the second content and the action's flags taken from bits
                // 4–6.
                AlertDialogKt.button(this.content, null, false, null, null, null, null, null, null, EditGoalComposables.secondButtonContent, composer, ((i11 >> 3) & 14) | 805306368, 510);
                return;
            case 8:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.isSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                // Here the flags come from bits 10–12, so flags 3072 gives 6.
                AlertDialogKt.button(this.content, null, false, null, null, null, null, null, null, EditGoalComposables.thirdButtonContent, composer, ((i11 >> 9) & 14) | 805306368, 510);
                return;
            case 9:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer;
                    if (composerImpl9.isSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                // Icon button with the EditGoal icon content; its flags are taken the same way as
                // in index 0.
                IconButtons.iconButton(this.content, null, false, null, EditGoalComposables.iconContent, composer, ((i11 >> 3) & 14) | 24576, 14);
                return;
            case 10:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer;
                    if (composerImpl10.isSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                // Text buttons from here through index 16, and index 18, share the same constant
                // arguments. They differ only in content and in which bits of the stored flags are
                // moved into bits 1–3.
                AlertDialogKt.textButton(this.content, null, false, null, HomeComposableSingletons.buttonContent, composer, ((i11 >> 6) & 14) | 805306368, 510);
                return;
            case 11:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer;
                    if (composerImpl11.isSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.firstButtonContent, composer, (i11 & 14) | 805306368, 510);
                return;
            case 12:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer;
                    if (composerImpl12.isSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.secondButtonContent, composer, ((i11 >> 3) & 14) | 805306368, 510);
                return;
            case 13:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer;
                    if (composerImpl13.isSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.thirdButtonContent, composer, ((i11 >> 3) & 14) | 805306368, 510);
                return;
            case 14:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer;
                    if (composerImpl14.isSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.fourthButtonContent, composer, (i11 & 14) | 805306368, 510);
                return;
            case 15:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer;
                    if (composerImpl15.isSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.fifthButtonContent, composer, ((i11 >> 3) & 14) | 805306368, 510);
                return;
            case 16:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer;
                    if (composerImpl16.isSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.sixthButtonContent, composer, (i11 & 14) | 805306368, 510);
                return;
            case 17:
                // Calls DialogsKt.primaryDialog directly, as index 5 does for its screen, with bit
                // 0 of the flags set and no skip check.
                DialogsKt.primaryDialog(clickAction, composer, ComposableIntrinsics.updateChangedFlags(i11 | 1));
                return;
            case 18:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer;
                    if (composerImpl17.isSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return;
                    }
                }
                AlertDialogKt.textButton(this.content, null, false, null, ScreenLambdaCache.seventhButtonContent, composer, (i11 & 14) | 805306368, 510);
                return;
            case 19:
                // Same direct-call pattern, with DialogsKt.secondaryDialog.
                DialogsKt.secondaryDialog(clickAction, composer, ComposableIntrinsics.updateChangedFlags(i11 | 1));
                return;
            case 20:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer;
                    if (composerImpl18.isSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return;
                    }
                }
                // Icon button used by index 21's bar; the action flags come from bits 1–3 without
                // shifting.
                IconButtons.iconButton(this.content, null, false, null, ReminderLambdas.iconContent, composer, (i11 & 14) | 24576, 14);
                return;
            case 21:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer;
                    if (composerImpl19.isSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                }
                // Top bar with the reminder title and an index-20 icon button under a fixed key.
                // 122 sets bits 1 and 3–6, the placeholders after the title.
                AppBars.topAppBar(ReminderLambdas.titleContent, null, ComposableLambdas.composableLambda(composer, -13450899, new FeedbackComposables(clickAction, i11, 20)), null, 0L, 0L, 0.0f, composer, 390, 122);
                return;
            default:
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer;
                    if (composerImpl20.isSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return;
                    }
                }
                // Default button with AuthScreenLabels content. It uses the same constants as the
                // EditGoal buttons and takes the action flags from bits 4–6.
                AlertDialogKt.button(this.content, null, false, null, null, null, null, null, null, AuthScreenLabels.buttonContent, composer, ((i11 >> 3) & 14) | 805306368, 510);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every index takes the same path: cast the first argument to Composer, unbox the second,
        // call compose and return Unit. A non-Composer or non-Number argument fails with
        // ClassCastException.
        switch (this.index) {
            case 0:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 3:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 5:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 6:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 7:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            case 21:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
