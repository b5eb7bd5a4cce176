/*
 * Zero-argument ClickAction that fetches one service from the root scope of the ScopeRegistry held
 * by a CoroutineScope's component. The index set at construction picks the class to request. Every
 * invoke call performs the lookup again and returns whatever the root scope yields.
 */
package app.syvivel;

import app.valdanor.ValdaNorPrefs;
import app.analytics.AnalyticsTracker;
import app.functions.ClickAction;
import app.goals2.GoalReminderScheduler;
import app.lambda.FunctionBase;
import app.lambda.ReflectionSupport;
import app.locator.CoroutineScope;
import app.registry.ScopeRegistry;
import app.reminders.AlarmScheduler;
import app.reminders2.BackupService;

/**
 * Resolves one dependency from the registry, chosen by index.
 */
public final class ServiceLocatorLambda extends FunctionBase implements ClickAction {
    /**
     * Mapping: 0, 5 and 7 give AnalyticsTracker, and 2 and 6 give GoalReminderScheduler. 1 gives
     * GenderSettings, 3 gives BackupService and 4 gives AlarmScheduler.
     */
    public final int index;
    /**
     * Used only inside invoke, where its component's instance is cast to ScopeRegistry; any other
     * instance type throws ClassCastException.
     */
    public final CoroutineScope scope;

    /**
     * Any index outside 0 to 7 resolves ValdaNorPrefs rather than failing.
     */
    public ServiceLocatorLambda(CoroutineScope scope, int i) {
        super(0);
        this.index = i;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Example: index 6 takes the GoalReminderScheduler branch, the same lookup that index 2
        // makes.
        int i = this.index;
        final CoroutineScope scope = this.scope;
        switch (i) {
            case 0:
                // Each branch asks the root scope for the class object from
                // ReflectionSupport.factory, passing null for the other two arguments.
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(AnalyticsTracker.class), null);
            case 1:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(GenderSettings.class), null);
            case 2:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(GoalReminderScheduler.class), null);
            case 3:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(BackupService.class), null);
            case 4:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(AlarmScheduler.class), null);
            case 5:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(AnalyticsTracker.class), null);
            case 6:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(GoalReminderScheduler.class), null);
            case 7:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(AnalyticsTracker.class), null);
            default:
                return ((ScopeRegistry) scope.getComponent().instance).rootScope.get(null, ReflectionSupport.factory.classOf(ValdaNorPrefs.class), null);
        }
    }
}
