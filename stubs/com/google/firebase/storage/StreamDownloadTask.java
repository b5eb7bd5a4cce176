// Stand-in for Firebase Storage (not the real SDK): a download as a stream (the file is opened at once).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {
    StreamDownloadTask(Task<TaskSnapshot> task) { super(task); }

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        private final InputStream stream;

        TaskSnapshot(StorageReference ref, long bytes, InputStream stream) {
            super(ref, bytes);
            this.stream = stream;
        }

        public InputStream getStream() { return stream; }
    }
}
