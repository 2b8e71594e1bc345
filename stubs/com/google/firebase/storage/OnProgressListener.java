// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// told of a transfer's progress.
package com.google.firebase.storage;

public interface OnProgressListener<S> {
    void onProgress(S snapshot);
}
