// Stand-in for Cloud Firestore (not the real SDK): one in-memory document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() { return id; }

    public String getPath() { return collectionPath + "/" + id; }

    /**
     * The returned task is already complete, whereas the real SDK completes a set only once the
     * write has been committed to the backend.
     */
    public Task<Void> set(Object data) {
        Map<String, Object> fields = Values.toMap(data);
        synchronized (firestore) {
            firestore.documents.put(getPath(), fields);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<DocumentSnapshot> get() {
        Map<String, Object> fields;
        synchronized (firestore) {
            fields = firestore.documents.get(getPath());
        }
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        source.setResult(new DocumentSnapshot(this, fields));
        return source.getTask();
    }
}
