/*
 * Handles the upgrade entry on the settings screen. onUpgrade records the app version when
 * tracking is enabled, then shows an alert or success toast or starts, resumes or launches the
 * upgrade flow, and finally passes the upgrade item back to the settings list. createView builds
 * the view for that item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.reflect.KProperty;

public final class UpgradeSettingHandler implements SettingViewFactory, UpgradeAction {
    public final MeFragment host;

    public UpgradeSettingHandler(MeFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onUpgrade() {
        MeFragmentCompanion companion = MeFragment.Companion;
        // All work before the list refresh is skipped when the fragment is not added, and
        // requireHostActivity is only reached after this check.
        if (this.host.isAddedToHost()) {
            UpgradeManager.INSTANCE.getClass();
            boolean trackVersion = UpgradeManager.isVersionTrackingEnabled();
            boolean landscapeFallback = false;
            if (trackVersion) {
                // Remember the current version code in the stored, separator-joined version list.
                VersionPrefs prefs = VersionPrefs.INSTANCE;
                prefs.getClass();
                PrefDelegate history = VersionPrefs.versionHistory;
                KProperty[] properties = VersionPrefs.delegatedProperties;
                List list = StringSplitter.split((String) history.getValue(prefs, properties[0]), new String[]{StringResolver.resolve("", "")}, 0, 6);
                int versionCode = AppVersion.codeOf(AppContextHolder.get());
                // The version code is appended only when absent, so repeated calls do not add it
                // twice. For example, a stored list [10, 11] with code 12 becomes [10, 11, 12],
                // while code 11 leaves it unchanged.
                if (!list.contains(String.valueOf(versionCode))) {
                    Collection collection = (Collection) list;
                    ArrayList updated = new ArrayList<>(collection);
                    updated.add(String.valueOf(versionCode));
                    String joined = CollectionJoiner.joinToString(updated, StringResolver.resolve("", ""), null, null, null, 62);
                    history.setValue(prefs, properties[0], joined);
                }
            }
            // When UiHelper.isNetworkAvailable returns false, a toast with the alert icon is shown
            // and no flow starts.
            if (!UiHelper.isNetworkAvailable(AppContextHolder.get())) {
                HostActivity activity = this.host.requireHostActivity();
                String message = this.host.formatString(2131952899, "");
                try {
                    Configuration configuration = activity.getResources().getConfiguration();
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and a null
                    // configuration counts as portrait.
                    boolean landscape = configuration != null && configuration.orientation == 2 ? true : landscapeFallback;
                    LinkedHashMap shownToasts = ToastRegistry.shown;
                    UiHelper.makeToast(new ToastStyle(landscape, message, activity, R.drawable.icon_toast_alert), activity).show();
                } catch (Exception e) {
                    // A failure while building or showing the toast is printed and swallowed, so
                    // onUpgrade goes on to the list refresh.
                    e.printStackTrace();
                }
            } else {
                int state = UpgradeManager.state;
                // UpgradeManager states 1, 2 and 3, or a set in-progress flag, show the
                // success-icon toast instead of starting another flow.
                if (state == 2 || state == 3 || state == 1 || UpgradeManager.inProgress.get()) {
                    HostActivity activity = this.host.requireHostActivity();
                    String message = this.host.stringOf(2131953123);
                    try {
                        Configuration configuration = activity.getResources().getConfiguration();
                        boolean landscape = configuration != null && configuration.orientation == 2 ? true : landscapeFallback;
                        LinkedHashMap shownToasts = ToastRegistry.shown;
                        UiHelper.makeToast(new ToastStyle(landscape, message, activity, R.drawable.icon_toast_success), activity).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    PurchaseInfo purchase = PurchaseCache.current;
                    // The flow is chosen in order. Purchase status 5 launches directly, and a
                    // resumable flow resumes. A flow needing an activity tries launchFlowWith and
                    // falls back to launchFlow when it returns false. Everything else launches.
                    if (purchase != null && purchase.status == 5) {
                        UpgradeManager.launchFlow();
                    } else if (UpgradeManager.canResume()) {
                        UpgradeManager.resumeFlow();
                    } else if (UpgradeManager.needsActivity()) {
                        if (!UpgradeManager.launchFlowWith(this.host.requireHostActivity())) {
                            UpgradeManager.launchFlow();
                        }
                    } else {
                        UpgradeManager.launchFlow();
                    }
                }
            }
        }
        // This block runs whether or not the first check passed, and it catches any Throwable so a
        // refresh failure never reaches the caller.
        try {
            if (this.host.isAddedToHost()) {
                SettingItem item = this.host.settingsList().findItem(R.id.me_upgrade_setting);
                UpgradeSettingItem upgradeItem;
                if (item instanceof UpgradeSettingItem) {
                    upgradeItem = (UpgradeSettingItem) item;
                } else {
                    upgradeItem = null;
                }
                if (upgradeItem != null) {
                    // The item found is passed back under the same id; when the id holds no
                    // UpgradeSettingItem, nothing is replaced.
                    this.host.settingsList().replaceItem(R.id.me_upgrade_setting, upgradeItem);
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public SettingItemView createView(SettingItem item) {
        MeFragmentCompanion companion = MeFragment.Companion;
        // Only UpgradeSettingItem gets a view here; other items yield null.
        if (item instanceof UpgradeSettingItem) {
            Context context = this.host.requireHostContext();
            StringResolver.resolve("", "");
            return new UpgradeSettingItemView(context);
        }
        return null;
    }
}
