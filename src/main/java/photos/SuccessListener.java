/*
 * Task success callback with two roles chosen by type. For type 0 the target is an optional
 * Function0 that is invoked and the result is ignored. For any other type the target is
 * FirebaseMessaging and the result is an e0_2: f(0L) is called only when auto-init is enabled,
 * h.a() is non-null and g is false.
 */
package photos;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;

import rf.e0_2;

public final class SuccessListener implements OnSuccessListener {
    public final int type;
    public final Object target;

    public SuccessListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0: {
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                // Starts the topics sync if auto-init is enabled and operations are pending
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                e0_2 topicsSubscriber = (e0_2) obj;
                FirebaseMessaging.a_2 autoInit = messaging.g;
                boolean enabled;
                // The auto-init state is read under autoInit's lock, after a() runs.
                synchronized (autoInit) {
                    autoInit.a();
                    Boolean d = autoInit.d;
                    // An explicitly stored d wins; when d is null, the value falls back to k() on
                    // the outer object's a.
                    enabled = d != null ? d.booleanValue() : autoInit.this$0.a.k();
                }
                if (enabled && topicsSubscriber.h.a() != null) {
                    boolean syncing;
                    // g is read under the subscriber's own lock, so the check sees the value as of
                    // its latest synchronized update.
                    synchronized (topicsSubscriber) {
                        syncing = topicsSubscriber.g;
                    }
                    if (!syncing) {
                        // f(0L) is reached only while g is false, so nothing is started while g is
                        // already set.
                        topicsSubscriber.f(0L);
                    }
                }
                return;
            }
        }
    }
}
