/*
 * Two-argument function object with two modes, chosen by which constructor built it. Index 0
 * renders the negative feedback form through AppHelpers.feedbackContent; index 1 renders a card
 * holding reminder screen content. The Object-typed fields hold different types in each mode, and
 * compose casts them back by index, so a field may only be read in the mode whose constructor
 * filled it. invoke unboxes the int argument and delegates to compose.
 */
package app.feedback;

import app.analytics.StringLoader;

import composables.ComposableLambdas;

import core.Unit;

import app.dispatch.ReminderScreenContent;

import java.util.Set;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;

import lambdas.FunctionBase;

import modifiers.Modifier2;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

import app.lorritra.ui2.AppHelpers;

import widgets.AlertDialogKt;

public final class DialogContent extends FunctionBase implements Function2 {
    public final int index;
    public final Object host;
    public final Function1 onSubmit;
    public final Function1 onCancel;
    /**
     * In mode 0, host, stateHolder, colors and options hold the state and three functions. In mode
     * 1 they hold a modifier, a MutableState, a StringLoader and a Set.
     */
    public final Object stateHolder;
    public final Object colors;
    public final Object options;
    public final ClickAction onClose;
    public final int flags;

    /**
     * Mode 0 constructor: index is fixed at 0, and the third, fourth and fifth functions land in
     * stateHolder, colors and options in that order, which compose relies on when casting them
     * back.
     */
    public DialogContent(NegativeFeedbackState negativeFeedbackState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, ClickAction clickAction, int i10) {
        super(2);
        this.index = 0;
        this.host = negativeFeedbackState;
        this.onSubmit = function1;
        this.onCancel = function12;
        this.stateHolder = function13;
        this.colors = function14;
        this.options = function15;
        this.onClose = clickAction;
        this.flags = i10;
    }

    public final void compose(Composer composer, int i10) {
        int i11 = this.index;
        Object obj3 = this.options;
        Object obj4 = this.colors;
        Object obj5 = this.stateHolder;
        Object obj6 = this.host;
        switch (i11) {
            case 0:
                // Flags are forwarded with bit 0 set, so 4 becomes 5. This mode makes no skip
                // check before drawing.
                AppHelpers.feedbackContent((NegativeFeedbackState) obj6, this.onSubmit, this.onCancel, (Function1) obj5, (Function1) obj4, (Function1) obj3, this.onClose, composer, this.flags | 1);
                return;
            default:
                // Nothing changed and the composer may skip this group
                if ((i10 & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The card gets the host modifier after ComposableLambdas.padding with 48 as its
                // first value. Its content is a composable lambda under a fixed key that wraps the
                // dialog body and hands it the state, loader, option set, close action, stored
                // flags and both callbacks.
                AlertDialogKt.card(ComposableLambdas.padding((Modifier2) obj6, 48, 0.0f, 2), null, 0.0f, ComposableLambdas.composableLambda(composer, 1987808208, new ReminderScreenContent((MutableState) obj5, (StringLoader) obj4, (Set) obj3, this.onClose, this.flags, this.onSubmit, this.onCancel)), composer, 1572864, 62);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                compose((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * Mode 1 constructor fills the same fields in a different order; here onSubmit and onCancel
     * are the last two arguments.
     */
    public DialogContent(Modifier2 modifier2, MutableState mutableState, StringLoader stringLoader, Set set, ClickAction clickAction, int i10, Function1 function1, Function1 function12) {
        super(2);
        this.index = 1;
        this.host = modifier2;
        this.stateHolder = mutableState;
        this.colors = stringLoader;
        this.options = set;
        this.onClose = clickAction;
        this.flags = i10;
        this.onSubmit = function1;
        this.onCancel = function12;
    }
}
