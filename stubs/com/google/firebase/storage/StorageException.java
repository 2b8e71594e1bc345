// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// the failure that every storage call ends with.
package com.google.firebase.storage;

public class StorageException extends Exception {
    StorageException(String message) {
        super(message);
    }

    static StorageException unavailable() {
        return new StorageException("Firebase Storage is not available");
    }
}
