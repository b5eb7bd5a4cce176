// Stand-in for Firebase Storage (not the real SDK): an upload (already finished when returned).
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(Task<TaskSnapshot> task) { super(task); }

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(StorageReference ref, long bytes) { super(ref, bytes); }
    }
}
