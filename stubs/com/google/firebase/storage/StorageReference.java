// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// a path in the storage bucket.
package com.google.firebase.storage;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
