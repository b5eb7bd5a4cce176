/*
 * Holds one lambda, made once through androidx.activity.m_2.O with key 333118983, that hands the
 * share string resource to f0.n6_2.c unless the changed flags masked by 81 equal 16 while i() is
 * true.
 */
package app.summary

internal object ShareButtonHolder {
    val contentLambda: r0.a_2 = androidx.activity.m_2.O(333118983, { `$this$TextButton`: x.c1_2, `$composer`: k0.h_2, `$changed`: Int ->
        if (`$changed` and 81 xor 16 != 0 || !`$composer`.i()) { f0.n6_2.c(b1.d_2.T(com.talsaria.solbero.R.string.share, `$composer`), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null, `$composer`, 0, 0, 65534) }
        else { `$composer`.C() }
    }, false)
}
