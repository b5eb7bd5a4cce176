/*
 * Fills a dependency module with definitions for an analytics tracker, a consent manager, a
 * crash-reporting controller, a screen tracker and a feedback view model. Each definition is keyed
 * by class under the root qualifier. The matching DefinitionFactory instance builds each object.
 * Four are registered as singles and the feedback view model goes through the view-model factory.
 * KoinHolder runs this once on a new module.
 */
package app.di2;

import app.analytics.AnalyticsTracker;
import app.analytics.CrashlyticsController;
import app.analytics.ScreenTracker;

import checks.KotlinIntrinsics;

import app.consent.ConsentManager;

import app.feedback.FeedbackViewModel;

import jl.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mh.y_2;
import mh.z_2;

import util.StringUtils;

public final class AppModule extends Lambda implements Function1 {
    public static final AppModule INSTANCE = new AppModule(1);

    @Override
    public final Object invoke(Object receiver) {
        ll.a_2 module = (ll.a_2) receiver;
        KotlinIntrinsics.checkNotNullParameter(module, "$this$module");
        DefinitionFactory analyticsTrackerDefinition = DefinitionFactory.ANALYTICS_TRACKER;
        nl.a_2 rootQualifier = ol.a_2.e;
        z_2 reflection;
        // The reflection handle read here is reused for every later class lookup in this method.
        d_2 analyticsTrackerFactory = StringUtils.singleFactory(new hl.b_2(rootQualifier, (reflection = y_2.a).b(AnalyticsTracker.class), null, analyticsTrackerDefinition, 1), module);
        // Read once; all four single registrations below test this same flag.
        boolean createdAtStart = module.a;
        // Singles of a module created at start are also registered for eager creation
        if (createdAtStart) {
            module.c.add(analyticsTrackerFactory);
        }
        DefinitionFactory consentManagerDefinition = DefinitionFactory.CONSENT_MANAGER;
        d_2 consentManagerFactory = StringUtils.singleFactory(new hl.b_2(rootQualifier, reflection.b(ConsentManager.class), null, consentManagerDefinition, 1), module);
        if (createdAtStart) {
            module.c.add(consentManagerFactory);
        }
        DefinitionFactory crashlyticsDefinition = DefinitionFactory.CRASHLYTICS_CONTROLLER;
        d_2 crashlyticsFactory = StringUtils.singleFactory(new hl.b_2(rootQualifier, reflection.b(CrashlyticsController.class), null, crashlyticsDefinition, 1), module);
        if (createdAtStart) {
            module.c.add(crashlyticsFactory);
        }
        DefinitionFactory feedbackDefinition = DefinitionFactory.FEEDBACK_VIEW_MODEL;
        // The view-model registration returns nothing that is kept, and it is never added to the
        // eager list, even when the module is created at start.
        StringUtils.viewModelFactory(new hl.b_2(rootQualifier, reflection.b(FeedbackViewModel.class), null, feedbackDefinition, 2), module);
        DefinitionFactory screenTrackerDefinition = DefinitionFactory.SCREEN_TRACKER;
        d_2 screenTrackerFactory = StringUtils.singleFactory(new hl.b_2(rootQualifier, reflection.b(ScreenTracker.class), null, screenTrackerDefinition, 1), module);
        if (createdAtStart) {
            module.c.add(screenTrackerFactory);
        }
        return Unit.INSTANCE;
    }

    public AppModule(int arity) {
        super(arity);
    }
}
