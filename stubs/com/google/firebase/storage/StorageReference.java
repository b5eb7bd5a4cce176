// Stand-in for Firebase Storage (not the real SDK): a path to a file kept under the app's files dir.
// Uploads and downloads copy the file at once on the calling thread; the tasks call their listeners
// on the main thread.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each reference to a file under the storage root and does every operation on the calling
 * thread before it returns an already finished task; unlike Firebase Storage, which runs transfers
 * in the background and lets them be paused or cancelled, nothing here touches the network.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path; // no leading or trailing slash; "" is the root

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String seg : pathString.split("/")) {
            if (seg.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(seg);
        }
        return new StorageReference(storage, sb.toString());
    }

    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        int slash = path.lastIndexOf('/');
        return new StorageReference(storage, slash < 0 ? "" : path.substring(0, slash));
    }

    public StorageReference getRoot() { return new StorageReference(storage, ""); }

    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return "/" + path; }

    public String getBucket() { return storage.bucket; }

    public FirebaseStorage getStorage() { return storage; }

    private File file() { return new File(storage.root(), path); }

    public UploadTask putFile(Uri uri) {
        try (InputStream in = open(uri)) {
            File target = file();
            target.getParentFile().mkdirs();
            long size = copy(in, new FileOutputStream(target));
            return new UploadTask(done(new UploadTask.TaskSnapshot(this, size)));
        } catch (IOException | SecurityException e) {
            return new UploadTask(failed(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e)));
        }
    }

    public FileDownloadTask getFile(Uri destination) {
        return getFile(new File(destination.getPath()));
    }

    public FileDownloadTask getFile(File destination) {
        File source = file();
        if (!source.isFile()) return new FileDownloadTask(failed(notFound()));
        try (InputStream in = new FileInputStream(source)) {
            File parent = destination.getParentFile();
            if (parent != null) parent.mkdirs();
            long size = copy(in, new FileOutputStream(destination));
            return new FileDownloadTask(done(new FileDownloadTask.TaskSnapshot(this, size)));
        } catch (IOException e) {
            return new FileDownloadTask(failed(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e)));
        }
    }

    public StreamDownloadTask getStream() {
        File source = file();
        try {
            InputStream in = new FileInputStream(source);
            return new StreamDownloadTask(done(new StreamDownloadTask.TaskSnapshot(this, source.length(), in)));
        } catch (IOException e) {
            return new StreamDownloadTask(failed(notFound()));
        }
    }

    public Task<Uri> getDownloadUrl() {
        if (!file().isFile()) return failed(notFound());
        // The real SDK fetches this URL from the server with an access token in it; here it is
        // composed locally from bucket and path, with no token.
        return done(new Uri.Builder().scheme("https").authority("firebasestorage.googleapis.com")
                .appendEncodedPath("v0/b/" + storage.bucket + "/o").appendPath(path)
                .appendQueryParameter("alt", "media").build());
    }

    public Task<Void> delete() {
        if (!file().isFile() || !file().delete()) return failed(notFound());
        return done(null);
    }

    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        List<StorageReference> prefixes = new ArrayList<>();
        File[] files = file().listFiles();
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File f : files) (f.isDirectory() ? prefixes : items).add(child(f.getName()));
        }
        return done(new ListResult(items, prefixes));
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new FileInputStream(uri.getPath());
        InputStream in = storage.context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }

    private static long copy(InputStream in, OutputStream out) throws IOException {
        try (OutputStream o = out) {
            byte[] buf = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buf)) > 0) {
                o.write(buf, 0, n);
                total += n;
            }
            return total;
        }
    }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    private static <T> Task<T> failed(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    @Override public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override public int hashCode() { return path.hashCode(); }

    @Override public String toString() { return "gs://" + storage.bucket + "/" + path; }
}
