/*
 * Click action for the negative feedback screen. Every kind sends the feedback through the
 * activity's view model, goes back and logs an analytics event. Kind 0 logs
 * "negative_feedback_close" and other kinds log "negative_feedback_ok".
 */
package app.feedback;

import app.analytics.AnalyticsTracker;
import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity;
import common.Unit;
import functions.ClickAction;
import lambdas.FunctionBase;

public final class FeedbackActionLambda extends FunctionBase implements ClickAction {
    public final NegativeFeedbackActivity activity;
    public final int kind;

    public FeedbackActionLambda(NegativeFeedbackActivity firstFeedbackActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = firstFeedbackActivity;
    }

    public final void onClick() {
        // The branches differ only in the event name logged.
        if (this.kind != 0) {
            ((FeedbackViewModel) this.activity.viewModel2.getValue()).sendFeedback();
            // Feedback is sent before the screen is closed, then the event is logged.
            this.activity.onBackPressed();
            AnalyticsTracker.logEvent((AnalyticsTracker) this.activity.eventLogger.getValue(), "negative_feedback_ok", null, null, 6);
        } else {
            ((FeedbackViewModel) this.activity.viewModel2.getValue()).sendFeedback();
            this.activity.onBackPressed();
            AnalyticsTracker.logEvent((AnalyticsTracker) this.activity.eventLogger.getValue(), "negative_feedback_close", null, null, 6);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Both kinds call onClick, which does its own branching on kind.
                onClick();
                return unit;
            default:
                onClick();
                return unit;
        }
    }
}
