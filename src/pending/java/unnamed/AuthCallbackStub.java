/*
 * Auth callback binder that completes one TaskCompletionSource through TaskUtil.a. callbackType
 * picks the single callback it answers: type 1 answers U and type 0 answers j0. Every other
 * combination of type and callback goes to the superclass handler.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthCallbackStub extends zzbd {
    public final int callbackType;
    public final TaskCompletionSource taskCompletionSource;

    public AuthCallbackStub(int i, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
        this.callbackType = i;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void U(String str) {
        switch (this.callbackType) {
            case 1:
                // A non-null string completes the task with Status.e; a null string completes it
                // with a new status of code 3006, and the string is passed along as the result
                // either way.
                TaskUtil.a(str != null ? Status.e : new Status(3006, null, null, null), str, this.taskCompletionSource);
                return;
            default:
                super.U(str);
                return;
        }
    }

    @Override
    public void j0(ProxyResponse proxyResponse) {
        switch (this.callbackType) {
            case 0:
                // The status code comes from the response's field a, and the whole response is
                // passed as the task's result.
                TaskUtil.a(new Status(proxyResponse.a, null, null, null), proxyResponse, this.taskCompletionSource);
                return;
            default:
                super.j0(proxyResponse);
                return;
        }
    }
}
