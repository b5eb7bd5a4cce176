/*
 * Provides eleven shared one-argument callbacks, one for each kind from 0 to 10, that either check
 * an Intent before launch or fill an analytics event builder. invoke chooses by kind: 1, 2, 3 and
 * 6 cast the argument to Intent and call configureIntent, and 7 and 8 do nothing and return null.
 * Every other kind casts the argument to AnalyticsEventBuilder and calls logEvent. Only the kind
 * decides what an instance does, so read the switch before reusing one.
 */
package app.summary;

import android.content.Intent;

import app.core.Unit;
import app.events.AnalyticsEventBuilder;
import app.functions.Function1;
import app.internal.Intrinsics;
import app.lambda.FunctionBase;

public final class NavigationEventLambda extends FunctionBase implements Function1 {
    public static final NavigationEventLambda emptyIntent = new NavigationEventLambda(0);
    public static final NavigationEventLambda measurementDetailIntent = new NavigationEventLambda(1);
    public static final NavigationEventLambda bmiIntent = new NavigationEventLambda(2);
    public static final NavigationEventLambda bodyFatIntent = new NavigationEventLambda(3);
    public static final NavigationEventLambda menuLogger = new NavigationEventLambda(4);
    public static final NavigationEventLambda logClickEvent = new NavigationEventLambda(5);
    public static final NavigationEventLambda logScreenEvent = new NavigationEventLambda(6);
    public static final NavigationEventLambda intentEvent = new NavigationEventLambda(7);
    public static final NavigationEventLambda logEventA = new NavigationEventLambda(8);
    public static final NavigationEventLambda surveyDialogLogger = new NavigationEventLambda(9);
    public static final NavigationEventLambda logEventB = new NavigationEventLambda(10);

    /**
     * Read by every switch below and fixed at construction.
     */
    public final int kind;

    public NavigationEventLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Each kind only checks that the intent is not null; none adds extras or flags, so the intent
     * reaches the launch unchanged.
     */
    public final void configureIntent(Intent intent) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(intent, "$this$null");
                return;
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        }
    }

    /**
     * Only kind 4 writes a property, setting location to from_menu; every other kind just checks
     * that the builder is not null.
     */
    public final void logEvent(AnalyticsEventBuilder event) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "$this$logEvent");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(event, "$this$logEvent");
                event.put("location", "from_menu");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(event, "$this$logEvent");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(event, "$this$logEvent");
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "$this$logEvent");
        }
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 6:
                configureIntent((Intent) arg);
                return Unit.INSTANCE;

            case 0:
            case 4:
            case 5:
            case 9:
                logEvent((AnalyticsEventBuilder) arg);
                return Unit.INSTANCE;

            case 7:
            case 8:
                // These kinds ignore the argument and return null instead of Unit.
                return null;

            default:
                logEvent((AnalyticsEventBuilder) arg);
                return Unit.INSTANCE;
        }
    }
}
