/*
 * Bridges the Play Billing service binding to `BillingClientImpl` and reports outcomes to a single
 * listener. On connect it stores the service interface on the client and runs a
 * `ServiceConnectedRunnable` with a 30-second timeout on the client's handler, dispatching the
 * client's default result straight away if `executeWithTimeout` returns null. On disconnect it
 * clears the service, sets the connection state to 0 and, for non-zero forwarder variants, hands a
 * new forwarder to the manager's dispatcher. The listener is read only while holding `lock`.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzd;

import app.billing.BillingManager;
import app.billing.BillingResultForwarder;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl billingClient;
    /**
     * Guards every read of `listener` in `dispatchResult` and `onServiceDisconnected`.
     */
    public final Object lock;
    public final BillingListener listener;

    /**
     * The listener is set from a `BillingResultForwarder`, which is why the casts to that type in
     * `dispatchResult` and `onServiceDisconnected` hold.
     */
    public BillingServiceConnection(BillingClientImpl billingClient, BillingResultForwarder billingResultForwarder) {
        this.billingClient = billingClient;
        this.lock = new Object();
        this.listener = billingResultForwarder;
    }

    public final void dispatchResult(BillingResult billingResult) {
        synchronized (this.lock) {
            BillingListener billingListener = this.listener;
            if (billingListener != null) {
                ((BillingResultForwarder) billingListener).onResult(billingResult);
            }
            return;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        zzb.zzn("BillingClient", "Billing service connected.");
        this.billingClient.service = zzd.zzo(iBinder);
        BillingClientImpl billingClient = this.billingClient;
        // 30000L ms is a 30 s timeout, after which `ServiceTimeoutRunnable` (tag 2) runs. A null
        // return means the task was not scheduled, so the default result is reported immediately.
        if (billingClient.executeWithTimeout(new ServiceConnectedRunnable(this), 30000L, new ServiceTimeoutRunnable(this, 2), billingClient.getHandler()) == null) {
            dispatchResult(this.billingClient.getDefaultResult());
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        zzb.zzo("BillingClient", "Billing service disconnected.");
        this.billingClient.service = null;
        // The service is nulled and the state reset to 0 before the listener is touched, so
        // callers notified afterwards see a disconnected client.
        this.billingClient.connectionState = 0;
        synchronized (this.lock) {
            BillingListener billingListener = this.listener;
            if (billingListener != null) {
                BillingResultForwarder forwarder = (BillingResultForwarder) billingListener;
                // Variant 0 ignores disconnects; other variants hand a new forwarder to the owner's dispatcher
                switch (forwarder.variant) {
                    case 0:
                        break;
                    default:
                        {
                            BillingManager manager = forwarder.owner;
                            // The replacement forwarder is created with variant 0, so it will
                            // itself ignore a later disconnect.
                            manager.dispatcher.dispatch(new BillingResultForwarder(manager, 0));
                            break;
                        }
                }
            }
            return;
        }
    }
}
