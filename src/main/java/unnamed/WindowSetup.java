package unnamed;

import android.app.Activity;

/** A screen's window setup at the top of its initView (SoundSettingActivity): the system bars as the app's screens style them. */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void setup(Activity activity) {
        SystemBarUtils.setStatusBarStyle(activity, false);
    }
}
