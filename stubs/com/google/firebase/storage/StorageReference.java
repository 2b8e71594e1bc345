// Stand-in for Cloud Storage for Firebase (firebase-storage is not served; the backup server is not rebuilt):
// a path in the storage bucket; every read, write or delete fails, as no storage service answers.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    public Task<StorageMetadata> getMetadata() {
        return Tasks.forException(StorageException.unavailable());
    }

    public Task<Void> delete() {
        return Tasks.forException(StorageException.unavailable());
    }

    public FileDownloadTask getFile(Uri destination) {
        return new FileDownloadTask(this);
    }

    public UploadTask putFile(Uri file) {
        return new UploadTask(this);
    }

    public List<FileDownloadTask> getActiveDownloadTasks() {
        return Collections.emptyList();
    }

    public List<UploadTask> getActiveUploadTasks() {
        return Collections.emptyList();
    }
}
