/*
 * Runs one of two fixed actions chosen by the kind given at construction: kind 0 reads a static
 * field of the datatransport alarm broadcast receiver, and every other kind returns at once.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask
        implements Runnable {

    /**
     * Set once, so an instance always takes the same branch.
     */
    public final int kind;

    public AlarmReceiverTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Only touches the receiver's static field; the value is unused.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                return;
        }
    }
}
