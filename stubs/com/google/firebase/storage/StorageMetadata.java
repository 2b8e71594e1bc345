// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// a stored file's metadata.
package com.google.firebase.storage;

public class StorageMetadata {
    public String getGeneration() {
        return null;
    }
}
