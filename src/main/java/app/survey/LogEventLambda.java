/*
 * Provides twelve shared one-argument callbacks, LOG_EVENT_0 to LOG_EVENT_11, that differ only by
 * index. For indices 0 to 10, invoke casts its argument to AnalyticsEventBuilder and passes it to
 * configureEvent. configureEvent only checks that the builder is not null and sets nothing on it.
 * Index 11 instead treats the argument as a Void and writes a log line. Every path returns p_2.a,
 * so callers get the same value whatever the index.
 */
package app.survey;

import jc.AnalyticsEventBuilder;

import uc.KotlinIntrinsics;

import cm.Logger2;

import zg.p_2;

import mh.l_2;

import lh.k_2;

public final class LogEventLambda extends l_2 implements k_2 {

    /**
     * Fixed at construction and chooses the branch in invoke and configureEvent; each shared
     * instance below has a distinct value.
     */
    public final int index;

    public LogEventLambda(int index) {
        super(1);
        this.index = index;
    }

    /**
     * All eleven branches are identical: a non-null check on the builder, then a return. A null
     * builder throws, and any other builder comes back unchanged.
     */
    public final void configureEvent(AnalyticsEventBuilder builder) {
        switch (index) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 2:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 3:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 4:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 5:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 6:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 7:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 8:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            case 9:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(builder, "$this$logEvent");
                return;
        }
    }

    @Override
    public final Object invoke(Object n) {
        p_2 unit = null;
        // Indices 0 to 10 each take the builder path; an argument that is not an
        // AnalyticsEventBuilder fails the cast with ClassCastException.
        switch (index) {
            case 0:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 1:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 2:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 3:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 4:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 5:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 6:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 7:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 8:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 9:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            case 10:
                configureEvent((AnalyticsEventBuilder) n);
                unit = p_2.a;
                break;
            // Only index 11 or higher lands here. Void has no instances, so the cast succeeds only
            // for null and the logged line reads DocumentSnapshot written: null; any other
            // argument throws ClassCastException.
            default:
                Void v1 = (Void) n;
                Logger2.log("DocumentSnapshot written: " + v1);
                unit = p_2.a;
                break;
        }
        return unit;
    }

    public static final LogEventLambda LOG_EVENT_0;

    public static final LogEventLambda LOG_EVENT_1;

    public static final LogEventLambda LOG_EVENT_2;

    public static final LogEventLambda LOG_EVENT_3;

    public static final LogEventLambda LOG_EVENT_4;

    public static final LogEventLambda LOG_EVENT_5;

    public static final LogEventLambda LOG_EVENT_6;

    public static final LogEventLambda LOG_EVENT_7;

    public static final LogEventLambda LOG_EVENT_8;

    public static final LogEventLambda LOG_EVENT_9;

    public static final LogEventLambda LOG_EVENT_10;

    public static final LogEventLambda LOG_EVENT_11;

    static {
        LOG_EVENT_0 = new LogEventLambda(0);
        LOG_EVENT_1 = new LogEventLambda(1);
        LOG_EVENT_2 = new LogEventLambda(2);
        LOG_EVENT_3 = new LogEventLambda(3);
        LOG_EVENT_4 = new LogEventLambda(4);
        LOG_EVENT_5 = new LogEventLambda(5);
        LOG_EVENT_6 = new LogEventLambda(6);
        LOG_EVENT_7 = new LogEventLambda(7);
        LOG_EVENT_8 = new LogEventLambda(8);
        LOG_EVENT_9 = new LogEventLambda(9);
        LOG_EVENT_10 = new LogEventLambda(10);
        LOG_EVENT_11 = new LogEventLambda(11);
    }
}
