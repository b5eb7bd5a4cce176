package app.listeners;

import android.content.DialogInterface;

import android.widget.Toast;
import com.talsaria.solbero.R;
import timber.log.Timber;
import app.repo.FirebaseRepo;

import com.google.firebase.database.DatabaseReference;

/**
 * Kind 1 needs a MainActivity.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1: {
                MainActivity activity = (MainActivity) this.owner;

                // The kind 0 AuthCompleteListener signs out and restarts at sign-in. The
                // failure branch (the ErrorListener blob's kind 2, written here) covers a failed write. Both go to the write's completion callback.
                AuthCompleteListener<Void> onDeleted = new AuthCompleteListener<>(activity, 0);
                DatabaseReference userRef = FirebaseRepo.INSTANCE.getUserRef();
                // Writing null to the user reference deletes it. With no reference, nothing is
                // deleted and no sign-out follows.
                if (userRef != null) {
                    userRef.setValue(null).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) onDeleted.onComplete(task);
                        else {
                            Toast.makeText(activity, R.string.error_deleting_account, Toast.LENGTH_LONG).show();
                            Timber.d("User deletion failure " + task.getException().getMessage());
                        }
                    });
                }

                // Logged right away, whether or not the user reference exists and before the
                // delete completes.
                activity.getAnalytics().logBundleEvent("user_delete_account", "m", "custom_event");

                return;
            }
        }
    }
}
