package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

// The dark-mode test a SystemBarStyle.auto style is given: DEFAULT is the system's night mode.
public final class SystemBarMode implements Function1<Resources, Boolean> {
    public static final SystemBarMode DEFAULT = new SystemBarMode();

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
