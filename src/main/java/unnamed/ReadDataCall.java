package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.ArrayList;

/**
 * A Google Fit read call of a request on a client's connection: its listeners hear the status it ends with, also a
 * listener added after it ended.
 */
public final class ReadDataCall implements HistoryClient.Call {
    public final HistoryClient.Api client;
    public final DataReadRequest request;
    private final ArrayList<PendingResult.StatusListener> listeners = new ArrayList<>();
    private Status status;

    public ReadDataCall(HistoryClient.Api client, DataReadRequest request) {
        this.client = client;
        this.request = request;
    }

    public void addStatusListener(PendingResult.StatusListener listener) {
        if (status != null) {
            listener.onComplete(status);
        } else {
            listeners.add(listener);
        }
    }

    @Override
    public void fail(Status status) {
        this.status = status;
        for (PendingResult.StatusListener listener : new ArrayList<>(listeners)) {
            listener.onComplete(status);
        }
    }
}
