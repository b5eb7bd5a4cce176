/*
 * Starts automatic transitions on a view group. beginDelayedTransition clones the requested or
 * default transition, pauses transitions already running on that root and clears its current-scene
 * tag. It then attaches a listener that hears of attach-state changes and the next pre-draw.
 * Running transitions are tracked per thread in a map held through a weak reference. Roots with a
 * pending transition are kept in a shared list, so a root gets at most one pending transition at a
 * time.
 */
package transition;

import android.view.ViewGroup;

import com.talsaria.solbero.R;

import collection.CompactArrayMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import util.StringUtils;
import viewsupport.ViewLayoutHelper;
import viewsupport.ViewTagStore;

public abstract class TransitionManager {
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal<WeakReference<CompactArrayMap>> runningTransitions = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> sPendingTransitions = new ArrayList<>();

    /**
     * Returns this thread's map, creating and storing a new empty one when none exists yet or the
     * weak reference has been cleared by the garbage collector.
     */
    public static CompactArrayMap getRunningTransitions() {
        WeakReference<CompactArrayMap> runningTransitionsWeakReference = runningTransitions.get();
        if (runningTransitionsWeakReference != null) {
            CompactArrayMap result = runningTransitionsWeakReference.get();
            if (result != null) {
                return result;
            }
        }
        CompactArrayMap arrayMap = new CompactArrayMap();
        runningTransitions.set(new WeakReference<>(arrayMap));
        return arrayMap;
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (!sPendingTransitions.contains(sceneRoot)) {
            WeakHashMap weakHashMap = ViewTagStore.values;
            // A root that is not yet laid out gets no transition at all and is not added to the
            // pending list.
            if (ViewLayoutHelper.isLaidOut(sceneRoot)) {
                sPendingTransitions.add(sceneRoot);
                // Cloning keeps the caller's transition and the shared default from being changed
                // by this run.
                Transition transitionClone = transition != null ? transition.clone() : defaultTransition.clone();
                CompactArrayMap runningTransitions = getRunningTransitions();
                ArrayList arrayList = (ArrayList) runningTransitions.getOrDefault(sceneRoot, null);
                if (arrayList != null && arrayList.size() > 0) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((Transition) it.next()).pauseTarget(sceneRoot);
                    }
                }
                if (transitionClone != null) {
                    transitionClone.playTransition(sceneRoot, true);
                }
                StringUtils.endPending(sceneRoot.getTag(R.id.transition_current_scene));
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionClone != null) {
                    AutoTransitionListener autoTransitionListener = new AutoTransitionListener();
                    autoTransitionListener.sceneRoot = sceneRoot;
                    autoTransitionListener.transition = transitionClone;
                    sceneRoot.addOnAttachStateChangeListener(autoTransitionListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(autoTransitionListener);
                }
            }
        }
    }
}
