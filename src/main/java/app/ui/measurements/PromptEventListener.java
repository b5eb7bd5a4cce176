/*
 * Forwards rating-prompt events from the Amplify library to the activity's event logger and logs
 * every event to Timber. Only five feedback and opinion keys reach the logger, named by their
 * lower-cased tracking key, with an empty second argument and "custom_event".
 */
package app.ui.measurements;

import androidx.annotation.NonNull;

import app.core.FirebaseEventLogger;

import com.talsaria.solbero.ui.home.measurements.detail.MeasurementDetailActivity;

import java.util.Arrays;
import java.util.Locale;

import timber.log.Timber;

import com.github.stkent.amplify.tracking.interfaces.IEvent;
import com.github.stkent.amplify.tracking.interfaces.IEventListener;

public final class PromptEventListener implements IEventListener {

    public PromptEventListener(MeasurementDetailActivity activity) {
        this.activity = activity;
    }

    public final MeasurementDetailActivity activity;

    @Override
    public void notifyEventTriggered(@NonNull IEvent event) {

        // The list is rebuilt on each call; any other tracking key is only written to the debug
        // log.
        if (Arrays.asList(
                "USER_GAVE_POSITIVE_FEEDBACK",
                "USER_DECLINED_POSITIVE_FEEDBACK",
                "USER_INDICATED_POSITIVE_OPINION",
                "USER_INDICATED_CRITICAL_OPINION",
                "USER_DECLINED_CRITICAL_FEEDBACK").contains(event.getTrackingKey())) {
            // Locale.ROOT keeps lower-casing independent of the device language, e.g.
            // USER_GAVE_POSITIVE_FEEDBACK becomes user_gave_positive_feedback.
            activity.getEventLogger().logBundleEvent(
                    event.getTrackingKey().toLowerCase(Locale.ROOT),
                    "",
                    "custom_event");
        }

        Timber.d("Prompt event: " + event);
    }

}
