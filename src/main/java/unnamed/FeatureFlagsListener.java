package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** The splash's consent-update failure listener (kind 1): it logs the error; the app goes on without a form. */
public final class FeatureFlagsListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Context context;
    public final int kind;
    public final boolean flag;

    public FeatureFlagsListener(Context context, int kind, boolean flag) {
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        AdSessionState.logError(error == null ? null : error.getMessage());
    }
}
