/*
 * Groups child transitions and plays them either all at once or one after another. Start delay,
 * interpolator, propagation and path motion are pushed down to every child. The flag bits remember
 * which of these were set, so addTransition can apply them to children added later. start hands
 * each child a TransitionSetListener that counts finished children through pendingChildCount and
 * ends the set when the count reaches zero. In sequential order each child also gets a listener
 * tied to the next child, and only the first child is started here.
 */
package transition;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import common.PathMotion;
import format.TextFormatter;

import java.util.ArrayList;

import propagation.TransitionPropagation;
import text.StringBuilderHelper;
import valuemaps.TransitionValuesMaps;

public class TransitionSet extends Transition {

    /**
     * Children in play order; addTransition sets each child's parent to this set.
     */
    public ArrayList<Transition> transitions;
    /**
     * Set to the child count in start and lowered by TransitionSetListener as each child ends.
     */
    public int pendingChildCount;
    /**
     * true plays children together (ordering 0); false plays them in list order (ordering 1).
     */
    public boolean playTogether = true;
    /**
     * Makes notifyStart fire on the first child start only; it is reset when the last child ends.
     */
    public boolean started = false;
    // Bits: 1 interpolator, 2 capture start, 4 propagation, 8 path motion.
    public int propagationFlags = 0;


    @Override
    public final void setStartDelay(long startDelay) {
        updateStartDelay(startDelay);
    }


