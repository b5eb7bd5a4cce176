/*
 * Resolves one service from the dependency scope of an Android component, choosing the class by a
 * fixed integer index. Each instance stores its component and index, and every invoke calls
 * AppConstants.scopeOf and get again, so nothing is cached here. Many indices name the same class:
 * AnalyticsTracker, for example, is returned for 0, 3, 9, 11, 13, 16, 19, 20, 21, 26 and 28. Any
 * value outside 0 to 28 falls to the default and yields EventTracker.
 */
package app.analytics;

import android.content.ComponentCallbacks;

import affiliate.OffersHolder;
import app.background.InstructionsPresenter;
import app.billing.BillingManager;
import app.lorritra.CalculatorController;
import app.fit.GoogleFitManager;
import app.loading.CalculatorViewModel;
import app.measurements2.CalculatedValuesViewModel;
import app.viewmodel.BodyFatViewModel;

import com.talsaria.solbero.photos.PhotoSyncManager;
import com.talsaria.solbero.ui.reminders.data.ReminderMigrator;

import di.AppConstants;
import functions.ClickAction;
import runtime.ClassReflection;
import runtime.LambdaBase;
import tracking.EventTracker;

/**
 * The lookup happens only when invoke runs, not in the constructor, so the component's scope must
 * be ready by the time of the call rather than at construction.
 */
public final class ServiceResolver extends LambdaBase implements ClickAction {
    /**
     * Callers rely on what each number means, so renumbering the cases changes what existing
     * resolvers return without any error.
     */
    public final int serviceIndex;
    public final ComponentCallbacks component;

    public ServiceResolver(ComponentCallbacks component, int serviceIndex) {
        super(0);
        this.serviceIndex = serviceIndex;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks cc = this.component;
        int i = this.serviceIndex;
        // Example: index 5 returns the scope's PhotoSyncManager; 12 and 14 both return
        // GoogleFitManager; 1, 17 and 27 return CrashlyticsController; 6 and 18 return
        // BillingManager.
        switch (i) {
            case 0:
                // Every case passes null as the first and third arguments of get and varies only
                // the requested class.
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 1:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(CrashlyticsController.class), null);
            case 2:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(ScreenTracker.class), null);
            case 3:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 4:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(CalculatorController.class), null);
            case 5:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(PhotoSyncManager.class), null);
            case 6:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(BillingManager.class), null);
            case 7:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(InstructionsPresenter.class), null);
            case 8:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(ReminderMigrator.class), null);
            case 9:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 10:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(OffersHolder.class), null);
            case 11:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 12:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(GoogleFitManager.class), null);
            case 13:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 14:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(GoogleFitManager.class), null);
            case 15:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(CalculatedValuesViewModel.class), null);
            case 16:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 17:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(CrashlyticsController.class), null);
            case 18:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(BillingManager.class), null);
            case 19:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 20:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 21:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 22:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(CalculatorViewModel.class), null);
            case 23:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(EventTracker.class), null);
            case 24:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(BodyFatViewModel.class), null);
            case 25:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(EventTracker.class), null);
            case 26:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            case 27:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(CrashlyticsController.class), null);
            case 28:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(AnalyticsTracker.class), null);
            // Besides unlisted numbers, 23 and 25 name EventTracker explicitly, so removing those
            // two cases would leave their result unchanged.
            default:
                return AppConstants.scopeOf(cc).get(null, ClassReflection.factory.classOf(EventTracker.class), null);
        }
    }
}
