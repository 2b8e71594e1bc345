/*
 * Zero-argument Kotlin function that, when invoked, resumes the stored PendingContinuation with an
 * empty string and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResumeWithEmptyLambda extends Lambda implements Function0 {
    public final int kind;
    public final PendingContinuation continuation;

    public ResumeWithEmptyLambda(PendingContinuation continuation, int kind) {
        // Passing 0 declares the lambda's arity, matching Function0.
        super(0);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PendingContinuation continuation = this.continuation;
        // Both branches act the same, so every kind value resumes the continuation identically.
        switch (kind) {
            case 0:
                continuation.resumeWith("");
                return Unit.INSTANCE;
            default:
                continuation.resumeWith("");
                return Unit.INSTANCE;
        }
    }
}
