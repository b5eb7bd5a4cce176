/*
 * Builds a CrossFadeDrawable from the target's current drawable to the source's drawable, using
 * the request's scale, the duration and the isCrossFade flag. It hands the drawable to the target
 * through onLocalResult or onRemoteResult, depending on the source type. A source of any other
 * type still gets a drawable built, but it is never delivered.
 */
package app.transition;

import app.drawable.CrossFadeDrawable;
import app.result.DataSource2;
import app.result.LocalDataSource;
import app.result.RemoteDataSource;
import app.target.ImageTarget;

/**
 * A [Transition] that crossfades between drawables.
 *
 */
public final class CrossFadeTransition implements Transition {
    public final DrawableTarget target;
    public final DataSource2 source;
    public final int durationMillis;
    public final boolean isCrossFade;

    public CrossFadeTransition(DrawableTarget target, DataSource2 source, int durationMillis, boolean isCrossFade) {

        this.target = target;
        this.source = source;
        this.durationMillis = durationMillis;
        this.isCrossFade = isCrossFade;
        // The fields are set before this check, but the exception stops the object from being
        // returned.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override // app.transition.Transition
    public void run() {
        ImageTarget targetDelegate;
        boolean z = source instanceof LocalDataSource;
        DrawableTarget target = this.target;
        // The fifth argument is false only for a LocalDataSource whose placeholderCached is true;
        // remote sources always pass true.
        CrossFadeDrawable crossFade = new CrossFadeDrawable(
                target.getDrawable(),
                source.getDrawable(),
                source.getRequest().scale,
                durationMillis,
                !(z && ((LocalDataSource) source).placeholderCached),
                isCrossFade
        );
        if (source instanceof LocalDataSource) {
            targetDelegate = target;
            targetDelegate.onLocalResult(crossFade);
        }
        else if (source instanceof RemoteDataSource){
            targetDelegate = target;
            targetDelegate.onRemoteResult(crossFade);
        }

    }

}
