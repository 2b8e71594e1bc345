package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.Preconditions;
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
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of three jobs chosen by type. 0 reads the latest height from Google Fit, 1 merges the
 * pending workout config into the stored one and prunes version files, and any other value
 * refreshes and reschedules through CollectionUtils2.
 */
public final class ChartUpdateTask implements Runnable {
    public final int type;
    public final Context context;

    public ChartUpdateTask(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        switch (type) {

            case 0:
                ArrayList items = ChartDataProvider.items;
                FitRequestParams fitRequestParams = new FitRequestParams();
                fitRequestParams.value = (int) ConfigStore.getHeight();
                fitRequestParams.time = ((Number) ConfigStore.timeDelegate.getValue(ConfigStore.INSTANCE, ConfigStore.delegatedProperties[4])).longValue();

                ObjectCache cache = new ObjectCache(16);

                FitCallback callback = new FitCallback(fitRequestParams, context, cache, 19, false);
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
                // Without a Fit connection or a signed-in account there is nothing to query, but
                // the callback still gets an empty result so the caller is not left waiting.
                if (!StringUtils.isFitConnected(context) || account == null) {
                    Log.e("GoogleFitDataManager", "\u5f53\u524d\u672a\u8fde\u63a5GoogleFit");
                    callback.onResult(new FitRequestParams());
                    return;
                }

                Calendar instance = Calendar.getInstance();
                Date date = new Date();
                instance.setTime(date);
                long timeInMillis = instance.getTimeInMillis();

                // Query the data from Google Fit
                Analytics.logEvent(context, "Get height from fit", "start");

                DataReadRequest.Builder builder = new DataReadRequest.Builder();
                ArrayList dataTypes = builder.a;
                ArrayList aggregatedDataTypes = builder.c;
                DataType dataType = DataType.y;
                Preconditions.j(dataType, "Attempting to use a null data type");
                // A data type may be requested either detailed or aggregated, never both. Here it
                // is added only as detailed, and only once.
                Preconditions.k("Cannot add the same data type as aggregated and detailed", !aggregatedDataTypes.contains(dataType));
                if (!dataTypes.contains(dataType)) {
                    dataTypes.add(dataType);
                }
                // Time range from 1 to now, at most one data point
                builder.e = 1L;
                builder.f = timeInMillis;
                builder.i = 1;
                ArrayList aggregatedDataSources = builder.d;
                ArrayList dataSources = builder.b;
                Preconditions.k("Must add at least one data source (aggregated or detailed)",
                        !dataSources.isEmpty() || !dataTypes.isEmpty() || !aggregatedDataSources.isEmpty() || !aggregatedDataTypes.isEmpty());
                // Start must be positive and end strictly after start. With start fixed at 1, the
                // end check fails only if now reads 1 ms or earlier.
                long startTime = builder.e;
                if (startTime <= 0L) {
                    ActionRepositoryFactory.throwIllegalState(MessageFormatter.withPrefix(startTime, "Invalid start time: "));
                    return;
                }
                long endTime = builder.f;
                if (endTime <= 0L || endTime <= startTime) {
                    ActionRepositoryFactory.throwIllegalState(MessageFormatter.withPrefix(endTime, "Invalid end time: "));
                    return;
                }
                // No aggregated types or sources are added, so no bucketing strategy is needed.
                // Both checks pass only while the aggregated lists stay empty.
                boolean noAggregation = aggregatedDataSources.isEmpty() && aggregatedDataTypes.isEmpty();
                Preconditions.k("Must specify a valid bucketing strategy while requesting aggregation", noAggregation);
                if (!noAggregation) {
                    Preconditions.k("Must specify a valid bucketing strategy while requesting aggregation", false);
                }
                DataReadRequest fitRequest = new DataReadRequest(dataTypes, dataSources, builder.e, builder.f, aggregatedDataTypes,
                        aggregatedDataSources, 0, 0L, null, builder.i, false, false, null, builder.g, builder.h);

                zabq apiClient = Fitness.a(context, account).i;
                FitReadTask readTask = new FitReadTask(apiClient, fitRequest);
                apiClient.b.c(0, readTask);
                DataReadResponse response = new DataReadResponse();
                com.google.android.gms.common.internal.d converter = new com.google.android.gms.common.internal.d(response);

                final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

                readTask.b(new com.google.android.gms.common.internal.c(readTask, taskCompletionSource, converter));


                // Success and failure both report to the same callback, so it hears back either
                // way.
                taskCompletionSource.getTask().addOnSuccessListener(new SuccessListener(context, callback)).addOnFailureListener(new FailureListener(context, callback));


                break;
            case 1:
                String config;
                String updateConfig;
                // Each prefs read and write holds the PrefsStore class lock so it does not
                // interleave with other code locking on that class. The two reads are separate
                // critical sections.
                synchronized (PrefsStore.class) {
                    config = PrefsStore.getString(context, "service_workout_config");
                }
                synchronized (PrefsStore.class) {
                    updateConfig = PrefsStore.getString(context, "service_workout_update_config");
                }
                // Nothing happens unless both the stored and pending configs exist. If either
                // fails to parse, both prefs are left untouched.
                if (!TextUtils.isEmpty(config) && !TextUtils.isEmpty(updateConfig)) {

                    JSONObject jsonObject1 = null;
                    JSONObject jsonObject2 = null;
                    try {
                        jsonObject1 = new JSONObject(config);
                        jsonObject2 = new JSONObject(updateConfig);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if ((jsonObject1 != null) && (jsonObject2 != null)) {
                        // Merge the update config into the config, keeping the higher version of each entry
                        HashMap<Integer, Integer> hashMap = new HashMap<Integer, Integer>();
                        // Only keys present in both configs enter hashMap. Keys only in the update
                        // config are never written, and the update config is cleared below.
                        // Example: config {"3":2,"5":1} and update {"3":4,"7":1} give hashMap
                        // {3:4} and config {"3":"4","5":1}, and 7 is dropped.
                        Iterator<String> mKeys = jsonObject1.keys();
                        while (mKeys.hasNext()) {
                            String key = mKeys.next();
                            try {
                                int version = jsonObject1.getInt(key);
                                if (jsonObject2.has(key)) {
                                    int update = jsonObject2.getInt(key);
                                    if (update > version) {
                                        // A non-numeric key throws here, and the catch skips that
                                        // entry.
                                        hashMap.put(Integer.valueOf(key), update);
                                    } else {
                                        hashMap.put(Integer.valueOf(key), version);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Set<Integer> configKeys = hashMap.keySet();

                        for (Integer keyVersion : configKeys) {
                            try {
                                // Versions are written back as strings. JSONObject.getInt still
                                // parses numeric strings, so the read below and the next run work.
                                jsonObject1.put(keyVersion + "", hashMap.get(keyVersion) + "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        try {
                            HashSet<String> invalidKeys = new HashSet<String>();
                            Iterator<String> mKeys2 = jsonObject1.keys();
                            while (mKeys2.hasNext()) {
                                String key = mKeys2.next();
                                int version = 0;
                                boolean complete = false;
                                try {
                                    // If parsing or the completeness check throws, complete stays
                                    // false and the entry is removed as incomplete.
                                    version = jsonObject1.getInt(key);
                                    // Check whether the files of this entry are complete
                                    complete = WorkoutFileUtils.isComplete(context, Integer.valueOf(key), version);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!complete) {
                                    Analytics.logEvent(context, "workout_fileerror_delete", key + "_" + version);
                                    invalidKeys.add(key);
                                }
                            }

                            // Drop the incomplete entries from the config
                            for (String key : invalidKeys) {
                                jsonObject1.remove(key);
                                try {
                                    Integer valueOf = Integer.valueOf(key);
                                    // Removing the key from hashMap as well means the cleanup
                                    // below leaves that entry's version folders alone.
                                    if (hashMap.containsKey(valueOf)) {
                                        hashMap.remove(valueOf);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The pruned config is saved and the update config reset to "{}" even when
                        // nothing merged, so a pending update is consumed once.
                        String jsonString = jsonObject1.toString();
                        synchronized (PrefsStore.class) {
                            PrefsStore.putString(context, "service_workout_config", jsonString);
                        }
                        synchronized (PrefsStore.class) {
                            PrefsStore.putString(context, "service_workout_update_config", "{}");
                        }

                        if (hashMap.size() > 0) {
                            // Delete the other versions of each merged entry
                            Set<Integer> keySets = hashMap.keySet();
                            Iterator<Integer> mKeys3 = keySets.iterator();
                            while (mKeys3.hasNext()) {
                                int key = mKeys3.next();
                                try {
                                    int fileVersion = hashMap.get(key);
                                    File configFile = new File(WorkoutFileUtils.getDir(context, key));
                                    // If the directory is missing, list() returns null and the
                                    // resulting exception is caught below, skipping that key.
                                    String[] fileVersions = configFile.list();

                                    for (int index = 0; index < fileVersions.length; ++index) {
                                        String versionName = fileVersions[index];
                                        try {
                                            if (TextUtils.equals(versionName, fileVersion + "")) {
                                                continue;
                                            }
                                            // Names that are not integers throw here and are left
                                            // in place.
                                            int versionNumber = Integer.valueOf(versionName);
                                            String configVersionPath = WorkoutFileUtils.getDir(context, key) + versionNumber + File.separator;
                                            File versionFile = new File(configVersionPath);
                                            if (!versionFile.exists()) {
                                                continue;
                                            }
                                            if (versionFile.isFile()) {
                                                File file = new File(configVersionPath);
                                                if (file.exists() && file.isFile()) {
                                                    file.delete();
                                                }
                                            } else {
                                                WorkoutFileUtils.deleteDir(configVersionPath);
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
                }
                break;
            default:
                SystemClock.elapsedRealtime();
                CollectionUtils2.prepare(context);
                CollectionUtils2.update(context, 10);
                // The delay is the time until Clock.nextTime() in milliseconds. For example, a
                // next time 60000 ms ahead gives 60000.
                CollectionUtils2.schedule(context, Clock.nextTime() - System.currentTimeMillis(), 10);
                SystemClock.elapsedRealtime();
                break;

        }
    }
}
