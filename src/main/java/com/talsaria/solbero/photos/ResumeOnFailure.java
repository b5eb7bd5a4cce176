/*
 * Failure listener that completes the waiting coroutine by wrapping the exception with u9.a_2.P
 * and passing it to resumeWith on the stored continuation.
 */
package com.talsaria.solbero.photos;

import com.google.android.gms.tasks.OnFailureListener;

public final class ResumeOnFailure implements OnFailureListener {
    final dh.e_2 $continuation;

    public ResumeOnFailure(dh.e_2 continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        uc.a0_2.z(exc, "it");
        this.$continuation.resumeWith(u9.a_2.P(exc));
    }
}
