/*
 * Runs one of three background jobs, chosen by kind, with the stored context. Kind 0 requests
 * Google Fit data for the height sync and passes the outcome to a FitResultHandler that already
 * holds the local height and sync time. If Fit is not available, the handler gets an empty
 * FitHeightData instead. Kind 1 merges the pending workout update config into the workout config,
 * removes workouts whose files fail a check, saves the result, empties the update config and
 * deletes other version folders of the merged workouts. Any other kind trims and ages out cached
 * asset files.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Context context;

    public BackgroundTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /** The workout screen's form (arity, no continuation, kind 14): the cached asset files' clean-up, with the app's context. */
    public BackgroundTask(int arity, Object continuation, int kind) {
        this(AppHolder.app, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ArrayList callbacks = GoogleFitSync.callbacks;
                // The local height is truncated to an int. The update time comes from
                // syncTimeDelegate, read with the fifth entry of UserSettings.properties.
                FitHeightData heightData = new FitHeightData();
                heightData.height = (int) UserSettings.getHeight();
                heightData.updateTime = ((Number) UserSettings.syncTimeDelegate.getValue(UserSettings.INSTANCE, UserSettings.properties[4])).longValue();
                Context context = this.context;
                FitDataCallback fitDataCallback = new FitDataCallback(13);
                FitResultHandler resultHandler = new FitResultHandler(heightData, context, fitDataCallback, 19, false);
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
                // Without Fit permissions or a signed-in account, no request is made and the
                // handler gets a new, empty FitHeightData.
                if (FitPermissions.hasPermissions(context) && account != null) {
                    // The calendar is set to the current date, so timeInMillis is simply now.
                    Calendar instance = Calendar.getInstance();
                    Date date = new Date();
                    instance.setTime(date);
                    long timeInMillis = instance.getTimeInMillis();
                    Analytics2.logEvent(context, "Get height from fit", "start");
                    // Fills the builder's fields directly and repeats the checks its add methods
                    // make: the type must not be null, must not also be listed as aggregated, and
                    // is added only once.
                    DataReadRequest.Builder builder = new DataReadRequest.Builder();
                    ArrayList dataTypes = builder.a;
                    ArrayList aggregatedTypes = builder.c;
                    DataType dataType = DataType.y;
                    Preconditions.checkNotNull(dataType, "Attempting to use a null data type");
                    Preconditions.checkArgument(!aggregatedTypes.contains(dataType), "Cannot add the same data type as aggregated and detailed");
                    if (!dataTypes.contains(dataType)) {
                        dataTypes.add(dataType);
                    }
                    // The range runs from 1 ms after the epoch to now. The start must be positive,
                    // which is why it is 1 and not 0.
                    builder.e = 1L;
                    builder.f = timeInMillis;
                    builder.i = 1;
                    ArrayList aggregatedSources = builder.d;
                    ArrayList dataSources = builder.b;
                    // At least one detailed or aggregated source or type is required; the single
                    // detailed type meets this.
                    Preconditions.checkArgument(!dataSources.isEmpty() || !dataTypes.isEmpty() || !aggregatedSources.isEmpty() || !aggregatedTypes.isEmpty(), "Must add at least one data source (aggregated or detailed)");
                    long startTime = builder.e;
                    if (startTime > 0L) {
                        long endTime = builder.f;
                        if (endTime > 0L && endTime > startTime) {
                            // Nothing aggregated is requested, so noAggregation is true, the check
                            // passes and the inner branch is skipped. With aggregated types or
                            // sources, the check would fail because no bucketing is set.
                            boolean noAggregation = aggregatedSources.isEmpty() && aggregatedTypes.isEmpty();
                            Preconditions.checkArgument(noAggregation, "Must specify a valid bucketing strategy while requesting aggregation");
                            if (!noAggregation) {
                                Preconditions.checkArgument(false, "Must specify a valid bucketing strategy while requesting aggregation");
                            }
                            DataReadRequest dataReadRequest = new DataReadRequest(dataTypes, dataSources, builder.e, builder.f, aggregatedTypes, aggregatedSources, 0, 0L, null, builder.i, false, false, null, builder.g, builder.h);
                            // Builds a read call for the request and hands it to the account's Fit
                            // client. A status listener then completes a Task with the result
                            // converted to a DataReadResponse. Both the success and failure
                            // listeners pass it to the same handler and context.
                            HistoryClient.Api apiClient = Fitness.a(context, account).i;
                            ReadDataCall readDataCall = new ReadDataCall(apiClient, dataReadRequest);
                            apiClient.b.c(0, readDataCall);
                            DataReadResponse dataReadResponse = new DataReadResponse();
                            com.google.android.gms.common.internal.d resultConverter = new com.google.android.gms.common.internal.d(dataReadResponse);
                            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                            readDataCall.addStatusListener(new com.google.android.gms.common.internal.c(readDataCall, taskCompletionSource, resultConverter));
                            taskCompletionSource.getTask().addOnSuccessListener(new FitReadSuccessListener(resultHandler, context)).addOnFailureListener(new FitReadFailureListener(resultHandler, context));
                        } else {
                            // An end time that is not positive, or not after the start, is
                            // reported through ActionMetaState.fail with the value appended to the
                            // message; a start time that is not positive is reported the same way
                            // below.
                            ActionMetaState.fail(LongAppender.append(endTime, "Invalid end time: "));
                        }
                    } else {
                        ActionMetaState.fail(LongAppender.append(startTime, "Invalid start time: "));
                    }
                } else {
                    Log.e("GoogleFitDataManager", "\u5f53\u524d\u672a\u8fde\u63a5GoogleFit");
                    resultHandler.onResult(new FitHeightData());
                }
                return;
            }
            case 1: {
                Context configContext = this.context;
                String config;
                // Every read and write of these stored config strings is synchronized on
                // AdRequestBuilder.class, so it cannot interleave with other code that locks the
                // same class.
                synchronized (AdRequestBuilder.class) {
                    config = AdRequestBuilder.readConfig(configContext, "service_workout_config");
                }
                Context updateContext = this.context;
                String updateConfig;
                synchronized (AdRequestBuilder.class) {
                    updateConfig = AdRequestBuilder.readConfig(updateContext, "service_workout_update_config");
                }
                // Nothing happens when either config is empty. Invalid JSON in either one prints
                // the error and ends the job without writing anything.
                if (!TextUtils.isEmpty(config) && !TextUtils.isEmpty(updateConfig)) {
                    JSONObject configJson = null;
                    JSONObject updateJson = null;
                    try {
                        configJson = new JSONObject(config);
                        updateJson = new JSONObject(updateConfig);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (configJson == null || updateJson == null) {
                        return;
                    }
                    // Keep the newer version of every workout listed in both configs
                    HashMap<Integer, Integer> hashMap = new HashMap<>();
                    Iterator<String> keys = configJson.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        try {
                            // Only ids present in both configs go into hashMap. For example,
                            // config {"5":2} with update {"5":3} gives 5→3, while update {"5":1}
                            // keeps 5→2. Ids found only in the update are ignored, and a
                            // non-integer key or value skips that id.
                            int version = configJson.getInt(next);
                            if (updateJson.has(next)) {
                                int updateVersion = updateJson.getInt(next);
                                if (updateVersion > version) {
                                    hashMap.put(Integer.valueOf(next), updateVersion);
                                } else {
                                    hashMap.put(Integer.valueOf(next), version);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    for (Integer num : hashMap.keySet()) {
                        try {
                            // Merged versions are written back as strings such as "3"; getInt
                            // below still reads them as numbers because JSONObject converts
                            // numeric strings.
                            configJson.put(num + "", hashMap.get(num) + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Ids to drop are collected first and removed after the loop, so the keys
                        // iterator is not disturbed while it runs.
                        HashSet<String> hashSet = new HashSet<>();
                        Iterator<String> configKeys = configJson.keys();
                        while (configKeys.hasNext()) {
                            String key = configKeys.next();
                            int intValue = 0;
                            boolean valid;
                            try {
                                intValue = configJson.getInt(key);
                                // An id whose files fail AdEventTracker.checkWorkoutFiles for its
                                // version, or whose key or value is not an integer, is logged as
                                // id_version (version 0 if unreadable). It is then removed from
                                // both the config and hashMap, so the cleanup below skips its
                                // folders.
                                valid = AdEventTracker.checkWorkoutFiles(this.context, Integer.valueOf(key).intValue(), intValue);
                            } catch (Exception e) {
                                e.printStackTrace();
                                valid = false;
                            }
                            if (!valid) {
                                Analytics2.logEvent(this.context, "workout_fileerror_delete", key + "_" + intValue);
                                hashSet.add(key);
                            }
                        }
                        for (String str : hashSet) {
                            configJson.remove(str);
                            try {
                                hashMap.remove(Integer.valueOf(str));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Context saveContext = this.context;
                    // The filtered config replaces the stored one, and the update config is then
                    // reset to an empty JSON object so the same update is not merged again.
                    String configString = configJson.toString();
                    synchronized (AdRequestBuilder.class) {
                        AdRequestBuilder.writeConfig(saveContext, "service_workout_config", configString);
                    }
                    Context clearContext = this.context;
                    synchronized (AdRequestBuilder.class) {
                        AdRequestBuilder.writeConfig(clearContext, "service_workout_update_config", "{}");
                    }
                    // Remove the folders of versions other than the kept one
                    if (hashMap.size() > 0) {
                        for (Integer workoutId : hashMap.keySet()) {
                            try {
                                int keptVersion = hashMap.get(workoutId);
                                File file = new File(AdEventTracker.getWorkoutDir(this.context, workoutId.intValue()));
                                // Each entry in the workout directory is treated as a version
                                // name, and every name other than the kept version is deleted,
                                // whether it is a file or a directory. A non-integer name throws
                                // inside the inner try and is skipped. If the directory is
                                // missing, list() returns null, the loop throws and the whole
                                // workout is skipped.
                                String[] list = file.list();
                                for (String name : list) {
                                    try {
                                        if (!TextUtils.equals(name, keptVersion + "")) {
                                            // The path ends with a separator. A plain file is
                                            // deleted directly; anything else is removed with
                                            // AdEventTracker.deleteDir.
                                            String path = AdEventTracker.getWorkoutDir(this.context, (long) workoutId.intValue()) + Integer.valueOf(name).intValue() + File.separator;
                                            File versionFile = new File(path);
                                            if (versionFile.exists()) {
                                                if (versionFile.isFile()) {
                                                    File plainFile = new File(path);
                                                    if (plainFile.exists() && plainFile.isFile()) {
                                                        plainFile.delete();
                                                    }
                                                } else {
                                                    AdEventTracker.deleteDir(path);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                SystemClock.elapsedRealtime();
                Context context = this.context;
                // Initializes AssetUtils for the context, then trims with a limit of 10. It then
                // deletes by age, passing the difference between AdDialogBuilder.currentTime() and
                // the system clock with the same limit.
                AssetUtils.init(context);
                AssetUtils.trimFiles(context, 10);
                AssetUtils.deleteOlderThan(context, AdDialogBuilder.currentTime() - System.currentTimeMillis(), 10);
                SystemClock.elapsedRealtime();
                return;
            }
        }
    }
}
