/*
 * Function object run with a storage listing result. For each entry in its items list it starts a
 * task, via ue.c_2 on the executor ue.u_2.a, that is completed through a TaskCompletionSource. It
 * then attaches DeletePhotoSuccessListener for success and ForwardingFailureListener in mode 1 for
 * failure, which leads to reportDeleteFailure. The method returns right after scheduling and does
 * not wait for any task.
 */
package com.talsaria.solbero.photos;

import app.feedback.SuccessCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class PhotoStorageCleaner extends mh.l_2 implements lh.k_2 {
    public static final PhotoStorageCleaner INSTANCE = new PhotoStorageCleaner();

    public static void logDeleteFailure(ue.k_2 storageItem, Exception exc) {
        reportDeleteFailure(storageItem, exc);
    }

    /**
     * Static entry points that forward to the private helpers. deliverResult checks that function
     * is non-null and then invokes it with obj.
     */
    public static void deliverResult(lh.k_2 function, Object obj) {
        deliverToListener(function, obj);
    }

    private static final void deliverToListener(lh.k_2 function, Object obj) {
        uc.a0_2.z(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void reportDeleteFailure(ue.k_2 storageItem, Exception exc) {
        uc.a0_2.z(exc, "it");
        cm.c_2.a("Error deleting photo from storage " + storageItem);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ue.h_2) obj);
        return zg.p_2.a;
    }

    public final void invoke(ue.h_2 listResult) {
        List items = listResult.b;
        uc.a0_2.y(items, "it.items");
        for (ue.k_2 storageItem : (List<ue.k_2>) items) {
            // getClass() throws NullPointerException on a null entry, so no task is scheduled for
            // it and the loop stops there.
            storageItem.getClass();
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            ThreadPoolExecutor executor = ue.u_2.a;
            ue.u_2.a.execute(new ue.c_2(storageItem, taskCompletionSource, 0));
            // The listeners attach to the task of the TaskCompletionSource handed to ue.c_2, so
            // they fire when ue.c_2 completes that source.
            Task task = taskCompletionSource.getTask();
            DeletePhotoSuccessListener successListener = DeletePhotoSuccessListener.INSTANCE;
            task.addOnSuccessListener(new SuccessCallback(6, successListener)).addOnFailureListener(new ForwardingFailureListener(storageItem, 1));
        }
    }

    public PhotoStorageCleaner() {
        super(1);
    }
}
