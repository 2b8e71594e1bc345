package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.zaldadex.workout.framework.feature.me.FeedbackActivity;

/**
 * Window layout listener of the screens, by kind. Kind 1 (FeedbackActivity): when the keyboard
 * opens or closes, the spacer under the send button takes the keyboard's height.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.kind != 1) {
            return;
        }
        FeedbackActivity activity = (FeedbackActivity) this.target;
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int hidden = Math.max(0, decor.getHeight() - visible.bottom);
        if (hidden == activity.getLayoutHeight()) {
            return;
        }
        activity.setLayoutHeight(hidden);
        View spacer = activity.getBinding().viewBottom;
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        params.height = hidden;
        spacer.setLayoutParams(params);
    }
}
