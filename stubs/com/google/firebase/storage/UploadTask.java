// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// an upload of a local file.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(StorageReference storage) {
        super(new TaskSnapshot(storage));
    }

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(StorageReference storage) {
            super(storage);
        }

        public StorageMetadata getMetadata() {
            return null;
        }
    }
}
