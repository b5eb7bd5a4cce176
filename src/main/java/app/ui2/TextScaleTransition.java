package app.ui2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import transition.BaseTransition;
import transition.TransitionSnapshot;

/**
 * Animates changes to the scale of {@link TextView}s. Views that are not TextViews, or whose
 * scale does not change, are not animated.
 */
public final class TextScaleTransition extends BaseTransition {

  /**
   * Both capture methods must use the same key, or the start or end scale is lost.
   */
  private static final String PROPNAME_SCALE = "android:textscale:scale";

  /**
   * Captures the scale of a {@link TextView} before the scene change.
   */
  @Override
  public final void captureStartValues(TransitionSnapshot transitionValues) {
    View view = transitionValues.view;
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      // Only the X scale is recorded. The animation applies the same value to both axes, so the Y
      // scale is taken to match.
      transitionValues.values.put(PROPNAME_SCALE, textView.getScaleX());
    }
  }

  /**
   * Captures the scale of a {@link TextView} after the scene change.
   */
  @Override
  public final void captureEndValues(TransitionSnapshot transitionValues) {
    View view = transitionValues.view;
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      transitionValues.values.put(PROPNAME_SCALE, textView.getScaleX());
    }
  }

  /**
   * Creates an animation between the start and end scale.
   *
   * @param sceneRoot the root of the transition hierarchy
   * @param startValues the values captured at the start
   * @param endValues the values captured at the end
   * @return Animator The animator that will handle the scale property change, or null if no
   * change was detected
   */
  @Override
  public final Animator createAnimator(ViewGroup sceneRoot, TransitionSnapshot startValues,
      TransitionSnapshot endValues) {
    // A view that appears or disappears has only one snapshot and is not animated.
    if (startValues == null || endValues == null || !(startValues.view instanceof TextView)) {
      return null;
    }

    if (!(endValues.view instanceof TextView)) {
      return null;
    }

    // The end view is the one animated, since it is the view left on screen.
    final TextView textView = (TextView) endValues.view;
    HashMap startVals = startValues.values;
    HashMap endVals = endValues.values;
    // A missing capture counts as 1, meaning unscaled.
    float startSize = 1f;
    if (startVals.get(PROPNAME_SCALE) != null) {
      startSize = (Float) startVals.get(PROPNAME_SCALE);
    }
    float endSize = 1f;
    if (endVals.get(PROPNAME_SCALE) != null) {
      endSize = (Float) endVals.get(PROPNAME_SCALE);
    }

    // The floats are compared for exact equality, so even a tiny difference starts an animation.
    if (startSize == endSize) {
      return null;
    }
    // For example, going from 1.0 to 1.5, the midpoint sets both scales to 1.25.
    ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
    animator.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();
      textView.setScaleX(value);
      textView.setScaleY(value);
    });
    return animator;
  }
}
