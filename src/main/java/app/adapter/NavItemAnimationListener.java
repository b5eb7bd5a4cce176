/*
 * Forwards each frame of a ValueAnimator to a NavigationBarItemView: the animated value is cast to
 * Float and passed to the view's d method along with the fixed value captured at construction.
 */
package app.adapter;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView navItem;
    /**
     * Set once by the constructor and sent unchanged as d's second argument on every frame.
     */
    public final float iconProgress;

    public NavItemAnimationListener(NavigationBarItemView navigationBarItemView, float f) {
        this.navItem = navigationBarItemView;
        this.iconProgress = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        float floatValue = ((Float) animatedValue).floatValue();
        int[] stateSet = NavigationBarItemView.d0;
        this.navItem.d(floatValue, this.iconProgress);
    }
}
