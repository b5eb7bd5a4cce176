// Stand-in for Firebase Storage (not the real SDK): objects are files under the app's files dir
// (files/storage-stand-in/<bucket>/<path>); the context comes from FirebaseApp, as in the real SDK.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final Context context;
    final String bucket;

    private FirebaseStorage(Context context, String bucket) {
        this.context = context;
        this.bucket = bucket;
    }

    public static synchronized FirebaseStorage getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.context != app.getApplicationContext()) {
            String bucket = app.getOptions().getStorageBucket();
            instance = new FirebaseStorage(app.getApplicationContext(), bucket == null || bucket.isEmpty() ? "default-bucket" : bucket);
        }
        return instance;
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    public StorageReference getReference(String location) { return getReference().child(location); }

    /** Takes gs://bucket/path and https://firebasestorage.googleapis.com/v0/b/bucket/o/path URLs. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String path;
        if ("gs".equals(uri.getScheme())) {
            path = uri.getPath() == null ? "" : uri.getPath();
        } else if (uri.getPath() != null && uri.getPath().startsWith("/v0/b/") && uri.getPath().contains("/o/")) {
            path = uri.getPath().substring(uri.getPath().indexOf("/o/") + 3);
        } else {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        // The bucket named in the URL is ignored and the path resolves in this instance's bucket,
        // whereas the real SDK throws IllegalArgumentException when the URL names another bucket.
        return getReference().child(path);
    }

    File root() { return new File(context.getFilesDir(), "storage-stand-in/" + bucket); }
}
