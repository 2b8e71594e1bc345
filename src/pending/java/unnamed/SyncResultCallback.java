/*
 * One class serves four result callbacks, chosen by kind, and each of them resumes the same
 * continuation. Kind 0 is a successful user-data delete and resumes with SyncResult(1, ""). Kinds
 * 1 and 2 are unzip failures and resume with a FailureResult holding a BackupException. Any other
 * kind is a zip failure during a Firebase push, which also posts a sync status. Logging happens
 * only when Internals.debugLogging is set.
 */
package unnamed;

import android.util.Log;

import androidx.core.lg.sync.SyncStatus;
import kotlin.Unit;

public final class SyncResultCallback extends ArityLambda implements SingleArgFunction {
    public final int kind;
    public final ResultContinuation continuation;

    public SyncResultCallback(ResultContinuation resultContinuation, int i) {
        super(1);
        this.kind = i;
        this.continuation = resultContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultContinuation resultContinuation = this.continuation;
        switch (i) {
            case 0:
                Void result = (Void) obj;
                if (Internals.debugLogging) {
                    Log.i("--sync-log--", "delete user data success");
                }
                resultContinuation.resumeWith(new SyncResult(1, ""));
                return unit;
            case 1:
                String str = (String) obj;
                // The message is prefixed with its source, so "bad crc" becomes "getFirebaseBackup
                // unzip error, bad crc".
                resultContinuation.resumeWith(new FailureResult(new BackupException(StringJoin.concat("getFirebaseBackup unzip error, ", str), 0)));
                return unit;
            case 2:
                String str2 = (String) obj;
                resultContinuation.resumeWith(new FailureResult(new BackupException(StringJoin.concat("getRemoteDataFromLocalCache unzip error, ", str2), 0)));
                return unit;
            default:
                String str3 = (String) obj;
                String message = StringJoin.concat("pushBackupToFirebase error zip error: ", str3);
                if (Internals.debugLogging) {
                    Log.e("--sync-log--", message);
                }
                StatusFlow statusFlow = SyncStatusBus.flow;
                // Posts the status before resuming, so listeners on the bus see it before the
                // caller continues.
                SyncStatusBus.post(new SyncStatus(3, 0L, 2, null));
                // Unlike kinds 1 and 2, this failure resumes normally with code 2 and the raw
                // error text instead of a FailureResult.
                resultContinuation.resumeWith(new SyncResult(2, str3));
                return unit;
        }
    }
}
