package unnamed;

import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

/**
 * Told when the main screen's consent form closes: the form is used up, and the startup step waiting in
 * {@link CollectorHandle#callback} goes on (MainStartupCoroutine's consent step).
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager manager;
    public final Context context;

    public ConsentDismissListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        manager.consentForm = null;
        if (error != null) {
            AdSessionState.logError(error.getMessage());
        }
        Function0 callback = CollectorHandle.callback;
        CollectorHandle.callback = null;
        if (callback != null) {
            callback.invoke();
        }
    }
}
