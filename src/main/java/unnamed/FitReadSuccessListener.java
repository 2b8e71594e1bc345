package unnamed;

import android.content.Context;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

/** A Google Fit height read that answered: its data sets hold no height here, so the handler gets an empty one. */
public final class FitReadSuccessListener implements OnSuccessListener<Object> {
    public final FitResultHandler handler;
    public final Context context;

    public FitReadSuccessListener(FitResultHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onSuccess(Object response) {
        FitHeightData data = new FitHeightData();
        if (response instanceof DataReadResponse && !((DataReadResponse) response).getDataSets().isEmpty()) {
            Analytics2.logEvent(context, "Get height from fit", "data");
        }
        handler.onResult(data);
    }
}
