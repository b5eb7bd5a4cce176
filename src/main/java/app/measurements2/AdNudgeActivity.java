/*
 * Base activity that can show an interstitial ad before leaving, whether the user presses back or
 * the toolbar home button. The first exit attempt with an ad controller present sets exitRequested
 * and hands the controller three callbacks. One finishes the activity, one shows the remove-ads
 * nudge when given a non-null state, and the third is an ActivityAction. Any later attempt, or one
 * made with no controller, leaves through the normal back handling.
 */
package app.measurements2;

import android.view.MenuItem;

import ads.InterstitialAdManager;

import app.valdanor.ValdaNorState;
import app.analytics.AnalyticsTracker;
import app.analytics.ServiceResolver;
import app.dialog.AlertDialogBuilder;
import app.flow.LazyFactory;
import app.flow.TaskHandle;
import app.lang.LazyValue;
import cm.Logger2;
import app.ui.layout.ActivityAction;

import com.talsaria.solbero.R;

public abstract class AdNudgeActivity extends LocaleContextActivity {
    public InterstitialAdManager adController;
    /**
     * Set on the first exit attempt, so a second press leaves without asking for another ad.
     */
    public boolean exitRequested;
    public final LazyValue analytics = LazyFactory.lazy(1, new ServiceResolver(this, 9));

    /**
     * Builds the three-button nudge: dismiss-forever maps to a kind 0 ActionDialogListener, and OK
     * and cancel map to NudgeDialogListener kinds 0 and 1; each of those listeners logs its own
     * event and then finishes the activity.
     */
    public static final void showAdNudge(AdNudgeActivity adNudgeActivity, ValdaNorState valdaNorState) {
        AnalyticsTracker tracker = (AnalyticsTracker) adNudgeActivity.analytics.getValue();
        AnalyticsTracker.logEventWithDefaults$default(tracker, "ad_nudge_shown", null, null, 6);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(adNudgeActivity);
        alertDialogBuilder.setTitle(adNudgeActivity.getString(R.string.remove_ads));
        alertDialogBuilder.setMessage(adNudgeActivity.getString(R.string.ad_removal_nudge));
        alertDialogBuilder.setExtraButton(adNudgeActivity.getString(R.string.dismiss_forever), new ActionDialogListener(0, valdaNorState, adNudgeActivity));
        alertDialogBuilder.setPositiveButton(adNudgeActivity.getString(R.string.string_ok), new NudgeDialogListener(adNudgeActivity, 0));
        alertDialogBuilder.setCancelButton(R.string.string_cancel, new NudgeDialogListener(adNudgeActivity, 1));
        alertDialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        if (this.adController == null || this.exitRequested) {
            super.onBackPressed();
            return;
        }
        this.exitRequested = true;
        InterstitialAdManager interstitialAdManager = this.adController;
        if (interstitialAdManager != null) {
            interstitialAdManager.showAd(this, new FinishActivityAction(this, 0), new ShowAdNudgeAction(this, 0), new ActivityAction(this, 8));
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the controller's running job and clears pendingCallback before the controller
        // reference is dropped.
        InterstitialAdManager interstitialAdManager = this.adController;
        if (interstitialAdManager != null) {
            TaskHandle job = interstitialAdManager.job;
            if (job != null) {
                job.cancel(null);
            }
            interstitialAdManager.pendingCallback = null;
            Logger2.log("Cancelling coroutine");
        }
        // With adController null, any later back press goes straight to the superclass.
        this.adController = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // Unlike onBackPressed, this path also sets exitRequested before leaving; returning true
        // marks the home item as handled either way.
        if (this.adController == null || this.exitRequested) {
            this.exitRequested = true;
            super.onBackPressed();
        } else {
            this.exitRequested = true;
            InterstitialAdManager interstitialAdManager = this.adController;
            if (interstitialAdManager != null) {
                interstitialAdManager.showAd(this, new FinishActivityAction(this, 1), new ShowAdNudgeAction(this, 1), new ActivityAction(this, 9));
            }
        }
        return true;
    }
}
