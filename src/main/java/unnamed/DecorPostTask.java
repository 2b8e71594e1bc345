package unnamed;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;

/**
 * Work posted to a window's decor view once it is laid out, merged by kind: 7 keeps the sound settings' content
 * clear of a display cutout (API 28+), padding it by the cutout's safe insets at the sides.
 */
public final class DecorPostTask implements Runnable {
    public final int kind;
    public final View decorView;
    public final Object target;

    public DecorPostTask(int kind, View decorView, Object target) {
        this.kind = kind;
        this.decorView = decorView;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            WindowInsets insets = decorView.getRootWindowInsets();
            DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
            View content = ((SoundSettingActivity) target).getBinding().layoutContent;
            if (cutout != null) {
                content.setPadding(cutout.getSafeInsetLeft(), content.getPaddingTop(), cutout.getSafeInsetRight(), content.getPaddingBottom());
            } else {
                content.setPadding(0, content.getPaddingTop(), 0, content.getPaddingBottom());
            }
        }
    }
}
