/*
 * Logging tree that, while enabled passes the check against Boolean.TRUE, forwards messages above
 * debug priority and any attached throwable to oc.d_2.a(); a null or false setting drops
 * everything.
 */
package app.analytics;

import uc.a0_2;

public final class CrashLogTree extends cm.b_2 {
    public final Boolean enabled;

    public CrashLogTree(Boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final void f(int priority, String message, Throwable throwable) {
        if (a0_2.n(this.enabled, Boolean.TRUE)) {
            // verbose and debug messages are not forwarded
            if (priority != 2 && priority != 3) {
                oc.d_2.a().b(message);
                if (throwable != null)
                    oc.d_2.a().c(throwable);
            }
        }
    }
}
