/*
 * Feedback handler that starts NegativeFeedbackActivity from the given activity with an explicit
 * intent and returns true each time; only the activity argument is read.
 */
package app.feedback;

import android.app.Activity;
import android.content.Intent;

import com.talsaria.bmtcore.feedback.NegativeFeedbackActivity;

import config.FeedbackConfig;

import gallery.GalleryGroupBinding;

import handlers.FeedbackHandler;

import session.FeedbackSession;

public final class NegativeFeedbackLauncher implements FeedbackHandler {
    @Override
    public final boolean handle(Activity activity, FeedbackConfig feedbackConfig, FeedbackSession feedbackSession, GalleryGroupBinding galleryGroupBinding) {
        activity.startActivity(new Intent(activity, NegativeFeedbackActivity.class));
        return true;
    }
}
