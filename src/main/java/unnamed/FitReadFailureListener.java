package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

/** A Google Fit height read that failed: the handler gets an empty height (the local one stays). */
public final class FitReadFailureListener implements OnFailureListener {
    public final FitResultHandler handler;
    public final Context context;

    public FitReadFailureListener(FitResultHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        Analytics2.logEvent(context, "Get height from fit", "fail");
        handler.onResult(new FitHeightData());
    }
}
