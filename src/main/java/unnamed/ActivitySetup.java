package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/**
 * A screen's setup at the top of its initView (SoundSettingActivity): the screen's resources take the app's language,
 * as the workout screen sets AppLocale.locale on its configuration.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void setup(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(AppLocale.locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }
}
