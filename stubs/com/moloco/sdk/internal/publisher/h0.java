// Stand-in for the Moloco ad SDK's com.moloco.sdk.internal.publisher.h0 (moloco-sdk is not served): the connectivity
// query and the one-shot request send that the app's merged classes call. No ad service is here: there is no
// connectivity information and no request is sent (the send answers false).
package com.moloco.sdk.internal.publisher;

public final class h0 {
    private h0() {
    }

    /** The SDK's connectivity information (none here). */
    public static Object c(Object context) {
        return null;
    }

    /** Sends a request to the url with the client; answers whether it was sent. */
    public static Object i(Object client, String url, Object completion) {
        return Boolean.FALSE;
    }
}
