package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** The dark-mode test of the system bar styles (SystemBarDefaults' test), under the pro plan sheet's name. */
public final class ThemeDefaults implements Function1<Resources, Boolean> {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    private ThemeDefaults() {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return SystemBarDefaults.DEFAULT.invoke(resources);
    }
}
