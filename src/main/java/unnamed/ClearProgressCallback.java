package unnamed;

import android.ab.cf.ac.AppGuideActivity;
import android.webkit.ValueCallback;

/** Gets the guide page's answer to its clearProgress call, then lets the activity's handler close it. */
public final class ClearProgressCallback implements ValueCallback<String> {
    public final AppGuideActivity activity;
    public final int kind;

    public ClearProgressCallback(AppGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String cleared) {
        activity.guideHandler.sendEmptyMessage(0);
    }
}
