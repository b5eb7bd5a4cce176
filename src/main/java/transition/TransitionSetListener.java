/*
 * Tracks the children of one TransitionSet. The first child start notifies the set's start, and
 * each child end lowers pendingChildCount until the set ends at zero.
 */
package transition;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public TransitionSet mTransitionSet;

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionSet transitionSet = this.mTransitionSet;
        if (!transitionSet.started) {
            transitionSet.notifyStart();
            this.mTransitionSet.started = true;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        TransitionSet transitionSet = this.mTransitionSet;
        int i = transitionSet.pendingChildCount - 1;
        transitionSet.pendingChildCount = i;
        if (i == 0) {
            transitionSet.started = false;
            transitionSet.end();
        }
        // Detaches from the child that just ended, whether or not the set has finished.
        transition.removeListener(this);
    }
}
