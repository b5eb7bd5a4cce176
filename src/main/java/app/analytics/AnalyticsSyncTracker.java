/*
 * Sends screen views and builder-made events to the shared FirebaseAnalytics instance, and starts
 * one background coroutine when constructed. The constructor assigns the analytics instance and an
 * AnalyticsPreferences store for the same context. Only after both are set does it launch
 * SyncCoroutine on a scope over the background dispatcher, passing this. Both event methods put
 * their parameters in a Bundle and hand it, with the event name, to the analytics instance.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import app.analytics2.AnalyticsPreferences;
import app.flow.CoroutineDispatchers;
import app.flow.CoroutineScopes;

import com.google.firebase.analytics.FirebaseAnalytics;

import events.AnalyticsEventBuilder;
import functions.SingleArgFunction;
import intrinsics.KotlinIntrinsics;
import launching.CoroutineLauncher;

public final class AnalyticsSyncTracker implements ScreenTracker {
    public final FirebaseAnalytics analytics;
    public final AnalyticsPreferences preferenceStore;

    public AnalyticsSyncTracker(Context appContext) {
        KotlinIntrinsics.checkParameterNotNull(appContext, "appContext");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(appContext);
        KotlinIntrinsics.checkExpressionNotNull(analytics, "getInstance(appContext)");
        this.analytics = analytics;
        this.preferenceStore = new AnalyticsPreferences(appContext);
        // Launched last, so analytics and preferenceStore are already assigned when SyncCoroutine
        // receives this.
        CoroutineLauncher.launch(CoroutineScopes.create(CoroutineDispatchers.background), null, 0, new SyncCoroutine(this, null), 3);
    }

    @Override
    public final void trackScreen(String screenName, String className) {
        KotlinIntrinsics.checkParameterNotNull(screenName, "screenName");
        KotlinIntrinsics.checkParameterNotNull(className, "screenClass");
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", className);
        FirebaseAnalytics analytics2 = analytics;
        analytics2.a(bundle, "screen_view");
    }

    @Override
    public final void logEvent(String name, SingleArgFunction lambda) {
        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
        // The lambda fills the builder in place, and its bundle is read only after invoke returns,
        // so the builder's content at that moment is what gets passed on.
        lambda.invoke(builder);
        Bundle payload = builder.bundle;
        analytics.a(payload, name);
    }
}
