/*
 * Extends the p7.d_2 options type. Each override calls the parent and casts the result, so chained
 * option calls keep returning AppRequestOptions and pass the type checks in AppRequestManager and
 * AppRequestBuilder. Two overrides behave differently: h sets G to true and returns this without
 * calling super, and s calls v with true instead of the parent's s. clone delegates to c_5, which
 * AppRequestBuilder uses to copy options before changing them.
 */
package app.solbero.sync;

public final class AppRequestOptions extends p7.d_2 {

    @Override
    public final p7.d_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final p7.d_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public final p7.d_2 d(Class p0) {
        return (AppRequestOptions) super.d(p0);
    }

    @Override
    public final p7.d_2 e(z6.j_2 p0) {
        return (AppRequestOptions) super.e(p0);
    }

    @Override
    public final p7.d_2 f(g7.i_2 p0) {
        return (AppRequestOptions) super.f(p0);
    }

    @Override
    public final p7.d_2 h() {
        this.G = true;
        return this;
    }

    @Override
    public final p7.d_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public final p7.d_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public final p7.d_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final p7.d_2 m(int p0, int p1) {
        return (AppRequestOptions) super.m(p0, p1);
    }

    @Override
    public final p7.d_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final p7.d_2 p(w6.i_2 p0, Object p1) {
        return (AppRequestOptions) super.p(p0, p1);
    }

    @Override
    public final p7.d_2 q(w6.h_2 p0) {
        return (AppRequestOptions) super.q(p0);
    }

    @Override
    public final p7.d_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final p7.d_2 s(g7.f_2 p0) {
        return (AppRequestOptions) v(p0, true);
    }

    @Override
    public final p7.d_2 w() {
        return (AppRequestOptions) super.w();
    }

    /**
     * The manager and the builder call this on a new instance to turn any p7.d_2 into an
     * AppRequestOptions.
     */
    @Override
    public final AppRequestOptions a(p7.d_2 other) {
        return (AppRequestOptions) super.a(other);
    }
}
