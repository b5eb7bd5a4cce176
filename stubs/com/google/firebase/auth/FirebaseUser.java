// Stand-in for Firebase Authentication (not the real SDK): a signed-in account kept in memory.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    String email;
    boolean anonymous;

    FirebaseUser(FirebaseAuth auth, String uid, String email, boolean anonymous) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        this.anonymous = anonymous;
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }

    /**
     * This is always null, while the real user returns the profile's display name when one is set.
     */
    public String getDisplayName() { return null; }

    public boolean isAnonymous() { return anonymous; }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) { return auth.link(this, credential); }

    public Task<Void> delete() { return auth.delete(this); }

    public Task<Void> reload() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
