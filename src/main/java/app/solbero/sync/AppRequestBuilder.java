/*
 * Builds a typed request on top of t6.i_2. Its chaining overrides return this subclass, and a
 * model object is stored directly in u with v set. The option set held in s is converted into
 * AppRequestOptions. AppRequestManager creates these builders. applyRequestOptions replaces s with
 * a new AppRequestOptions instance, so call it after options have been merged.
 */
package app.solbero.sync;

import android.content.Context;
import android.net.Uri;

public final class AppRequestBuilder<TranscodeType> extends t6.i_2<TranscodeType> {

    public AppRequestBuilder(t6.e engine, t6.j_2 requestManager, Class<TranscodeType> cls, Context context) {
        super(engine, requestManager, cls, context);
    }

    @Override
    public final t6.i_2 b_6() {
        return (AppRequestBuilder) super.b_6();
    }

    @Override // t6.i_2
    public final Object clone() throws CloneNotSupportedException {
        // Delegates to b_6 like the override above, so clone takes the same copy path.
        return (AppRequestBuilder) super.b_6();
    }

    @Override
    public final t6.i_2 f(Integer num) {
        return (AppRequestBuilder) super.f(num);
    }

    @Override
    public final t6.i_2 e(Uri uri) {
        // Stores the Uri as the model without calling super and sets v to true; g does the same
        // for any object.
        this.u = uri;
        this.v = true;
        return this;
    }

    @Override
    public final t6.i_2 g(Object obj) {
        this.u = obj;
        this.v = true;
        return this;
    }

    @Override
    public final t6.i_2 a(p7.d_2 other) {
        super.a(other);
        return this;
    }

    public final void applyRequestOptions() {
        AppRequestBuilder<TranscodeType> builder;
        AppRequestOptions appRequestOptions;
        p7.d_2 defaultOptions = this.q;
        p7.d_2 current = this.s;
        // When s is still the same object as q, it is replaced by c_5's result, which clone also
        // delegates to, so the later t call works on that object rather than on q itself.
        if (defaultOptions == current) {
            current = current.c_5();
        }
        if (current instanceof AppRequestOptions) {
            p7.d_2 defaultOptions2 = this.q;
            p7.d_2 current2 = this.s;
            if (defaultOptions2 == current2) {
                current2 = current2.c_5();
            }
            p7.d_2 options = (AppRequestOptions) current2;
            options.getClass();
            appRequestOptions = (AppRequestOptions) options.t(g7.i_2.b, new g7.f_2());
            builder = this;
        } else {
            // Options of another type are wrapped by calling a on a fresh AppRequestOptions, so t
            // always runs on this subclass.
            p7.d_2 options = new AppRequestOptions().a(this.s);
            options.getClass();
            appRequestOptions = (AppRequestOptions) options.t(g7.i_2.b, new g7.f_2());
            builder = this;
        }
        // Both branches end here, so s holds an AppRequestOptions afterwards whatever type it held
        // before.
        builder.s = appRequestOptions;
    }
}
