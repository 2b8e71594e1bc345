/*
 * Decides whether voice audio may be downloaded on this device, and queues downloads of workout
 * exercise names and coaching tips. isAudioDownloadAvailable checks free storage and the device
 * language once each and caches the results in the two static state fields. Every download entry
 * point here calls it first. downloadBaseAudio fetches a base zip when it has not been unzipped
 * yet, then queues name-and-tip downloads for three fixed levels through downloadNameAndTips. That
 * method loads the workout, has buildAudioTask collect the texts for a Step, and hands the
 * resulting task to the audio downloader.
 */
package evbevex.workoutplanner.weightloss.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.i_2;

import downloader.DownloadManager;

import core.FileHelper;
import core.AudioFiles;
import core.AppContext;

import com.zj.lib.guidetips.ExerciseVo;
import com.zj.lib.guidetips.GuideTips;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;

import config.AudioConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import logging.Logger;

import remoteconfig.RemoteConfig;

import workouts.WorkoutData;
import workouts.WorkoutLoader;

import checks.Checks;

import org.json.JSONException;
import org.json.JSONObject;

import zips.ZipState;

import plans.PlanData;

/**
 * Holds only static members. The cached state fields are shared by all callers, and this class
 * only ever sets them from -1 to 1 or 0, so each device check normally runs once per process.
 */
public final class AudioDownloadHelper {

    // -1 until checked, then 1 when the device has enough free storage, else 0
    public static int storageState = -1;

    // -1 until checked, then 1 when audio is offered for the device language, else 0
    public static int languageState = -1;

    /**
     * Returns true only when both the storage check and the language check have passed. Each check
     * runs while its field is still -1 and stores 1 or 0, so later calls just read the cache.
     * While storage is insufficient the method returns early and the language check is not run at
     * all.
     */
    public static final boolean isAudioDownloadAvailable(Context context) {
        if (storageState == -1) {
            // Free and total space are both measured on the data partition and converted to GiB as
            // floats, using 1073741824 bytes per GiB.
            File directory = Environment.getDataDirectory();
            StatFs statFs = new StatFs(directory.getPath());
            long blockSize = statFs.getBlockSize();
            float availableBytes = statFs.getAvailableBlocks() * blockSize;
            float bytesPerGb = 1073741824L;
            float availableGb = availableBytes / bytesPerGb;
            File directory2 = Environment.getDataDirectory();
            StatFs statFs2 = new StatFs(directory2.getPath());
            long blockSize2 = statFs2.getBlockSize();
            float totalGb = statFs2.getBlockCount() * blockSize2 / bytesPerGb;
            Logger.instance.debug("total=" + totalGb + "|available=" + availableGb, new Object[0]);
            // Larger storage requires more free space
            storageState = (totalGb <= 1.0F ? availableGb > 0.1 : totalGb <= 32.0F ? availableGb > 0.5 : availableGb > 1.0F) ? 1 : 0;
        }
        // The stored state uses three tiers: a device with at most 1 GB total needs over 0.1 GB
        // free, one with up to 32 GB needs over 0.5 GB, and a larger one needs over 1 GB. For
        // example, a 64 GB device with 0.8 GB free gets 0 and downloads are refused.
        if (!(storageState == 1)) {
            return false;
        }
        if (languageState == -1) {
            AudioConfig.Companion companion = AudioConfig.Companion;
            // The remote value is read as a JSON object keyed by language. An empty remote value
            // falls back to the built-in default list.
            String languagesJson = RemoteConfig.getString("audio_language", AudioConfig.defaultAudioLanguages);
            if (TextUtils.isEmpty(languagesJson)) {
                languagesJson = AudioConfig.defaultAudioLanguages;
            }
            if (languagesJson != null) {
                try {
                    String language = context.getResources().getConfiguration().locale.getLanguage();
                    Checks.checkNotNullExpressionValue(language, "context.resources.configuration.locale.language");
                    String languageKey = language.toLowerCase();
                    Checks.checkNotNullExpressionValue(languageKey, "this as java.lang.String).toLowerCase()");
                    // Chinese is split by region, so its key gains the upper-cased country, for
                    // example zh with CN becomes zh_CN. Other languages use only the lower-cased
                    // language code, such as en.
                    if (TextUtils.equals(languageKey, "zh")) {
                        String country = context.getResources().getConfiguration().locale.getCountry();
                        Checks.checkNotNullExpressionValue(country, "context.resources.configuration.locale.country");
                        String upperCase = country.toUpperCase();
                        Checks.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
                        languageKey = languageKey + "_" + upperCase;
                    }
                    // optInt gives 0 for a missing key, so a language absent from the JSON counts
                    // as unsupported, and any nonzero value enables it. If the JSON cannot be
                    // parsed, the exception is printed and languageState stays -1, so the check is
                    // tried again on the next call.
                    languageState = new JSONObject(languagesJson).optInt(languageKey) != 0 ? 1 : 0;
                } catch (JSONException e10) {
                    e10.printStackTrace();
                }
            }
        }
        if (languageState == 1) {
            return true;
        }
        return false;
    }

