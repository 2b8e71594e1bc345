// Stand-in for the Moloco ad SDK's non-persistent request transport,
// com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h (moloco-sdk is not served): its client and the
// network check that the app's merged classes read.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public final class h {
    /** The HTTP client that sends the requests. */
    public final Object a;

    public h(Object client) {
        this.a = client;
    }

    /** Whether the connectivity information says a network is there. */
    public static boolean b(Object connectivity) {
        return connectivity != null;
    }
}
