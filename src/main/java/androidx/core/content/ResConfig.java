/*
 * Holds process-wide settings for an action-resource module in static fields reached through the
 * INSTANCE singleton: the Application, asset paths, a workout id-to-path map, the isMan and
 * isWhite flags, log and test switches, and two analytics callbacks. Setters write the shared
 * statics and getters read them back. The two download URL builders combine the domain, the test
 * switch, a package name and the mapping file name, so those must be set before a URL is built.
 * The database repositories read app directly, so it must be set before any database call.
 */
package androidx.core.content;

import android.app.Application;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ResConfig {
    /**
     * Empty until setActionDownloadDomain runs; both URL builders insert it verbatim after the
     * scheme, so an unset domain gives a URL with no host part.
     */
    private static String ACTION_DOWNLOAD_DOMAIN = "";
    private static String ACTION_DOWNLOAD_MAPPING_NAME = "";
    /**
     * Public, so code may assign it directly and skip setApp's null check; getApp and
     * getMappingDownloadUrl throw an uninitialized-property exception while it is null.
     */
    public static Application app;
    private static boolean enableLog;
    private static boolean enableTestUrl;
    /**
     * Both flags start true until their setters are called.
     */
    private static boolean isMan = true;
    private static boolean isWhite = true;
    private static Function2<? super String, ? super String, Unit> onSendEvent;
    private static Function1<? super Throwable, Unit> onSendException;
    private static String testPackageName;
    public static final ResConfig INSTANCE = new ResConfig();
    /**
     * Zero until setFramesType is called; any int is accepted.
     */
    private static int framesType;
    private static String assetsBasePath = "workout";
    private static String assetsMappingName = "action_mapping";
    /**
     * Keys are workout ids. addNativeWorkout adds base-path-prefixed paths, while
     * setNativeWorkoutMap stores the caller's map object itself, so later edits to that map show
     * through here.
     */
    private static HashMap<Long, String> nativeWorkoutMap = new HashMap<>();
    private static String old3DVideoManDir = "";
    private static String old3DVideoWomanDir = "";
    private static boolean flatWorkoutTime = true;

    private ResConfig() {
    }

    /**
     * Requires setApp, or a direct assignment to app, beforehand; while the field is null,
     * Intrinsics throws, so the throw after it is not reached.
     */
    public final Application getApp() {
        Application application = app;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    public final boolean getFlatWorkoutTime() {
        return flatWorkoutTime;
    }

    public final String getAssetsBasePath() {
        return assetsBasePath;
    }

    public final String getAssetsMappingName() {
        return assetsMappingName;
    }

    /**
     * Computed on each call from the current base path. With the default "workout" and Android's
     * "/" separator it returns "workout/actions"; an empty base path gives plain "actions" with no
     * leading separator.
     */
    public final String getAssetsActionsPath() {
        String path;
        if (assetsBasePath.length() > 0) {
            StringBuilder builder = new StringBuilder(assetsBasePath);
            builder.append(File.separator);
            builder.append("actions");
            path = builder.toString();
        } else {
            path = "actions";
        }
        return path;
    }

    public final HashMap<Long, String> getNativeWorkoutMap() {
        return nativeWorkoutMap;
    }

    public final String getOld3DVideoManDir() {
        return old3DVideoManDir;
    }

    public final String getOld3DVideoWomanDir() {
        return old3DVideoWomanDir;
    }

    public final String getActionDownloadDomain() {
        return ACTION_DOWNLOAD_DOMAIN;
    }

    public final boolean isMan() {
        return isMan;
    }

    public final boolean isWhite() {
        return isWhite;
    }

    public final boolean getEnableLog() {
        return enableLog;
    }

    public final boolean getEnableTestUrl() {
        return enableTestUrl;
    }

    public final String getTestPackageName() {
        return testPackageName;
    }

    public final int getFramesType() {
        return framesType;
    }

    public final Function2<String, String, Unit> getOnSendEvent() {
        return (Function2<String, String, Unit>) onSendEvent;
    }

    public final Function1<Throwable, Unit> getOnSendException() {
        return (Function1<Throwable, Unit>) onSendException;
    }

    public final void setFramesType(int value) {
        framesType = value;
    }

    public final void setOld3DVideoManDir(String dir) {
        // checkNotNullParameter throws on null, so these directories and the asset names below can
        // be empty but never null.
        Intrinsics.checkNotNullParameter(dir, "<set-?>");
        old3DVideoManDir = dir;
    }

    public final void setOld3DVideoWomanDir(String dir) {
        Intrinsics.checkNotNullParameter(dir, "<set-?>");
        old3DVideoWomanDir = dir;
    }

    public final void setFlatWorkoutTime(boolean flat) {
        flatWorkoutTime = flat;
    }

    public final void setAssetsBasePath(String basePath) {
        Intrinsics.checkNotNullParameter(basePath, "<set-?>");
        assetsBasePath = basePath;
    }

    public final void setAssetsMappingName(String mappingName) {
        Intrinsics.checkNotNullParameter(mappingName, "<set-?>");
        assetsMappingName = mappingName;
    }

    public final void setNativeWorkoutMap(HashMap<Long, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        nativeWorkoutMap = map;
    }

    /**
     * The prefix is taken from assetsBasePath at call time, so changing the base path later leaves
     * existing entries as they were. Example: with base "workout", id 7 and "plan.json", the entry
     * is 7 -> "workout/plan.json"; with an empty base it is 7 -> "plan.json". A repeated id
     * replaces the earlier path.
     */
    public final void addNativeWorkout(long workoutId, String workoutPath) {
        Intrinsics.checkNotNullParameter(workoutPath, "workoutPath");
        String basePath = assetsBasePath;
        boolean isEmpty = basePath.length() == 0;
        String path = workoutPath;
        if (!isEmpty) {
            StringBuilder builder = new StringBuilder(basePath);
            builder.append(File.separator);
            builder.append(workoutPath);
            path = builder.toString();
        }
        nativeWorkoutMap.put(Long.valueOf(workoutId), path);
    }

    /**
     * Static, unlike the instance setters, so it is called on the class rather than through
     * INSTANCE.
     */
    public static final void setActionDownloadDomain(String domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        ACTION_DOWNLOAD_DOMAIN = domain;
    }

    public final void setMan(boolean man) {
        isMan = man;
    }

    public final void setWhite(boolean white) {
        isWhite = white;
    }

    public final void setApp(Application application) {
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        app = application;
    }

    public final void setEnableLog(boolean enabled) {
        enableLog = enabled;
    }

    public final void setEnableTestUrl(boolean enabled) {
        enableTestUrl = enabled;
    }

    /**
     * Null is allowed and makes getMappingDownloadUrl fall back to the app's package name.
     */
    public final void setTestPackageName(String packageName) {
        testPackageName = packageName;
    }

    public final void setOnSendEvent(Function2<? super String, ? super String, Unit> callback) {
        onSendEvent = callback;
    }

    public final void setOnSendException(Function1<? super Throwable, Unit> callback) {
        onSendException = callback;
    }

    /**
     * Does nothing when no callback is set, but both arguments are still checked for null first.
     */
    public final void sendEvent(String eventName, String value) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(value, "value");
        Function2<? super String, ? super String, Unit> callback = onSendEvent;
        if (callback != null) {
            callback.invoke(eventName, value);
        }
    }

    /**
     * Unlike sendEvent, it does not check its argument, so a null throwable reaches the callback
     * as is.
     */
    public final void sendException(Throwable throwable) {
        Function1<? super Throwable, Unit> callback = onSendException;
        if (callback != null) {
            callback.invoke(throwable);
        }
    }

    public static final String getActionDownloadMappingFileName() {
        return ACTION_DOWNLOAD_MAPPING_NAME;
    }

    public static final void setActionDownloadMappingFileName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ACTION_DOWNLOAD_MAPPING_NAME = name;
    }

    /**
     * Builds the https scheme, then the domain, then the test path segment when enableTestUrl is
     * set or the live one otherwise; the result ends in a slash.
     */
    public static final String getBaseDownloadUrl() {
        StringBuilder builder;
        String path;
        if (enableTestUrl) {
            builder = new StringBuilder("https://");
            builder.append(ACTION_DOWNLOAD_DOMAIN);
            path = "/indexdata_test/v1/action/";
        } else {
            builder = new StringBuilder("https://");
            builder.append(ACTION_DOWNLOAD_DOMAIN);
            path = "/indexdata/v1/action/";
        }
        builder.append(path);
        return builder.toString();
    }

    /**
     * Uses the same scheme and domain as getBaseDownloadUrl but the indexmap path, followed by a
     * package name, a slash and the mapping file name. With testPackageName null it uses
     * app.getPackageName(); if app is also null it throws instead of returning a partial URL.
     */
    public static final String getMappingDownloadUrl() {
        StringBuilder builder;
        String path;
        if (enableTestUrl) {
            builder = new StringBuilder("https://");
            builder.append(ACTION_DOWNLOAD_DOMAIN);
            path = "/indexdata_test/v1/indexmap/";
        } else {
            builder = new StringBuilder("https://");
            builder.append(ACTION_DOWNLOAD_DOMAIN);
            path = "/indexdata/v1/indexmap/";
        }
        builder.append(path);
        // testPackageName takes precedence over the real package name whenever it is non-null,
        // even if it is empty.
        String packageName = testPackageName;
        if (packageName == null) {
            Application application = app;
            if (application != null) {
                packageName = application.getPackageName();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
        }
        builder.append(packageName);
        builder.append('/');
        builder.append(ACTION_DOWNLOAD_MAPPING_NAME);
        return builder.toString();
    }
}
