/*
 * Failure callback for sync tasks that turns each Exception into a value for the waiting
 * ResultContinuation, choosing the handling by the code given at construction. Code 0 handles a
 * user-data delete, codes 1 and 3 a backup fetch, and code 2 or any other value a backup push that
 * also publishes a SyncStatus through SyncManager. Each branch resumes the continuation once and
 * returns, and logging happens only when ActionRepository.loggingEnabled is set.
 */
package unnamed;

import android.util.Log;

import androidx.core.lg.sync.SyncStatus;

import com.google.android.gms.tasks.OnFailureListener;

public final class SyncFailureListener implements OnFailureListener {
    public final int code;
    public final ResultContinuation continuation;

    public SyncFailureListener(ResultContinuation resultContinuation, int i) {
        this.code = i;
        this.continuation = resultContinuation;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.code) {
            case 0:
                // An ApiError with status -13010 is logged as already deleted and reported as
                // SyncResult 1 with empty text; any other exception gives SyncResult 2 carrying
                // its message.
                if (!(e instanceof ApiError) || ((ApiError) e).statusCode != -13010) {
                    if (ActionRepository.loggingEnabled) {
                        Log.i("--sync-log--", "delete user data failed");
                    }
                    this.continuation.resumeWith(new SyncResult(2, e.getMessage()));
                    return;
                }
                if (ActionRepository.loggingEnabled) {
                    Log.i("--sync-log--", "user data has already deleted");
                }

                this.continuation.resumeWith(new SyncResult(1, ""));
                return;
            case 1:
                String concatMessage = ViewInflater2.concatMessage("getFirebaseBackup error: ", e.getMessage());
                if (ActionRepository.loggingEnabled) {
                    Log.e("--sync-log--", concatMessage);
                }
                // Status -13010 resumes the continuation with an empty string rather than a
                // SyncFailure; every other error becomes a SyncFailure.
                if ((e instanceof ApiError) && ((ApiError) e).statusCode == -13010) {
                    this.continuation.resumeWith("");
                    return;
                }
                this.continuation.resumeWith(new SyncFailure(new SyncError("getFirebaseBackup error", 0)));
                return;
            case 2:
                String concatMessage2 = ViewInflater2.concatMessage("pushBackupToFirebase error: ", e.getMessage());
                if (ActionRepository.loggingEnabled) {
                    Log.e("--sync-log--", concatMessage2);
                }
                LazyValue lazyValue = SyncManager.statusState;
                // The failure status is published before the continuation resumes.
                SyncManager.publish(new SyncStatus(3, 0L, 2, null));
                this.continuation.resumeWith(new SyncResult(2, e.getMessage()));
                return;
            case 3:
                String concatMessage3 = ViewInflater2.concatMessage("getFirebaseBackup error: ", e.getMessage());
                if (ActionRepository.loggingEnabled) {
                    Log.e("--sync-log--", concatMessage3);
                }
                // Handled the same way as code 1.
                if ((e instanceof ApiError) && ((ApiError) e).statusCode == -13010) {
                    this.continuation.resumeWith("");
                    return;
                }
                this.continuation.resumeWith(new SyncFailure(new SyncError("getFirebaseBackup error", 0)));
                return;
            default:
                // Any code other than 0 to 3 is handled like code 2.
                String concatMessage4 = ViewInflater2.concatMessage("pushBackupToFirebase error: ", e.getMessage());
                if (ActionRepository.loggingEnabled) {
                    Log.e("--sync-log--", concatMessage4);
                }
                LazyValue lazyValue2 = SyncManager.statusState;
                SyncManager.publish(new SyncStatus(3, 0L, 2, null));
                this.continuation.resumeWith(new SyncResult(2, e.getMessage()));
                return;
        }
    }
}
