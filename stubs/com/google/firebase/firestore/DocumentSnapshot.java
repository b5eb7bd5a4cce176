// Stand-in for Cloud Firestore (not the real SDK): a copy of one document's fields.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference ref;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> fields) {
        this.ref = ref;
        this.fields = fields;
    }

    public String getId() { return ref.getId(); }

    public DocumentReference getReference() { return ref; }

    public boolean exists() { return fields != null; }

    public Map<String, Object> getData() { return fields == null ? null : new HashMap<>(fields); }

    public Object get(String field) { return fields == null ? null : fields.get(field); }

    /**
     * A field that is not a String throws ClassCastException here, where the real SDK throws a
     * RuntimeException naming the field.
     */
    public String getString(String field) { return (String) get(field); }
}