    /**
     * Queues the exercise names plus leading tips for one level and day. Returns null without
     * downloading when audio is unavailable or no task could be built. Otherwise it starts the
     * download with the given listener and returns the task.
     */
    public static tasks.AudioTask downloadNameAndTips(Context context, long level, int day, listeners.DownloadListener listener, boolean force, int flags) {
        if (!isAudioDownloadAvailable(context)) {
            return null;
        }
        Step step = Step.STEP_NAME_AND_TIP;
        Checks.checkNotNullParameter(step, "step");
        Logger.instance.debug("start download--level=" + level + ",day=" + day + ",step=" + step.name(), new Object[0]);
        // The workout is loaded with action index 0 and the task is built for the name-and-tip
        // step, so the task id depends only on level and day.
        tasks.AudioTask audioTask = buildAudioTask(context, WorkoutLoader.loadWorkoutWithDefaults(WorkoutLoader.INSTANCE, context, level, day, 0, 8), level, day, 0, step);
        if (audioTask != null) {
            downloads.AudioDownloader.start(audioTask, listener);
        }
        return audioTask;
    }

    /**
     * Ensures the base audio zip is handled, then queues names and tips for three fixed levels.
     * The three name-and-tip tasks are queued whether the zip branch logged or started a download.
     */
    @SuppressLint("CheckResult")
    public static final void downloadBaseAudio(Context context, downloads.DownloadCallback callback) {
        Checks.checkNotNullParameter(context, "context");
        if (!isAudioDownloadAvailable(context)) {
            return;
        }
        int dataVersion = WorkoutData.dataVersion;
        // When the base zip is already unzipped, only a debug log line is written and nothing is
        // downloaded again.
        if (ZipState.isUnzipped(AppContext.get(), false)) {
            StringBuilder builder = android.support.v4.media.b_2.a("BaseZip(");
            settings.AudioSettings audioSettings = settings.AudioSettings.INSTANCE;
            String message = builder.append(settings.AudioSettings.getLanguage()).append(") \u5df2\u7ecf\u4e0b\u8f7d\u5e76\u89e3\u538b\u8fc7\u4e86")
                    .toString();
            Checks.checkParameterIsNotNull(message, "message");
            if (settings.AudioSettings.debug) {
                Log.i("WorkoutDownloader-Audio", message);
            }
        } else {
            Context contextB = AppContext.get();
            Checks.checkParameterIsNotNull(contextB, "context");
            // The zip is saved as base_data.zip in a directory obtained from the application
            // context. FileHelper.prepare is called on that file before the download starts.
            File file = new File(i_2.o(contextB, false) + "/base_data.zip");
            FileHelper.prepare(file);
            downloads.ZipResult zipResult = new downloads.ZipResult(false, null);
            Context contextB2 = AppContext.get();
            HashMap<String, tasks.DownloadTask> runningTasks = settings.AudioSettings.tasks;
            Checks.checkParameterIsNotNull(contextB2, "context");
            String packageName = contextB2.getPackageName();
            settings.AudioSettings audioSettings = settings.AudioSettings.INSTANCE;
            // The remote path combines the package name, a fixed voice folder and the current
            // audio language, so each language has its own base zip.
            String path = packageName + "/woman/" + settings.AudioSettings.getLanguage() + "/base_data.zip";
            String url = "https://resource.audio-cdn.example/tts/app/" + path;
            DownloadManager defaultManager = DownloadManager.instance;
            DownloadManager manager = DownloadManager.getInstance();
            Checks.checkExpressionValueIsNotNull(file.getName(), "downloadFile.name");
            // ZipDownloadListener is given the target file and a fresh ZipResult whose flag starts
            // as false.
            DownloadManager.downloadWithDefaults(manager, url, file, "", new downloads.ZipDownloadListener(file, zipResult), null, 0, "Audio", 48);
        }
        // One listener is shared by the three tasks below. It only logs progress and completion,
        // and it ignores errors.
        listeners.DownloadListener listener = new listeners.DownloadListener() {
            @Override
            public void onError(long id, String message) {}

            @Override
            public void onProgress(long id, String fileName, String fileUrl, int done, int total) {
                String message = strings.StringHelper.appendAndBuild(new StringBuilder().append(id)
                        .append(" \u540d\u79f0+\u7b2c\u4e00\u53e5\u6559\u7ec3\u8bad\u8bdd\u4e0b\u8f7d\u8fdb\u5ea6(")
                        .append(done).append('/'), total, ')');
                Logger.instance.info(message, new Object[0]);
            }

            @Override
            public void onSuccess(long id) {
                String message = id + " \u540d\u79f0+\u7b2c\u4e00\u53e5\u6559\u7ec3\u8bad\u8bdd\u4e0b\u8f7d\u5b8c\u6210";
                Logger.instance.info(message, new Object[0]);
            }
        };
        PlanData planData = PlanData.INSTANCE;
        // Levels 300862 to 300864 each use the day that PlanData returns for plan 1 at indices 0,
        // 1 and 2.
        downloadNameAndTips(context, 300862L, planData.getDay(1L, 0), listener, false, 16);
        downloadNameAndTips(context, 300863L, planData.getDay(1L, 1), listener, false, 16);
        downloadNameAndTips(context, 300864L, planData.getDay(1L, 2), listener, false, 16);
    }

