/*
 * Creates the objects behind the dependency definitions in AppModule; the index picks which object
 * to build. Each branch first checks that the resolving scope and the parameters are not null. It
 * then builds a tracker from the Android context, a crash-reporting controller with no arguments,
 * or an object whose dependencies are resolved from the scope. The consent manager and the
 * feedback view model therefore need their dependencies registered in the same graph when they are
 * created.
 */
package app.di2;

import app.analytics.AnalyticsSyncTracker;
import app.analytics.AnalyticsTracker;
import app.analytics.CrashlyticsController;

import android.content.Context;

import checks.KotlinIntrinsics;

import app.consent.ConsentManager;

import app.feedback.FeedbackViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import mh.y_2;
import mh.z_2;

import resources.ResourceHelpers;

public final class DefinitionFactory extends Lambda implements Function2 {
    public static final DefinitionFactory ANALYTICS_TRACKER = new DefinitionFactory(0);
    public static final DefinitionFactory CONSENT_MANAGER = new DefinitionFactory(1);
    public static final DefinitionFactory CRASHLYTICS_CONTROLLER = new DefinitionFactory(2);
    public static final DefinitionFactory FEEDBACK_VIEW_MODEL = new DefinitionFactory(3);
    public static final DefinitionFactory SCREEN_TRACKER = new DefinitionFactory(4);
    /**
     * 0 to 3 select the matching named constants. 4 and any other value take the default branch,
     * so the ScreenTracker definition in AppModule gets an AnalyticsSyncTracker.
     */
    public final int index;

    public DefinitionFactory(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        pl.b_2 scope = (pl.b_2) receiver;
        ml.a_2 params = (ml.a_2) parameters;
        switch (this.index) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                KotlinIntrinsics.checkNotNullParameter(params, "it");
                return new AnalyticsTracker(ResourceHelpers.getAndroidContext(scope));
            case 1:
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                KotlinIntrinsics.checkNotNullParameter(params, "it");
                z_2 reflection;
                // Resolves Context, AnalyticsTracker and CrashlyticsController from the scope by
                // class, with no qualifier or parameters. AppModule itself declares no Context.
                return new ConsentManager((Context) scope.a(null, (reflection = y_2.a).b(Context.class), null), (AnalyticsTracker) scope.a(null, reflection.b(AnalyticsTracker.class), null), (CrashlyticsController) scope.a(null, reflection.b(CrashlyticsController.class), null));
            case 2:
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                KotlinIntrinsics.checkNotNullParameter(params, "it");
                return new CrashlyticsController();
            case 3:
                // The receiver name differs here because this branch serves a view-model
                // definition; the null check works the same way.
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$viewModel");
                KotlinIntrinsics.checkNotNullParameter(params, "it");
                return new FeedbackViewModel((AnalyticsTracker) scope.a(null, y_2.a.b(AnalyticsTracker.class), null));
            default:
                KotlinIntrinsics.checkNotNullParameter(scope, "$this$single");
                KotlinIntrinsics.checkNotNullParameter(params, "it");
                return new AnalyticsSyncTracker(ResourceHelpers.getAndroidContext(scope));
        }
    }
}
