/*
 * Delivers the source's drawable to the target with no animation. A LocalDataSource sends its
 * drawable field to onLocalResult and a RemoteDataSource sends getDrawable() to onRemoteResult.
 * Any other source type delivers nothing.
 */
package app.transition;

import app.result.DataSource2;
import app.result.LocalDataSource;
import app.result.RemoteDataSource;
import app.target.ImageTarget;

/**
 * A [Transition] that hands the result to the target without animation.
 *
 */
public final class NoTransition implements Transition {
    public final DrawableTarget target;
    public final DataSource2 source;

    public NoTransition(DrawableTarget t, DataSource2 b){
        target = t;
        source = b;
    }

    @Override // app.transition.Transition
    public void run() {

        DrawableTarget target = this.target;
        ImageTarget targetDelegate;
        // Local results read the drawable field directly while remote ones call getDrawable(), so
        // the two paths do not share an accessor.
        if (source instanceof LocalDataSource) {
            targetDelegate = target;
            targetDelegate.onLocalResult(((LocalDataSource) source).drawable);
        }
        else if (source instanceof RemoteDataSource){
            targetDelegate = target;
            targetDelegate.onRemoteResult(source.getDrawable());
        }

    }
}
