// Stand-in for Cloud Firestore (not the real SDK): documents are kept in memory for the process, as
// maps of plain values (objects are read through their public getters and fields).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    final Map<String, Map<String, Object>> documents = new HashMap<>(); // "collection/id" -> data

    private FirebaseFirestore() {}

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        if (slash <= 0) throw new IllegalArgumentException("Invalid document reference: " + documentPath);
        return new DocumentReference(this, documentPath.substring(0, slash), documentPath.substring(slash + 1));
    }
}
