// Stand-in for Firebase Storage (not the real SDK): a download to a local file (already finished when returned).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask(Task<TaskSnapshot> task) { super(task); }

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(StorageReference ref, long bytes) { super(ref, bytes); }
    }
}
