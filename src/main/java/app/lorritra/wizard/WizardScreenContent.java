/*
 * Draws the wizard's top bar, its app-name title, a preview of the whole wizard and several field
 * labels, from one class whose id picks the branch. Eight singletons, with ids 0 to 7, are handed
 * to the cache classes. The two-argument invoke forwards the composer and the change bits to
 * content. Id 1 draws no text itself; it passes WizardComposableCache.appNameTitleContent, built
 * from id 0, to g0.s_2.b, so the two ids work as a pair.
 */
package app.lorritra.wizard;

import android.app.Application;

import app.analytics.ContextStringLoader;
import app.syvivel.NoOpGenderSettings;
import app.syvivel.NoOpUnitsPreferences;
import app.tracking.EventTracker;
import app.tracking.EventTrackerImpl;

import app.flow.w0_2;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import s4.q0_2;

import uc.c1_2;

public final class WizardScreenContent extends mh.l_2 implements lh.n_2 {
    public static final WizardScreenContent appNameTitle = new WizardScreenContent(0);
    public static final WizardScreenContent topBar = new WizardScreenContent(1);
    public static final WizardScreenContent wizardPreview = new WizardScreenContent(2);
    public static final WizardScreenContent createMeasurementTitle = new WizardScreenContent(3);
    public static final WizardScreenContent enterNameHintLabel = new WizardScreenContent(4);
    public static final WizardScreenContent unitsLabel = new WizardScreenContent(5);
    public static final WizardScreenContent valueLabel = new WizardScreenContent(6);
    public static final WizardScreenContent unitsHintLabel = new WizardScreenContent(7);
    /**
     * Selects the branch in content; it is fixed at construction.
     */
    public final int id;

    public WizardScreenContent(int id) {
        super(2);
        this.id = id;
    }

    /**
     * Each branch first checks the change bits: when changed masked with 0xb equals 2 and x() on
     * the composer returns true, it calls P() and returns without drawing. For example, changed 2
     * can skip, while changed 0 or 3 always draws.
     */
    public final void content(l0.k_2 composer, int changed) {
        switch (this.id) {
            case 0:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.app_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 1:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The first argument is the cached title built from id 0; 6 and 126 are this
                // call's two trailing integers.
                g0.s_2.b(WizardComposableCache.appNameTitleContent, null, null, null, 0L, 0L, 0.0F, composer, 6, 126);
                return;
            case 2:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Wizard preview built on stand-in dependencies
                th.a0_2.l(w0_2.w,
                        new OnboardingViewModel(new ContextStringLoader(new Application()), new NoOpGenderSettings(),
                                new NoOpUnitsPreferences(), new Application(), new EventTracker(new EventTrackerImpl())),
                        new ContextStringLoader(new Application()), c1_2.E(new q0_2[0], composer), composer, 4680, 0);
                return;
            case 3:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Shows the same create_measurement string as ButtonLabelLambda id 4.
                j7_2.b(bk.a0_2.k1(R.string.create_measurement, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 4:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.enter_name_hint, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 5:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                // Ids 5 and 7 both show units_string, so unitsLabel and unitsHintLabel render the
                // same text.
                j7_2.b(bk.a0_2.k1(R.string.units_string, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 6:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.value_string, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Only id 7, unitsHintLabel, reaches this branch, since ids 0 to 6 have their own
            // cases.
            default:
                if ((changed & 0xb) == 2) {
                    l0.z_2 composerImpl = (l0.z_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.P();
                        return;
                    }
                }
                j7_2.b(bk.a0_2.k1(R.string.units_string, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        content((l0.k_2) obj, ((Number) obj2).intValue());
        return zg.p_2.a;
    }
}
