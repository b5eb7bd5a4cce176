/*
 * Logs screen views, single-parameter custom events and builder-made events straight to
 * FirebaseAnalytics, and can switch its data collection on or off. The constructor takes the
 * shared FirebaseAnalytics instance for the context. Each logging method then builds a fresh
 * Bundle and calls logEvent, and no state is kept between calls. Screen views use the screen_view
 * event with screen_name and screen_class parameters.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.analytics.ktx.ParametersBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AnalyticsTracker implements ScreenTracker {
    public final FirebaseAnalytics analytics;

    public AnalyticsTracker(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(appContext);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(appContext)");
        this.analytics = analytics;
    }

    @Override
    public final void trackScreen(String screenName, String className) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(className, "screenClass");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", className);
        analytics.logEvent("screen_view", bundle);
    }

    /**
     * Puts extraInfo under the key named by type, so the bundle holds exactly one parameter; for
     * example, type "source" with extraInfo "menu" logs eventName with {source=menu}.
     */
    public final void logCustomEvent(String eventName, String extraInfo, String type) {
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        Intrinsics.checkNotNullParameter(type, "eventType");
        Bundle bundle = new Bundle();
        bundle.putString(type, extraInfo);
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public final void logEvent(String name, Function1 lambda) {
        ParametersBuilder builder = new ParametersBuilder();
        lambda.invoke(builder);
        Bundle payload = builder.getBundle();
        analytics.logEvent(name, payload);
    }

    /**
     * A null activity logs nothing. A null screenName is sent as "undefined", and screen_class is
     * the activity's simple class name, not the name passed in.
     */
    public final void logActivityScreen(Activity activity, String screenName) {
        if (activity != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", screenName == null ? "undefined" : screenName);
            params.putString("screen_class", activity.getClass().getSimpleName());
            analytics.logEvent("screen_view", params);
        }
    }

    /**
     * The new value is logged through Timber at debug level before it is handed to
     * FirebaseAnalytics, which turns collection on or off.
     */
    public final void setAnalyticsEnabled(boolean enabled) {
        Timber.d("Updating preference, analytics: " + enabled);
        analytics.setAnalyticsCollectionEnabled(enabled);
    }

    // Bits 2 and 4 of the mask select the default extra info and event type.
    public static void logCustomEventWithDefaults(AnalyticsTracker analyticsTracker, String eventName, String extraInfo, String eventType, int defaultsMask) {
        // Example: mask 6 sets both bits and logs "" under the type "custom_event"; mask 2 blanks
        // only the info; mask 0 passes both arguments through; all other bits are ignored.
        String info = (defaultsMask & 2) != 0 ? "" : extraInfo;
        String type = (defaultsMask & 4) != 0 ? "custom_event" : eventType;
        analyticsTracker.logCustomEvent(eventName, info, type);
    }

}
