package unnamed;

import java.util.LinkedHashMap;

/** The toasts' shared registry that the toast callers read before they show one (PlanStatusHelper, UpgradeSettingHandler); nothing fills it. */
public final class ToastRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
    public static final LinkedHashMap shown = entries;

    private ToastRegistry() {
    }
}
