package unnamed;

import base.common.core.utils.android.AppContext;

import java.util.Arrays;

/** Marks the installed version as seen once the user opens the Me tab, so the tab's "new" badge goes (MainActivity.updateNewArrivalBadge). */
public final class ArrivalTracker {

    public static void onTabOpened() {
        String versionCode = String.valueOf(ResultThrower.versionCodeOf(AppContext.get()));
        String separator = BindingMessageBuilder.decode("", "");
        String seen = (String) SettingsKeys.seenListProperty.getValue(SettingsKeys.INSTANCE, SettingsKeys.properties[1]);
        if (!Arrays.asList(seen.split(separator)).contains(versionCode)) {
            SettingsKeys.seenListProperty.setValue(SettingsKeys.INSTANCE, SettingsKeys.properties[1],
                    seen.isEmpty() ? versionCode : seen + separator + versionCode);
        }
    }
}
