/*
 * Continuation that keeps the locals of FileSyncUserDataWorker's syncData across suspensions: the
 * current worker, the forced flag, the token and the user id. On resume it re-enters
 * syncData$suspendImpl.
 */
package unnamed;

import androidx.core.lg.sync.FileSyncUserDataWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDataContinuation extends ContinuationImpl {
    public FileSyncUserDataWorker currentWorker;
    public final FileSyncUserDataWorker this$0;
    public boolean forced;
    public String token;
    public String userId;
    public Object result;
    public int label;

    public SyncDataContinuation(FileSyncUserDataWorker fileSyncUserDataWorker, hz0 continuation) {
        super(continuation);
        this.this$0 = fileSyncUserDataWorker;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with false as the second argument and this object, which carries the saved
        // fields and label.
        return FileSyncUserDataWorker.syncData$suspendImpl(this.this$0, false, this);
    }
}
