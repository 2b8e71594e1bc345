/*
 * Wraps one value that is either a success value or a kotlin.Result.Failure, and gives it
 * equality, hashing and printing based only on that value.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw value, not a Result: it returns the failure's exception, or null for any
     * success value, null included.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result) && Intrinsics.areEqual(this.value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which keeps hashCode consistent with equals, since two null
        // values compare equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) obj).toString();
        }
        // Failures print through their own toString; anything else, null included, prints as
        // Success(value).
        return "Success(" + obj + ')';
    }
}
