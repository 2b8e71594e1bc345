// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// a transfer that fails at once: each failure listener is told as it is added; no success or progress comes.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public abstract class StorageTask<S extends StorageTask.SnapshotBase> {
    private final S snapshot;

    StorageTask(S snapshot) {
        this.snapshot = snapshot;
    }

    public S getSnapshot() {
        return snapshot;
    }

    public StorageTask<S> addOnProgressListener(OnProgressListener<? super S> listener) {
        return this;
    }

    public StorageTask<S> addOnSuccessListener(OnSuccessListener<? super S> listener) {
        return this;
    }

    public StorageTask<S> addOnFailureListener(OnFailureListener listener) {
        listener.onFailure(StorageException.unavailable());
        return this;
    }

    public boolean cancel() {
        return false;
    }

    public static class SnapshotBase {
        private final StorageReference storage;

        SnapshotBase(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }

        public long getBytesTransferred() {
            return 0L;
        }

        public long getTotalByteCount() {
            return -1L;
        }
    }
}
