// Stand-in for the Play services status listener that completes a task from a call (obfuscated
// com.google.android.gms.common.internal.c, not in the served basement): a successful status gives the converter's
// response, any other fails the task with an ApiException of that status.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class c implements PendingResult.StatusListener {
    private final Object call;
    private final TaskCompletionSource source;
    private final d converter;

    public c(Object call, TaskCompletionSource source, d converter) {
        this.call = call;
        this.source = source;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            source.setResult(converter.response);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
