package unnamed;

import android.ab.cf.ac.AppGuideActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows the guide page's loading progress on the activity's progress bar. */
public final class GuideWebChromeClient extends WebChromeClient {
    public final AppGuideActivity activity;
    public final int kind;

    public GuideWebChromeClient(AppGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (activity.progressBar != null) {
            activity.progressBar.setProgress(progress);
        }
    }
}