    /**
     * Collects the exercise names and tip texts for one workout and wraps them in an AudioTask.
     * Returns null when the workout, its action list or its exercise map is missing, or when the
     * list is empty. STEP_TIP_1 looks only at the action at actionIndex, while the other steps
     * walk every action. An out-of-range actionIndex still yields a task, just with empty lists.
     */
    public static final tasks.AudioTask buildAudioTask(Context context, WorkoutVo workoutVo, long level, int day, int actionIndex, Step step) {
        Checks.checkNotNullParameter(step, "step");
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> tipTexts = new ArrayList<>();
        if (workoutVo != null) {
            List<ActionListVo> dataList = workoutVo.getDataList();
            Map<Integer, ExerciseVo> exerciseVoMap = workoutVo.getExerciseVoMap();
            if (dataList != null && !dataList.isEmpty() && exerciseVoMap != null) {
                // Every tip that needs equipment is queued. Tips that need none are pooled, and
                // only one of them is picked at random.
                if (step == Step.STEP_TIP_1) {
                    if (actionIndex >= 0 && actionIndex < dataList.size()) {
                        ActionListVo actionListVo = dataList.get(actionIndex);
                        if (actionListVo != null) {
                            ExerciseVo exerciseVo = exerciseVoMap.get(actionListVo.actionId);
                            if (exerciseVo != null) {
                                List<GuideTips> coachTips = exerciseVo.coachTips;
                                ArrayList<GuideTips> tipListWithOutEqui = new ArrayList<>();
                                int downloadedCount = 0;
                                for (GuideTips guideTips : coachTips) {
                                    if (guideTips != null) {
                                        if (!GuideTips.needEqui(guideTips.getType())) {
                                            // In debug mode, counts how many of the no-equipment
                                            // tips are already on disk. The count is used only for
                                            // the toast below.
                                            if (settings.AudioSettings.debug) {
                                                String tips = guideTips.getTips();
                                                Checks.checkNotNullExpressionValue(tips, "tip.tips");
                                                int dataVersion = WorkoutData.dataVersion;
                                                if (AudioFiles.isTipDownloaded(context, tips, false)) {
                                                    downloadedCount++;
                                                }
                                            }
                                            tipListWithOutEqui.add(guideTips);
                                            continue;
                                        }
                                        String tips = guideTips.getTips();
                                        Checks.checkNotNullExpressionValue(tips, "tip.tips");
                                        tipTexts.add(tips);
                                    }
                                }
                                if (tipListWithOutEqui.size() > 0) {
                                    // One random tip that needs no equipment
                                    String tips = tipListWithOutEqui.get(new Random().nextInt(tipListWithOutEqui.size())).getTips();
                                    Checks.checkNotNullExpressionValue(tips, "tipListWithOutEqui[randomIndex].tips");
                                    tipTexts.add(tips);
                                    if (settings.AudioSettings.debug) {
                                        // The toast text differs when every pooled tip is already
                                        // downloaded, such as 3/3, from a partial count such as
                                        // 1/3.
                                        if (downloadedCount == tipListWithOutEqui.size()) {
                                            showDebugToast(context,
                                                    android.support.v4.media.b_2.a("\u52a8\u4f5c'").append(exerciseVo.name)
                                                    .append("' ").append(downloadedCount).append('/').append(tipListWithOutEqui.size())
                                                    .append(" \u6559\u7ec3\u8bad\u8bdd\u5df2\u7ecf\u5168\u90e8\u4e0b\u8f7d")
                                                    .toString());
                                        } else {
                                            showDebugToast(context,
                                                    android.support.v4.media.b_2.a("\u5f00\u59cb\u4e0b\u8f7d\u52a8\u4f5c'")
                                                    .append(exerciseVo.name).append("' ").append(downloadedCount).append('/')
                                                    .append(tipListWithOutEqui.size()).append(" \u7684\u6559\u7ec3\u8bad\u8bdd")
                                                    .toString());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    int size = dataList.size();
                    // Becomes 1 once a tip that needs no equipment was taken
                    int foundTipWithoutEqui = 0;
                    for (int index = 0; index < size; index++) {
                        // The flag is reset for each action, so every action contributes its own
                        // tips.
                        foundTipWithoutEqui = 0;
                        ActionListVo actionListVo = dataList.get(index);
                        if (actionListVo != null) {
                            ExerciseVo exerciseVo = exerciseVoMap.get(actionListVo.actionId);
                            if (exerciseVo != null) {
                                // Only STEP_NAME_AND_TIP collects names. A null or empty name is
                                // logged with its action id and skipped rather than added.
                                if (step == Step.STEP_NAME_AND_TIP) {
                                    String name = exerciseVo.name;
                                    if (name == null || name.length() == 0) {
                                        String message = android.support.v4.media.b_2.a("item.actionId name null ")
                                                .append(actionListVo.actionId).toString();
                                        Logger.instance.debug(message, new Object[0]);
                                    } else {
                                        String exerciseName = exerciseVo.name;
                                        Checks.checkNotNullExpressionValue(exerciseName, "exerciseVo.name");
                                        names.add(exerciseName);
                                    }
                                }
                                List<GuideTips> coachTips = exerciseVo.coachTips;
                                if (coachTips != null) {
                                    for (GuideTips guideTips : coachTips) {
                                        // STEP_ALL_TIPS keeps every non-null tip. The other step
                                        // keeps tips in order up to and including the first one
                                        // that needs no equipment. For tips [A needs equipment, B
                                        // none, C none], it adds A and B only.
                                        if (guideTips != null && (step == Step.STEP_ALL_TIPS || foundTipWithoutEqui == 0)) {
                                            String tips = guideTips.getTips();
                                            Checks.checkNotNullExpressionValue(tips, "tip.tips");
                                            tipTexts.add(tips);
                                            if (!GuideTips.needEqui(guideTips.getType())) {
                                                foundTipWithoutEqui = 1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The id packs level, day and step into one number. For example, level 300862, day
                // 3 and STEP_NAME_AND_TIP (ordinal 0) give 300862000 + 30 + 0 = 300862030. Because
                // level is a long, the arithmetic is done in long.
                long taskId = step.ordinal() + (1000 * level + day * 10);
                int dataVersion = WorkoutData.dataVersion;
                return new tasks.AudioTask(taskId, names, tipTexts, false);
            }
        }
        return null;
    }

    /**
     * Shows the text as a toast only in debug mode and only for an Activity context. It posts the
     * toast to that Activity's UI thread, so callers on other threads can use it.
     */
    public static final void showDebugToast(Context context, String text) {
        Checks.checkNotNullParameter(text, "text");
        if (settings.AudioSettings.debug && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new toasts.ToastRunnable(context, text, 1));
        }
    }

    /**
     * Selects which texts buildAudioTask collects. Each constant's ordinal is added into the task
     * id, so reordering the constants changes the ids.
     */
    public enum Step {
        STEP_NAME_AND_TIP,
        STEP_TIP_1,
        STEP_ALL_TIPS
    }
}
