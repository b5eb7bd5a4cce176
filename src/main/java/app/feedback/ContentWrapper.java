/*
 * Two-argument function object that, when called with a composer and an int, draws the feedback
 * screen by passing its stored view model, click action and flags to AppHelpers.feedbackScreen and
 * then returns Unit. Every branch of the nested switches makes that same call, so the index stored
 * at construction does not change what is drawn.
 */
package app.feedback;

import core.Unit;

import functions.ClickAction;
import functions.Function2;

import lambdas.FunctionBase;

import runtime.Composer;

import app.lorritra.ui2.AppHelpers;

public final class ContentWrapper extends FunctionBase implements Function2 {
    public final int index;
    public final FeedbackViewModel state;
    public final ClickAction block;
    public final int flags;

    /**
     * The last argument becomes index and the third becomes flags, the reverse of the field order;
     * super(2) records that invoke takes two arguments.
     */
    public ContentWrapper(FeedbackViewModel feedbackViewModel, ClickAction clickAction, int i10, int i11) {
        super(2);
        this.index = i11;
        this.state = feedbackViewModel;
        this.block = clickAction;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.index;
        int i11 = this.flags;
        FeedbackViewModel feedbackViewModel = this.state;
        ClickAction clickAction = this.block;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                switch (i10) {
                    case 0:
                        // Bit 0 is forced on before the flags are handed on, so stored flags 6
                        // reach feedbackScreen as 7, and 7 stays 7.
                        AppHelpers.feedbackScreen(feedbackViewModel, clickAction, composer, i11 | 1);
                        break;
                    default:
                        AppHelpers.feedbackScreen(feedbackViewModel, clickAction, composer, i11 | 1);
                        break;
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                switch (i10) {
                    case 0:
                        AppHelpers.feedbackScreen(feedbackViewModel, clickAction, composer2, i11 | 1);
                        break;
                    default:
                        AppHelpers.feedbackScreen(feedbackViewModel, clickAction, composer2, i11 | 1);
                        break;
                }
                return unit;
        }
    }
}
