/*
 * Runs one of two persistence jobs, chosen by kind, and casts target and payload to the types that
 * job needs. Kind 0 writes a ConfigSnapshot's JSON as UTF-8 to the cache's file and replaces what
 * the file held. Any other kind stores the fetch timeout and minimum fetch interval in shared
 * preferences. Both jobs return null and pass on an IOException to the caller.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final Object payload;
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                ConfigCache configCache = (ConfigCache) this.target;
                ConfigSnapshot snapshot = (ConfigSnapshot) this.payload;
                ConfigFileStore fileStore = configCache.fileStore;
                // Locking the file store keeps writes to the same file from interleaving, and the
                // stream is closed even if the write throws.
                synchronized (fileStore) {
                    FileOutputStream openFileOutput = fileStore.context.openFileOutput(fileStore.fileName, 0);
                    try {
                        openFileOutput.write(snapshot.json.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
            default:
                RemoteConfig remoteConfig = (RemoteConfig) this.target;
                ConfigSettings settings = (ConfigSettings) this.payload;
                ConfigMetadata metadata = remoteConfig.metadata;
                long fetchTimeout = settings.fetchTimeoutSeconds;
                long minimumFetchInterval = settings.minimumFetchIntervalSeconds;
                synchronized (metadata.lock) {
                    // commit() writes both values synchronously while the metadata lock is held,
                    // so they are stored together before call returns.
                    metadata.prefs.edit().putLong("fetch_timeout_in_seconds", fetchTimeout).putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval).commit();
                }
                return null;
        }
    }
}
