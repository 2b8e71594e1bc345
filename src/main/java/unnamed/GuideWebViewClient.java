package unnamed;

import android.ab.cf.ac.AppGuideActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hides the guide's progress bar once its page has loaded. */
public final class GuideWebViewClient extends WebViewClient {
    public final AppGuideActivity activity;
    public final int kind;

    public GuideWebViewClient(AppGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