    @Override
    public final void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion;
        // Bit 8 lets addTransition give the same path motion to children added later.
        propagationFlags |= 8;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPathMotion(pathMotion);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        updateInterpolator(interpolator);
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        super.setPropagation(transitionPropagation);
        propagationFlags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setPropagation(transitionPropagation);
            }
        }
    }

    @Override
    public final void markCaptureStart() {
        propagationFlags |= 2;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).markCaptureStart();
        }
    }

    @Override
    public final void setDuration(long duration) {
        // Only this set's own duration changes here; createAnimators later adds it to the
        // children's durations.
        this.duration = duration;
    }

    // Appends each child's description, indented one level deeper.
    @Override
    public final String describe(String indent) {
        String result = super.describe(indent);
        for (int i = 0; i < transitions.size(); i++) {
            result = StringBuilderHelper.concat(result, "\n").append(transitions.get(i).describe(indent + "  ")).toString();
        }
        return result;
    }


    public final void setOrdering(int ordering) {
        // Ordering 1 is sequential and 0 is together; any other value throws
        // AndroidRuntimeException and leaves playTogether unchanged.
        switch (ordering) {
            case 1:
                playTogether = false;
                break;
            case 0:
                playTogether = true;
                break;
            default:
                throw new AndroidRuntimeException(TextFormatter.join("Invalid parameter for TransitionSet ordering: ", ordering));
        }
    }


    @Override
    public final void captureValues(TransitionListener listener) {
        super.captureValues(listener);
    }

    @Override
    public final void addTarget(View view) {
        // The view becomes a target of every child as well as of the set itself.
        for (int i = 0; i < transitions.size(); i++) {
            transitions.get(i).addTarget(view);
        }
        targets.add(view);
    }

    @Override
    public final void cancel() {
        super.cancel();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // A view is captured only if the set accepts it, and then only by the children that accept
        // it; each child that captured it is recorded in targetedTransitions.
        if (isValidTarget(transitionValues.view)) {
            for (Transition transition : transitions) {
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureValuesForAll(TransitionValues mEnd) {
        int mNumTransitions = transitions.size();
        for (int i = 0; i < mNumTransitions; ++i) {
            transitions.get(i).captureValuesForAll(mEnd);
        }
    }


    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        // Same filtering as captureStartValues, applied to end values.
        if (isValidTarget(transitionValues.view)) {
            for (Transition transition : transitions) {
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    public TransitionSet() {
        this.transitions = new ArrayList<>();
    }

    /**
     * 为Set方法新增Transition实例
     */
    public final void addTransition(Transition transitionImpl) {
        transitions.add(transitionImpl);
        transitionImpl.parent = this;
        // Replays settings already made on the set onto the new child: a non-negative start delay,
        // then each setting whose flag bit is on. Example: after setInterpolator, bit 1 is set, so
        // a child added afterwards gets the same interpolator.
        long startDelay = super.startDelay;
        if (startDelay >= 0L) {
            transitionImpl.setStartDelay(startDelay);
        }
        if ((this.propagationFlags & 1) != 0) {
            transitionImpl.setInterpolator(super.interpolator);
        }
        if ((this.propagationFlags & 2) != 0) {
            transitionImpl.markCaptureStart();
        }
        if ((this.propagationFlags & 4) != 0) {
            transitionImpl.setPropagation(super.propagation);
        }
        if ((this.propagationFlags & 8) != 0) {
            transitionImpl.setPathMotion(super.pathMotion);
        }
    }

    public final void updateStartDelay(long startDelay) {
        // A negative delay is stored on the set but not passed to children.
        this.startDelay = startDelay;
        if (startDelay >= 0L) {
            ArrayList<Transition> list = transitions;
            if (list != null) {
                int numTransitions = list.size();
                for (int i = 0; i < numTransitions; i++) {
                    transitions.get(i).setStartDelay(startDelay);
                }
            }
        }
    }

    public final void updateInterpolator(TimeInterpolator interpolator) {
        // The flag is set even while transitions is null, so addTransition still applies the
        // interpolator to later children.
        propagationFlags |= 1;
        ArrayList<Transition> list = transitions;
        if (list != null) {
            int numTransitions = list.size();
            for (int i = 0; i < numTransitions; i++) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }


    @Override
    public final Transition clone() {
        // The clone gets its own list of cloned children, each with its parent set to the clone.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList<>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            Transition transition = transitions.get(i).clone();
            clone.transitions.add(transition);
            transition.parent = clone;
        }
        return clone;
    }

    @Override
    public final void pauseTarget(View view) {
        super.pauseTarget(view);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            this.transitions.get(i).pauseTarget(view);
        }
    }

    @Override
    public final void removeListener(TransitionListener transitionListener) {
        super.removeListener(transitionListener);
    }

    @Override
    public final void removeTarget(View view) {
        int i = 0;
        while (i < this.transitions.size()) {
            this.transitions.get(i).removeTarget(view);
            i++;
        }
        targets.remove(view);
    }

    @Override
    public final void setupStart(ViewGroup sceneRoot) {
        super.setupStart(sceneRoot);
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setupStart(sceneRoot);
        }
    }

    @Override
    public final void start() {
        // An empty set signals start and end straight away, so listeners still see a complete run.
        if (transitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        TransitionSetListener listener = new TransitionSetListener();
        listener.mTransitionSet = this;
        for (Transition transition : transitions) {
            transition.captureValues(listener);
        }
        // The count is set before any child is started, so each end reported by
        // TransitionSetListener lowers it from the full child count.
        pendingChildCount = transitions.size();
        if (!playTogether) {
            // Chains neighbours: with children A, B and C, A gets a SequentialStartListener for B
            // and B gets one for C; only A is started directly.
            int i = 1;
            while (i < transitions.size()) {
                Transition transition = transitions.get(i - 1);
                Transition nextTransition = transitions.get(i);
                transition.captureValues(
                        new SequentialStartListener(2, this, nextTransition));
                i++;
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        } else {
            for (Transition transition : transitions) {
                transition.start();
            }
        }
    }

    @Override
    public final void createAnimators(ViewGroup mSceneRoot, TransitionValuesMaps mStartValues, TransitionValuesMaps mEndValues, ArrayList mStartValuesList, ArrayList mEndValuesList) {
        // The set's own duration acts as an extra amount added to child durations: for every child
        // when playing together, and only for the first child when sequential. Example: a set
        // duration of 100 and a child duration of 300 give 400; a child with no positive duration
        // gets 100. A set duration of 0 or less leaves the children untouched.
        long startDelay = this.duration;
        int numTransitions = transitions.size();

        for (int i = 0; i < numTransitions; ++i) {
            Transition transition = transitions.get(i);
            if (startDelay > 0L && (playTogether || i == 0)) {
                long duration = transition.duration;
                if (duration > 0L) {
                    transition.setDuration(startDelay + duration);
                } else {
                    transition.setDuration(startDelay);
                }
            }
            transition.createAnimators(mSceneRoot, mStartValues, mEndValues, mStartValuesList, mEndValuesList);
        }
    }

}
