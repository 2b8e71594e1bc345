/*
 * Tracks a Play in-app update from check to install and exposes its state through static members
 * of one shared instance. requestUpdateCheck starts at most one fetch through UpdateRepository,
 * and every query here rereads UpdateRepository.updateInfo, so all answers change together once
 * that field is replaced. startUpdate picks the immediate or flexible flow from that info and the
 * remote config and launches it through matchRequest's client. cancelNotification and
 * logUpdateStatus finish an update that has already downloaded. As a lifecycle observer, the
 * instance launches an UpdateCheckTask on each resume and detaches itself on destroy.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import evbevex.workoutplanner.weightloss.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AppUpdateManager implements DefaultLifecycleObserver {
    public static final AppUpdateManager INSTANCE = new AppUpdateManager();
    public static final String logTag = StringUtils.resolve("", "");
    public static int installStatus = -1;
    public static boolean isRequestingUpdate = false;
    public static int promptCount;
    public static WeakReference pendingPromptRef;
    /**
     * Replay and extra buffer are both zero with SUSPEND overflow, so an emit waits until every
     * current collector has taken the value, and a collector that subscribes later never sees
     * earlier events.
     */
    public static final MutableSharedFlow updateEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final SharedFlow updateFlow = FlowKt.asSharedFlow(updateEvents);
    public static final MatchRequest matchRequest = new MatchRequest(4);
    /**
     * Only requestUpdateCheck writes this in the shown code, and only from false to true, so
     * another check starts only after other code clears it.
     */
    public static final AtomicBoolean requestInFlight = new AtomicBoolean(false);
    public static final InstallStateListener callbacks = new InstallStateListener();

    public static boolean isUpdateReady() {
        AppUpdateInfo info = UpdateRepository.updateInfo;
        // Install status 11 is the Play Core DOWNLOADED status: the update is on the device and
        // only needs completing.
        return info != null && info.installStatus() == 11;
    }

    /** The exact-alarm permission as the start-up prompt last saw it: 0 not known yet, 1-3 granted. */
    public static int alarmPermissionState;

    /** Reminders at exact times need the user's leave from Android 12 on (the start-up prompt asks for it). */
    public static boolean isAlarmRequired() {
        return android.os.Build.VERSION.SDK_INT >= 31;
    }

    public static boolean isUpdateAvailable() {
        AppUpdateInfo info = UpdateRepository.updateInfo;
        // Availability 2 is UPDATE_AVAILABLE, and update types 1 and 0 are IMMEDIATE and FLEXIBLE,
        // so this holds when the store offers an update that at least one flow may install;
        // startUpdate and isUpdateActionable repeat this test.
        return info != null && info.updateAvailability() == 2 && (info.isUpdateTypeAllowed(1) || info.isUpdateTypeAllowed(0));
    }

    public static void requestUpdateCheck() {
        AtomicBoolean requesting = requestInFlight;
        boolean state = requesting.get();
        String tag = logTag;

        // The early read lets a caller that arrives during a fetch just log and leave, while
        // compareAndSet still settles a race between two callers that both read false, so only one
        // reaches fetchUpdateInfo.
        if (state) {
            DebugLogger.forTag(tag).warn(StringUtils.resolve("", ""));
            return;
        }

        if (requesting.compareAndSet(false, true)) {
            App app = UpdateRepository.app;
            if (app != null) {
                UpdateRepository.fetchUpdateInfo(app, new UpdateInfoCallback(0));
            }
        }
    }

    /**
     * Adds the running version code to a delimited list kept in SettingsKeys.secondSetting, but
     * only while isUpdateActionable holds; the setting is rewritten only when the code is new.
     */
    public static void updateSavedVersions() {
        boolean actionable = isUpdateActionable();
        if (actionable) {
            SettingsKeys prefs = SettingsKeys.instance;

            String joined = (String) SettingsKeys.secondSetting.getValue(prefs, SettingsKeys.properties[1]);
            String[] delimiters = {StringUtils.resolve("", "")};
            Iterable tokens = (Iterable) StringSplitter.split(joined, delimiters, 0, 6);

            ArrayList filtered = new ArrayList();
            Iterator iterator = tokens.iterator();
            while (iterator.hasNext()) {
                Object token = iterator.next();
                // Empty tokens are dropped so they are not carried into the rewritten list.
                boolean include = ((String) token).length() > 0;
                if (include) {
                    filtered.add(token);
                }
            }

            Context context = AdEventTracker.getContext();
            int code = FeatureFlags.getVersionCode(context);
            boolean containsCurrent = filtered.contains(String.valueOf(code));

            // Example: stored tokens 12 and 13 with version code 14 are saved as 12, 13, 14 joined
            // by the separator; with code 13 the setting stays as it was.
            if (!containsCurrent) {
                SettingsKeys targetPrefs = SettingsKeys.instance;

                ArrayList updated = new ArrayList(filtered);
                updated.add(String.valueOf(code));

                String separator = StringUtils.resolve("", "");
                String output = CollectionsHelper.join(updated, separator, null, null, null, 62);

                SettingsKeys.secondSetting.setValue(targetPrefs, SettingsKeys.properties[1], output);
            }
        }
    }

    /**
     * Returns true when a downloaded update is completed or a launch succeeds, and false when
     * there is no info, no offered update, no client, no usable type, or a throwable during the
     * launch.
     */
    public static boolean startUpdate(Context context) {
        AppUpdateInfo info = UpdateRepository.updateInfo;
        String tag = logTag;

        if (info == null) {
            DebugLogger.forTag(tag).info(StringUtils.resolve("", ""));
            return false;
        }

        int kind = info.updateAvailability();
        int status = info.installStatus();

        // An update that has already downloaded is installed through cancelNotification instead of
        // starting a new flow.
        if (status == 11) {
            DebugLogger.forTag(tag).info(StringUtils.resolve("", ""));
            cancelNotification();
            return true;
        }

        boolean supported = kind == 2 && (info.isUpdateTypeAllowed(1) || info.isUpdateTypeAllowed(0));
        if (!supported) {
            String statusCode = String.valueOf(info.installStatus());
            StringBuilder builder = new StringBuilder();
            String message = Errors.build("", "", statusCode, builder);
            DebugLogger.forTag(tag).info(message);
            return false;
        }

        RemoteConfig.INSTANCE.getClass();
        // The remote flag defaults to false, so without it the flexible flow is preferred.
        boolean immediate = RemoteConfig.getConfig().optBoolean(RemoteConfig.IMMEDIATE_UPDATE_KEY, false);

        MatchRequest request = matchRequest;
        request.getClass();

        boolean success;
        try {
            String label = immediate ? "immediate" : "flexible";
            "startUpgrade :".concat(label);

            com.google.android.play.core.appupdate.AppUpdateManager holder = (com.google.android.play.core.appupdate.AppUpdateManager) request.client;
            if (holder == null) {
                return false;
            }

            boolean flexible = kind == 2;
            boolean allowedFlexible = info.isUpdateTypeAllowed(0);
            boolean allowedImmediate = info.isUpdateTypeAllowed(1);

            // 1 selects the immediate flow, 2 the flexible one, 0 none
            int type = 0;
            if (flexible && (allowedFlexible || allowedImmediate)) {
                // Example: flag off with flexible allowed gives 2; flag off with only immediate
                // allowed gives 1; flag on with immediate allowed gives 1; flag on without
                // immediate falls back to 2.
                boolean chooseImmediate = immediate ? allowedImmediate : !allowedFlexible;
                type = chooseImmediate ? 1 : 2;
            }

            request.updateType = type;
            if (type == 0) {
                return false;
            }

            boolean flexibleMode = (type == 2);
            success = request.started = MatchRequest.launchUpdate(context, flexibleMode, info, holder);
        } catch (Throwable ignored) {
            return false;
        }

        return success;
    }

    public static boolean shouldShowPrompt() {
        RemoteConfig.INSTANCE.getClass();
        // The prompt flag defaults to true, so a missing config value still allows the prompt
        // whenever an update is actionable.
        boolean prompted = RemoteConfig.getConfig().optBoolean(RemoteConfig.PROMPT_ENABLED_KEY, true);
        if (!prompted) {
            return false;
        }
        return isUpdateActionable();
    }

    public static void cancelNotification() {
        try {
            App app = UpdateRepository.app;
            if (app != null) {
                com.google.android.play.core.appupdate.AppUpdateManager store = UpdateRepository.getInstaller(app);
                if (store != null) {
                    // completeUpdate asks Play Core to install the downloaded update, which
                    // restarts the app on success.
                    store.completeUpdate();
                }
            }
        } catch (Throwable ignored) {
            // Failures are ignored; the notification is cancelled regardless.
        }

        Context context = AdEventTracker.getContext();
        NotificationHelper notifications = NotificationHelper.INSTANCE;
        notifications.getClass();

        String serviceName = StringUtils.resolve("", "");
        Object rawSystem = context.getSystemService(serviceName);
        NotificationManager manager = (NotificationManager) rawSystem;
        int notificationId = 5000;
        manager.cancel(notificationId);
    }

    public static boolean isUpdateActionable() {
        AppUpdateInfo info = UpdateRepository.updateInfo;
        if (info == null) {
            return false;
        }
        int status = info.installStatus();
        boolean flexible = info.updateAvailability() == 2;
        boolean immediate = (info.isUpdateTypeAllowed(1) || info.isUpdateTypeAllowed(0));
        if (flexible && immediate) {
            return true;
        }
        // Statuses 11, 2 and 1 are DOWNLOADED, DOWNLOADING and PENDING, so an update already under
        // way counts even when the store no longer reports one as available.
        if (status == 11 || status == 2 || status == 1) {
            return true;
        }
        return false;
    }

    public static void logUpdateStatus() {
        String tag = logTag;
        DebugLogger.forTag(tag).v(StringUtils.resolve("", ""));

        AppUpdateInfo info = UpdateRepository.updateInfo;
        if (info == null) {
            DebugLogger.forTag(tag).info(StringUtils.resolve("", ""));
            return;
        }
        int status = info.installStatus();
        if (status == 11) {
            cancelNotification();
        } else {
            DebugLogger.forTag(tag).info(Errors.build("", "", String.valueOf(info.installStatus()), new StringBuilder()));
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The observer removes itself once its owner is destroyed, so it must be added to a new
        // owner to keep getting resumes.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Runs on every resume and launches a new UpdateCheckTask each time rather than reusing
        // one.
        CoroutineBuilders.launch(FeatureFlags.getScope(owner), null, new UpdateCheckTask(2, null, 0), 3);
    }
}
