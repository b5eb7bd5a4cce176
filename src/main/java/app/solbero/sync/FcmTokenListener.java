package app.solbero.sync;

import com.talsaria.solbero.SolbeRoApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FcmTokenListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
        int debug = SolbeRoApplication.DEBUG;
        li.j_2.g(task, "task");
        // A failed request is logged and returns before reading the result, because getResult on a
        // failed Task throws.
        if (!task.isSuccessful()) {
            tm.a_2.d.h(android.support.v4.media.b_2.d("getInstanceId failed ").append(task.getException()).toString(), new Object[0]);
            return;
        }
        String str = (String) task.getResult();
        tm.a_2.a(androidx.activity.result.i_2.f("FCM Token: ", str));
    }
}
