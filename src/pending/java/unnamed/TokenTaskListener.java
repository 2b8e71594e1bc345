/*
 * Completes a Play Services task from token callbacks. A failure sets the exception, while an
 * entry sets a TokenResult only when its status is 4, the validator reports no refresh needed, and
 * its token is non-null.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements TokenStateListener {
    public final TokenValidator tokenValidator;
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(TokenValidator tokenValidator, TaskCompletionSource taskSource) {
        this.tokenValidator = tokenValidator;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        // trySetException leaves an already-completed task unchanged instead of throwing.
        this.taskSource.trySetException(exc);
        return true;
    }

    @Override
    public final boolean onTokenReceived(TokenEntry entry) {
        if (entry.status == 4 && !this.tokenValidator.needsRefresh(entry)) {
            String token = entry.token;
            if (token != null) {
                TokenResult result = new TokenResult(entry.expiresIn, entry.issuedAt, token);
                this.taskSource.setResult(result);
                return true;
            }
            ListHelper.log("Null token");
        }
        // Every other entry leaves the task pending.
        return false;
    }
}
