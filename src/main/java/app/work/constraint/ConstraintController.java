/*
 * Base for controllers that each track one WorkManager constraint across a set of WorkSpecs.
 * updateWorkSpecs keeps the ids of the specs a subclass marks as constrained. It then registers or
 * unregisters this controller with the shared ConstraintTracker and reports the state through
 * notifyConstraints. When the subclass says the state no longer constrains the work,
 * notifyConstraints passes the specs whose constraints all hold to the listener's callback;
 * otherwise it reports the whole list as not met. The tracker's lock guards its listener set and
 * first state read, and the listener's lock guards the met check.
 */
package app.work.constraint;

import androidx.work.Logger;

import constraints.ConstraintsCallback;
import constraints.WorkConstraintsTracker;
import trackers.ConstraintTracker;
import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;
    /**
     * Rebuilt from scratch on each updateWorkSpecs call; while it is empty, notifyConstraints
     * reports nothing.
     */
    public final ArrayList workSpecIds = new ArrayList();
    public ConstraintListener listener;
    public Object currentState;

    public abstract boolean isWorkSpecConstrained(WorkSpec workSpec);

    // True while the given tracker state keeps the matching work constrained.
    public abstract boolean isConditionMet(Object state);

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public final void updateWorkSpecs(Collection specs) {
        this.workSpecIds.clear();
        Iterator iterator = specs.iterator();
        while (iterator.hasNext()) {
            WorkSpec spec = (WorkSpec) iterator.next();
            boolean constrained = isWorkSpecConstrained(spec);
            if (constrained) {
                this.workSpecIds.add(spec.id);
            }
        }
        if (this.workSpecIds.isEmpty()) {
            // With no constrained specs the controller leaves the tracker, and the final
            // notifyConstraints below returns at once because the list is empty.
            this.tracker.removeListener(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // add returns false when this controller is already registered; the state is then
                // not re-read, and currentState keeps its earlier value.
                boolean added = tracker.listeners.add(this);
                if (added) {
                    int size = tracker.listeners.size();
                    // Only the first listener makes the tracker read its initial state and start
                    // tracking; later listeners reuse the state already held in
                    // tracker.currentState.
                    if (size == 1) {
                        tracker.currentState = tracker.readInitialState();
                        Logger logger = Logger.get();
                        int logTag = ConstraintTracker.logTag;
                        String format = String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState);
                        logger.a();
                        tracker.startTracking();
                    }
                    this.currentState = tracker.currentState;
                    ConstraintListener listener = this.listener;
                    Object state = this.currentState;
                    notifyConstraints(listener, state);
                }
            }
        }
        ConstraintListener listener2 = this.listener;
        Object state2 = this.currentState;
        notifyConstraints(listener2, state2);
    }

    public final void notifyConstraints(ConstraintListener listener, Object state) {
        // Nothing is reported until a listener is set, or while no spec is constrained.
        if (this.workSpecIds.isEmpty() || listener == null) {
            return;
        }
        // A null state is treated like a constraining state and goes to onConstraintNotMet below,
        // so isConditionMet only ever sees non-null state.
        if (state != null && !isConditionMet(state)) {
            ArrayList workSpecIds = this.workSpecIds;
            // The listener must be a WorkConstraintsTracker; any other ConstraintListener fails
            // here with ClassCastException.
            WorkConstraintsTracker listener2 = (WorkConstraintsTracker) listener;
            synchronized (listener2.lock) {
                ArrayList constrainedSpecIds = new ArrayList();
                Iterator iterator = workSpecIds.iterator();
                while (iterator.hasNext()) {
                    String workSpecId = (String) iterator.next();
                    // A spec is passed on only if all of its constraints hold, so this
                    // controller's constraint being met is not enough on its own.
                    boolean met = listener2.areAllConstraintsMet(workSpecId);
                    if (met) {
                        Logger logger = Logger.get();
                        int logTag = WorkConstraintsTracker.logTag;
                        String format = String.format("Constraints met for %s", workSpecId);
                        logger.a();
                        constrainedSpecIds.add(workSpecId);
                    }
                }
                ConstraintsCallback callback = listener2.callback;
                if (callback != null) {
                    callback.onAllConstraintsMet(constrainedSpecIds);
                }
            }
            return;
        }
        ArrayList workSpecIds2 = this.workSpecIds;
        ((WorkConstraintsTracker) listener).onConstraintNotMet(workSpecIds2);
    }
}
