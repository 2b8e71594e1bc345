package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** The default dark-mode test of androidx.activity.SystemBarStyle.auto: the night bit of the configuration. */
public final class SystemBarDefaults implements Function1<Resources, Boolean> {
    public static final SystemBarDefaults DEFAULT = new SystemBarDefaults();
    public static final SystemBarDefaults autoDarkMode = DEFAULT;
    public static final SystemBarDefaults INSTANCE = DEFAULT;
    public static final SystemBarDefaults DEFAULT_SCRIM = DEFAULT;

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
