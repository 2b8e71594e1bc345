/*
 * An Action bound to a side-sheet fragment whose mode picks how invoke handles its argument, and
 * which always returns Unit. Mode 0 takes AlarmSettings: it compares them with the stored
 * ReminderSettings, logs the change when ReportingPolicy allows it, stores the new values, raises
 * the global changed flag on a real change, and closes the sheet. Every other mode takes a
 * ToggleMode and only logs which one was chosen, again only when reporting is enabled.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class SettingsChangeHandler implements Action {
    public final int mode;
    public final SideSheetDialogFragment host;

    public SettingsChangeHandler(SideSheetDialogFragment sideSheetDialogFragment, int i) {
        this.mode = i;
        this.host = sideSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SideSheetDialogFragment sideSheetDialogFragment = this.host;
        switch (i) {
            case 0:
                AlarmSettings settings = (AlarmSettings) obj;
                AdCallbacks adCallbacks = SideSheetDialogFragment.companion;
                settings.getClass();
                int newValue = settings.value;
                ReminderSettings reminderSettings = ReminderSettings.INSTANCE;
                // The old state is read before anything is written, because the logging and the
                // changed flag below compare against it.
                boolean wasEnabled = reminderSettings.isEnabled();
                int oldValue = reminderSettings.getValue();
                boolean enabled = settings.enabled;
                // A change is an enable or disable, or a new value while enabled; with both states
                // enabled and values 5 then 10 it is true, and with both disabled it is false
                // whatever the values.
                boolean changed = wasEnabled != enabled || (enabled && oldValue != newValue);
                ReportingPolicy.INSTANCE.getClass();
                if (ReportingPolicy.isEnabled(sideSheetDialogFragment.requireHostContext())) {
                    ArrayList params = ViewFinder.newArrayList(new String[]{enabled ? StringResolver.resolve("", "") : StringResolver.resolve("", "")});
                    // The value is logged only when enabled, since a disabled setting has no
                    // meaningful value.
                    if (enabled) {
                        params.add(String.valueOf(newValue));
                    }
                    ContextExtensionsKt.logEvent(sideSheetDialogFragment.getViewModel(), StringResolver.resolve("", ""), null, CollectionJoiner.join((String[]) params.toArray(new String[0]), "&", null, null, 62), 12);
                }
                // This second event fires only when the setting stays enabled and its value moves,
                // logging old and new values joined with "&".
                if (wasEnabled && enabled && oldValue != newValue && ReportingPolicy.isEnabled(sideSheetDialogFragment.requireHostContext())) {
                    ContextExtensionsKt.logEvent(sideSheetDialogFragment.getViewModel(), StringResolver.resolve("", ""), null, CollectionJoiner.join(new String[]{String.valueOf(oldValue), String.valueOf(newValue)}, "&", null, null, 62), 12);
                }
                CachedPreference cachedPreference = ReminderSettings.enabledPreference;
                KProperty[] properties = ReminderSettings.properties;
                // The enabled flag is always written, but the value is written only when enabled,
                // so disabling keeps the previously stored value.
                cachedPreference.setValue(reminderSettings, properties[5], enabled);
                if (enabled) {
                    ReminderSettings.valuePreference.setValue(reminderSettings, properties[6], newValue);
                }
                if (changed) {
                    // The flag is only raised here and never cleared, so an unchanged save leaves
                    // an earlier true in place.
                    ReminderSettings.changed = true;
                }
                if (ReportingPolicy.isEnabled(sideSheetDialogFragment.requireHostContext())) {
                    // The first entry depends on the same test as changed; then follow the old
                    // state, the old value if it was enabled, the new state and the new value if
                    // enabled. Going from enabled at 5 to disabled gives four entries: change
                    // marker, old-state marker, "5", new-state marker.
                    ArrayList details = ViewFinder.newArrayList(new String[]{(wasEnabled != enabled || (wasEnabled && enabled && oldValue != newValue)) ? StringResolver.resolve("", "") : StringResolver.resolve("", "")});
                    details.add(wasEnabled ? StringResolver.resolve("", "") : StringResolver.resolve("", ""));
                    if (wasEnabled) {
                        details.add(String.valueOf(oldValue));
                    }
                    details.add(enabled ? StringResolver.resolve("", "") : StringResolver.resolve("", ""));
                    if (enabled) {
                        details.add(String.valueOf(newValue));
                    }
                    ContextExtensionsKt.logEvent(sideSheetDialogFragment.getViewModel(), StringResolver.resolve("", ""), null, CollectionJoiner.join((String[]) details.toArray(new String[0]), "&", null, null, 62), 12);
                }
                // Set before closeSheet so the fragment already sees an explicit dismissal while
                // it closes.
                sideSheetDialogFragment.dismissedExplicitly = true;
                sideSheetDialogFragment.closeSheet();
                return unit;
            default:
                ToggleMode toggleMode = (ToggleMode) obj;
                AdCallbacks adCallbacks3 = SideSheetDialogFragment.companion;
                toggleMode.getClass();
                ReportingPolicy.INSTANCE.getClass();
                if (ReportingPolicy.isEnabled(sideSheetDialogFragment.requireHostContext())) {
                    // The logged detail only tells PRIMARY apart from every other ToggleMode.
                    ContextExtensionsKt.logEvent(sideSheetDialogFragment.getViewModel(), StringResolver.resolve("", ""), null, toggleMode == ToggleMode.PRIMARY ? StringResolver.resolve("", "") : StringResolver.resolve("", ""), 12);
                }
                return unit;
        }
    }
}
