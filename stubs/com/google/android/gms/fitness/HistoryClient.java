// Stand-in for Google Fit's history client (play-services-fitness is not served): its API connection (i) and the
// connection's call dispatcher (i.b.c). No Fit service is here, so the dispatcher fails each call it is handed.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class HistoryClient {
    /** A call that the dispatcher runs: it ends with a status. */
    public interface Call {
        void fail(Status status);
    }

    /** Runs the calls of a connection. */
    public static final class Dispatcher {
        /** Runs a call: with no Fit service the call fails at once. */
        public void c(int method, Object call) {
            if (call instanceof Call) {
                ((Call) call).fail(new Status(CommonStatusCodes.API_NOT_CONNECTED));
            }
        }
    }

    /** The client's API connection. */
    public static final class Api {
        public final Dispatcher b = new Dispatcher();
    }

    public final Api i = new Api();
}
