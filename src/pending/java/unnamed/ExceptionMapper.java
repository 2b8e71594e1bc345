/*
 * ResultMapper with two shared instances: kind 0 turns an ApiException into a thrown zzmk carrying
 * its status code, message and cause, so it never returns; any other kind ignores its Uri input
 * and returns an immediately completed future. Inputs of the wrong type fail with
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

public final class ExceptionMapper implements ResultMapper {

    public static final ExceptionMapper API_EXCEPTION_MAPPER;
    public static final ExceptionMapper EMPTY_URI_MAPPER;

    static {
        API_EXCEPTION_MAPPER = new ExceptionMapper(0);
        EMPTY_URI_MAPPER = new ExceptionMapper(1);
    }

    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (kind) {
            case 0:
                ApiException apiException = (ApiException) obj;
                throw new zzmk(apiException.getStatusCode(), apiException.getMessage(), apiException);

            default:
                final Uri uri = (Uri) obj;
                return FutureChain.immediate("");
        }

    }
}
