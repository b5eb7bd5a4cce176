// Stand-in for the Firebase Realtime Database SDK (not the real SDK): one in-memory value tree for the
// whole process, with working listeners and queries. Nothing is sent anywhere or kept on disk, so
// setPersistenceEnabled only records the flag.
package com.google.firebase.database;

import java.util.Collections;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Repo repo = new Repo();
    private boolean persistenceEnabled;

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(repo, Collections.unmodifiableList(Nodes.parsePath(path)));
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        persistenceEnabled = isEnabled;
    }
}
