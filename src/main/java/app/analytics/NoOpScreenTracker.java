/*
 * ScreenTracker that ignores every call; paramsBuilder is never invoked, so no event parameters
 * are built.
 */
package app.analytics;

public final class NoOpScreenTracker implements ScreenTracker {
    public NoOpScreenTracker() {
        super();
    }

    @Override
    public final void logEvent(String eventName, kotlin.jvm.functions.Function1 paramsBuilder) {
    }

    @Override
    public final void trackScreen(String screenName, String screenClass) {
    }
}
