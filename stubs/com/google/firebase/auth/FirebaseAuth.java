// Stand-in for Firebase Authentication (not the real SDK): accounts are kept in memory for the process.
// Email sign-up refuses a badly formed email, a password under 6 characters and an email already in
// use; sign-in refuses an unknown email or a wrong password. Auth state listeners are called on the
// main looper when added and on every sign-in and sign-out, as the real SDK calls them.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every Task returned here is already finished, while the real SDK finishes its tasks only after a
 * round trip to the server.
 */
public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;
    private final Map<String, String> passwords = new HashMap<>(); // email -> password
    private final Map<String, FirebaseUser> accounts = new HashMap<>(); // email or provider id -> user
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        FirebaseAuthException refused = checkNewAccount(email, password);
        if (refused != null) return failed(refused);
        FirebaseUser user = new FirebaseUser(this, newUid(), email, false);
        passwords.put(email, password);
        accounts.put(email, user);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) {
            return failed(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!passwords.get(email).equals(password)) {
            return failed(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            return signInWithEmailAndPassword(c.email, c.password);
        }
        String id = credential.accountId();
        // A Google credential that has not been seen before makes a new account at once, while the
        // real SDK checks the token with the server and refuses an invalid one.
        FirebaseUser user = accounts.get(id);
        if (user == null) {
            user = new FirebaseUser(this, newUid(), credential.email(), false);
            accounts.put(id, user);
        }
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser != null && currentUser.isAnonymous()) return signedIn(currentUser);
        return signedIn(new FirebaseUser(this, newUid(), null, true));
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!accounts.containsKey(email)) {
            return failed(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        // Succeeds without sending anything, while the real SDK sends a reset email to the
        // account.
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public synchronized void signOut() {
        if (currentUser == null) return;
        currentUser = null;
        notifyListeners();
    }

    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(() -> listener.onAuthStateChanged(this));
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    // ---- used by FirebaseUser ----

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        String id;
        // No check is made that the user already has this provider linked, which the real SDK
        // refuses with ERROR_PROVIDER_ALREADY_LINKED.
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            FirebaseAuthException refused = checkNewAccount(c.email, c.password);
            if (refused != null) return failed(refused);
            passwords.put(c.email, c.password);
            id = c.email;
            user.email = c.email;
        } else {
            id = credential.accountId();
            if (accounts.containsKey(id)) {
                return failed(new FirebaseAuthException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                        "This credential is already associated with a different user account."));
            }
            if (user.email == null) user.email = credential.email();
        }
        accounts.put(id, user);
        user.anonymous = false;
        return completed(user);
    }

    synchronized Task<Void> delete(FirebaseUser user) {
        // Deletion here never fails, while the real SDK can refuse it when the user's sign-in is
        // not recent enough.
        accounts.values().removeIf(u -> u == user);
        passwords.keySet().removeIf(email -> !accounts.containsKey(email));
        if (currentUser == user) signOut();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    // ---- helpers ----

    private FirebaseAuthException checkNewAccount(String email, String password) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        if (password == null || password.length() < 6) {
            return new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        if (accounts.containsKey(email)) {
            return new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account.");
        }
        return null;
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        if (currentUser != user) {
            currentUser = user;
            notifyListeners();
        }
        return completed(user);
    }

    private static Task<AuthResult> completed(FirebaseUser user) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(() -> user);
        return source.getTask();
    }

    private static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    private void notifyListeners() {
        for (AuthStateListener l : new ArrayList<>(listeners)) post(() -> l.onAuthStateChanged(this));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static String newUid() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 28; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
