/*
 * When a Firebase user is signed in, builds a reference from s7.s_2.f() using the user's x.w value
 * and the key IsFourthImportComplete. It then hands a UserValueListener, which holds this checker
 * and the context, to that reference's b method. With no user, nothing happens.
 */
package app.signin;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import app.syvivel.h1_2;

import uc.a0_2;

public final class FourthImportChecker {
    public final zg.e_2 loggerLazy = v6.a_2.Z();

    public final void checkFourthImportComplete(Context context) {
        a0_2.z(context, "context");
        FirebaseUser currentUser = FirebaseAuth.getInstance().f;
        if (currentUser != null) {
            FirebaseUser uid = FirebaseAuth.getInstance().f;
            ad.g_2 node;
            if (uid != null) {
                node = s7.s_2.f().m(((zzx) uid).x.w);
            } else {
                node = null;
            }
            h1_2 instance = h1_2.w;
            h1_2.o();
            if (node != null) {
                node.m(((zzx) currentUser).x.w).m("IsFourthImportComplete").b(new UserValueListener(this, context));
            }
        }
    }
}
