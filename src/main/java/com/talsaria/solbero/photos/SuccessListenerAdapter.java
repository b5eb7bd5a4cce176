/*
 * Adapts a one-argument function to a task success listener, passing the success result straight
 * to it. The function is checked for null at construction, so a missing function fails there
 * rather than on success.
 */
package com.talsaria.solbero.photos;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessListenerAdapter implements OnSuccessListener {
    private final lh.k_2 function;

    public SuccessListenerAdapter(lh.k_2 function) {
        uc.a0_2.z(function, "function");
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.function.invoke(obj);
    }
}
