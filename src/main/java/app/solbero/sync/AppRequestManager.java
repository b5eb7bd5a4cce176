/*
 * Makes this request manager hand out AppRequestBuilder instances built from its fields a and b.
 * Options passed to l always reach the parent as AppRequestOptions; any other options object is
 * first wrapped in a fresh instance.
 */
package app.solbero.sync;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends t6.j_2 {
    public AppRequestManager(t6.e engine, m7.f_2 lifecycle, m7.k_2 treeNode, Context context) {
        super(engine, lifecycle, treeNode, context);
    }

    @Override
    public final t6.i_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final t6.i_2 i(Class cls) {
        return new AppRequestBuilder<>(this.a, this, cls, this.b);
    }

    public final t6.i_2 asDrawable() {
        return (AppRequestBuilder) i(Drawable.class);
    }

    @Override
    public final void l(p7.d_2 options) {
        // Options already of the subclass are passed through unchanged; others are wrapped by
        // calling a on a new AppRequestOptions.
        if (options instanceof AppRequestOptions) {
            super.l(options);
            return;
        }
        super.l(new AppRequestOptions().a(options));
    }
}
