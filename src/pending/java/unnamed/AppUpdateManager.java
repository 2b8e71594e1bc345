package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import evbevex.workoutplanner.weightloss.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppUpdateManager implements LifecycleListener {
    public static final AppUpdateManager INSTANCE = new AppUpdateManager();
    public static final String logTag = StringUtils.resolve("", "");
    public static int installStatus = -1;
    public static boolean isRequestingUpdate = false;
    public static int promptCount;
    public static WeakReference pendingPromptRef;
    public static final EventStream updateEvents = Log2.newStream(0, 7, null);
    public static final EventStreamView updateFlow = new EventStreamView(updateEvents);
    public static final MatchRequest matchRequest = new MatchRequest(4);
    public static final AtomicBoolean requestInFlight = new AtomicBoolean(false);
    public static final InstallStateListener callbacks = new InstallStateListener();

    public static boolean isUpdateReady() {
        UpdateInfo info = UpdateRepository.updateInfo;
        return info != null && info.status == 11;
    }

    public static boolean isUpdateAvailable() {
        UpdateInfo info = UpdateRepository.updateInfo;
        return info != null && info.availability == 2 && (info.isAllowed(1) || info.isAllowed(0));
    }

    public static void requestUpdateCheck() {
        AtomicBoolean requesting = requestInFlight;
        boolean state = requesting.get();
        String tag = logTag;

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
                boolean include = ((String) token).length() > 0;
                if (include) {
                    filtered.add(token);
                }
            }

            Context context = AdEventTracker.getContext();
            int code = FeatureFlags.getVersionCode(context);
            boolean containsCurrent = filtered.contains(String.valueOf(code));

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

    public static boolean startUpdate(Context context) {
        UpdateInfo info = UpdateRepository.updateInfo;
        String tag = logTag;

        if (info == null) {
            DebugLogger.forTag(tag).info(StringUtils.resolve("", ""));
            return false;
        }

        int kind = info.availability;
        int status = info.status;

        if (status == 11) {
            DebugLogger.forTag(tag).info(StringUtils.resolve("", ""));
            cancelNotification();
            return true;
        }

        boolean supported = kind == 2 && (info.isAllowed(1) || info.isAllowed(0));
        if (!supported) {
            String statusCode = CollectorHandle.describe(info);
            StringBuilder builder = new StringBuilder();
            String message = Errors.build("", "", statusCode, builder);
            DebugLogger.forTag(tag).info(message);
            return false;
        }

        RemoteConfig.INSTANCE.getClass();
        boolean immediate = RemoteConfig.getConfig().optBoolean(RemoteConfig.IMMEDIATE_UPDATE_KEY, false);

        MatchRequest request = matchRequest;
        request.getClass();

        boolean success;
        try {
            String label = immediate ? "immediate" : "flexible";
            "startUpgrade :".concat(label);

            UpdateClient holder = (UpdateClient) request.client;
            if (holder == null) {
                return false;
            }

            boolean flexible = kind == 2;
            boolean allowedFlexible = info.isAllowed(0);
            boolean allowedImmediate = info.isAllowed(1);

            // 1 selects the immediate flow, 2 the flexible one, 0 none
            int type = 0;
            if (flexible && (allowedFlexible || allowedImmediate)) {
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
                UpdateInstaller store = UpdateRepository.getInstaller(app);
                if (store != null) {
                    store.complete();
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
        UpdateInfo info = UpdateRepository.updateInfo;
        if (info == null) {
            return false;
        }
        int status = info.status;
        boolean flexible = info.availability == 2;
        boolean immediate = (info.isAllowed(1) || info.isAllowed(0));
        if (flexible && immediate) {
            return true;
        }
        if (status == 11 || status == 2 || status == 1) {
            return true;
        }
        return false;
    }

    public static void logUpdateStatus() {
        String tag = logTag;
        DebugLogger.forTag(tag).v(StringUtils.resolve("", ""));

        UpdateInfo info = UpdateRepository.updateInfo;
        if (info == null) {
            DebugLogger.forTag(tag).info(StringUtils.resolve("", ""));
            return;
        }
        int status = info.status;
        if (status == 11) {
            cancelNotification();
        } else {
            DebugLogger.forTag(tag).info(Errors.build("", "", CollectorHandle.describe(info), new StringBuilder()));
        }
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        owner.getLifecycle().removeListener(this);
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        FeatureFlags.getScope(owner)
                .launch(new UpdateCheckTask(2, null, 0));
    }
}
