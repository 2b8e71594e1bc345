package unnamed;

import androidx.appcompat.widget.Toolbar;

/** The daily settings screen's toolbar: its title in the app's title style (see Assertions.applyTitleStyle). */
public final class SettingsFactory {
    private SettingsFactory() {
    }

    public static void fillInStackTrace(Toolbar toolbar) {
        Assertions.styleToolbar(toolbar);
    }
}
