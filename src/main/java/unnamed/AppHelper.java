/*
 * Static helpers for a workout app. Workout totals (calories, duration) are computed from a
 * WorkoutVo's action list and exercise map. Voice-prompt text and downloads are gated by
 * isRegionAllowed, which caches a free-storage check and a locale check in static fields for the
 * rest of the process. A calendar-grid family is built on getFirstDayOffset, getDaysInMonth and
 * the day-of-week offset methods, all sharing one weekStart convention: 1 is Sunday first, 2 is
 * Monday first, anything else is Saturday first. Reminders are scheduled twice, through
 * AlarmManager and JobScheduler under one id; the remaining methods parse a frame header, assemble
 * ad JSON and wrap androidx calls.
 */
package unnamed;

import android.app.AlarmManager;

import base.common.core.utils.android.AppContext;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.media.AudioDescriptor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.os.StatFs;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.DayVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zj.lib.guidetips.ExerciseVo;
import com.zj.lib.guidetips.GuideTips;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderJobService;
import com.android.utils.reminder.ReminderSp;
import com.google.android.gms.common.internal.Preconditions;

import evbevex.workoutplanner.weightloss.App;
import lib.support.base.utils.ConfigUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.zip.DeflaterOutputStream;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.Lifecycle;

/**
 * Only createInstance is abstract; every other member is static, so the helpers are called without
 * a subclass instance.
 */
public abstract class AppHelper {

    /**
     * -1 means not yet measured; isRegionAllowed sets 1 when free space on the data partition
     * exceeds its threshold and 0 otherwise, and nothing here resets it.
     */
    public static int lowStorageState = -1;
    /**
     * -1 until the region config parses; stays -1 when the config is null or the JSON is
     * malformed, so those cases are re-evaluated on the next call.
     */
    public static int regionAllowedState = -1;
    /**
     * Filled together with setRotationMethod and buildMethod by initRotationBuilder; callers must
     * run it before invoking them.
     */
    public static Constructor rotationBuilderCtor;
    public static Method setRotationMethod;
    public static Method buildMethod;
    public static int cachedFlag;
    /**
     * 0 means not yet checked, 1 means Russian, 2 means any other language; set lazily by
     * isRussianLocale.
     */
    public static int russianLocaleState;
    public static final int[] EMPTY_INT_ARRAY = {};
    public static final byte[] EMPTY_BYTES = {};
    public static final byte[] EMPTY_BYTES_ALT = {};

    /**
     * Adds one calorie value per action and returns 0.0 for a null workout. Actions that are null
     * or whose actionId has no entry in the exercise map are skipped.
     */
    public static final double calculateWorkoutCalories(WorkoutVo workoutVo) {
        double calories;
        if (workoutVo == null) {
            return 0.0d;
        }
        Iterator it = workoutVo.getDataList().iterator();
        double total = 0.0d;
        while (it.hasNext()) {
            ActionListVo actionListVo = (ActionListVo) it.next();
            if (actionListVo != null) {
                Map<Integer, ExerciseVo> exerciseVoMap = workoutVo.getExerciseVoMap();
                ExerciseVo exerciseVo = exerciseVoMap.get(Integer.valueOf(actionListVo.actionId));
                if (exerciseVo != null) {
                    // Matching units multiply time by the per-second rate directly. Otherwise time
                    // counts repetitions: the gender-specific per-rep value is used when positive,
                    // else four times the per-second rate. Example: caloriesSecond 0.2, 10 reps,
                    // caloriesMan 0 gives 0.2 × 4 × 10 = 8.0.
                    if (Intrinsics.areEqual(actionListVo.unit, StringUtils.joinStrings("", ""))) {
                        calories = exerciseVo.caloriesSecond * actionListVo.time;
                    } else {
                        boolean isFemale = GenderUtil.isFemale();
                        double fallback = exerciseVo.caloriesSecond * 4.0d;
                        if (isFemale) {
                            double femaleCalories = exerciseVo.caloriesWoMan;
                            if (femaleCalories > 0.0d) {
                                calories = femaleCalories * actionListVo.time;
                            } else {
                                calories = fallback * actionListVo.time;
                            }
                        } else {
                            double maleCalories = exerciseVo.caloriesMan;
                            if (maleCalories > 0.0d) {
                                calories = maleCalories * actionListVo.time;
                            } else {
                                calories = fallback * actionListVo.time;
                            }
                        }
                    }
                    total += calories;
                }
            }
        }
        // Rounding mode 6 is BigDecimal.ROUND_HALF_EVEN, applied to the exact binary value of the
        // double. Example: 8.25 is exact in binary and rounds to 8.2, while 8.35 is stored
        // slightly below and becomes 8.3.
        return new BigDecimal(total).setScale(1, 6).doubleValue();
    }

    public static final <T extends androidx.savedstate.SavedStateRegistryOwner & androidx.lifecycle.ViewModelStoreOwner> void enableSavedStateHandles2(T savedStateOwner) {
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(savedStateOwner);
    }

    /**
     * Only when isRegionAllowed passes: loads the workout for this id and day, builds its phrases
     * in WITH_NAMES mode and hands them to FileHelpers.fetchPhrases. When buildSpeechPhrases
     * returns null, the callback is never passed on.
     */
    public static void fetchWorkoutAudio(Context context, long workoutId, int dayIndex, AudioCallback callback) {
        // getClass() on the argument throws NullPointerException at once for a null context.
        context.getClass();
        if (!isRegionAllowed(context)) {
            return;
        }
        SpeechMode mode = SpeechMode.WITH_NAMES;
        mode.getClass();
        String modeName = mode.name();
        StringBuilder builder = new StringBuilder();
        LongAppender.appendTimestamp(workoutId, "", "", builder);
        Errors.appendInt("", "", builder, dayIndex);
        DebugLogger.log(Errors.buildKey("WnMtZQE9", "", modeName, builder));
        // Action index 0 is ignored outside SINGLE_ACTION mode, so every action of the day
        // contributes here.
        TimestampedPair phrases = buildSpeechPhrases(context, AppHolder.loadWorkout(context, workoutId, dayIndex, 0), workoutId, dayIndex, 0, mode);
        if (phrases != null) {
            FileHelpers.fetchPhrases(phrases, callback);
        }
    }

    /**
     * Row count is leading cells before the 1st, plus the month's days, plus the cells after the
     * last day up to the week's end, divided by 7 and scaled by rowHeight. Example, weekStart 1, a
     * 28-day month starting on Sunday: (0 + 28 + 0) / 7 = 4 rows.
     */
    public static int countWeekRows(int year, int month, int rowHeight, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int firstDayOffset = getFirstDayOffset(year, month, weekStart);
        int daysInMonth = getDaysInMonth(year, month);
        // getDaysUntilWeekEnd receives daysInMonth as the day, so the trailing gap is measured
        // from the month's last day.
        return ((firstDayOffset + daysInMonth + getDaysUntilWeekEnd(year, month, daysInMonth, weekStart)) / 7) * rowHeight;
    }

    /**
     * Returns the grid column (0 to 6) of a date. Calendar field 7 is DAY_OF_WEEK, with Sunday 1
     * through Saturday 7. Example: a Wednesday (4) with weekStart 2 gives 4 − 2 = 2.
     */
    public static int getDayOfWeekOffset(int year, int month, int day, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; pinning noon keeps millisecond differences
        // between two such dates away from midnight when other methods divide them into days.
        calendar.set(11, 12);
        calendar.set(12, 0);
        int dayOfWeek = calendar.get(7);
        // weekStart 1: Sunday 0 to Saturday 6. weekStart 2: Monday 0, Sunday 6. Otherwise:
        // Saturday 0, Sunday 1, Friday 6.
        return weekStart == 1 ? dayOfWeek - 1 : weekStart == 2 ? dayOfWeek == 1 ? 6 : dayOfWeek - weekStart : dayOfWeek == 7 ? 0 : dayOfWeek;
    }

    /**
     * Counts the cells after the date up to the last column of its row, the mirror of
     * getDayOfWeekOffset. Offset plus this value is always 6. Example: a Monday with weekStart 2
     * gives 8 − 2 = 6.
     */
    public static int getDaysUntilWeekEnd(int year, int month, int day, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        calendar.set(11, 12);
        calendar.set(12, 0);
        int dayOfWeek = calendar.get(7);
        return weekStart == 1 ? 7 - dayOfWeek : weekStart == 2 ? dayOfWeek == 1 ? 0 : 8 - dayOfWeek : dayOfWeek == 7 ? 6 : 6 - dayOfWeek;
    }

    /**
     * Same arithmetic as getDaysUntilWeekEnd; getWeekNumberBetween uses this one for the end date
     * of a range.
     */
    public static int getDaysUntilWeekEndAt(int year, int month, int day, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        calendar.set(11, 12);
        calendar.set(12, 0);
        int dayOfWeek = calendar.get(7);
        return weekStart == 1 ? 7 - dayOfWeek : weekStart == 2 ? dayOfWeek == 1 ? 0 : 8 - dayOfWeek : dayOfWeek == 7 ? 6 : 6 - dayOfWeek;
    }

    public static final androidx.lifecycle.SavedStateHandle createSavedStateHandle2(androidx.lifecycle.viewmodel.CreationExtras extras) {
        return androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    public static void setFontTopPadding(TextView textView, int firstBaselineToTopHeight) {
        androidx.core.widget.TextViewCompat.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
    }

    public static androidx.core.text.PrecomputedTextCompat.Params getTextMetricsParams(AppCompatTextView view) {
        return androidx.core.widget.TextViewCompat.getTextMetricsParams(view);
    }

    /**
     * Returns null when the workout is null, its action list is empty or null, or its exercise map
     * is null. Otherwise the pair always holds two lists, possibly empty: names are filled only in
     * WITH_NAMES mode, and tips are filled according to the mode.
     */
    public static final TimestampedPair buildSpeechPhrases(Context context, WorkoutVo workoutVo, long workoutId, int dayIndex, int actionIndex, SpeechMode mode) {
        context.getClass();
        mode.getClass();
        ArrayList names = new ArrayList();
        ArrayList tips = new ArrayList();
        if (workoutVo != null) {
            List<ActionListVo> dataList = workoutVo.getDataList();
            Map<Integer, ExerciseVo> exerciseVoMap = workoutVo.getExerciseVoMap();
            if (dataList != null && !dataList.isEmpty() && exerciseVoMap != null) {
                SpeechMode singleAction = SpeechMode.SINGLE_ACTION;
                boolean tipAdded = false;
                // SINGLE_ACTION keeps every tip of type 10 or higher, then adds one random tip
                // from the lower types. An out-of-range actionIndex leaves both lists empty but
                // still returns a pair.
                if (mode == singleAction) {
                    if (actionIndex >= 0 && actionIndex < dataList.size()) {
                        ActionListVo actionListVo = dataList.get(actionIndex);
                        if (actionListVo != null) {
                            ExerciseVo exerciseVo = exerciseVoMap.get(actionListVo.actionId);
                            if (exerciseVo != null) {
                                List exerciseTips = exerciseVo.coachTips != null ? exerciseVo.coachTips : new ArrayList();
                                ArrayList candidates = new ArrayList();
                                for (Object obj : exerciseTips) {
                                    GuideTips tip = (GuideTips) obj;
                                    if (tip != null) {
                                        String text = tip.getTips();
                                        if (tip.getType() >= 10) {
                                            text.getClass();
                                            tips.add(text);
                                        } else {
                                            String domain = TtsLocaleConfig.domain;
                                            candidates.add(obj);
                                        }
                                    }
                                }
                                if (candidates.size() > 0) {
                                    // new Random().nextInt(n) gives an index in 0..n−1; the size
                                    // check above keeps n positive.
                                    GuideTips randomTip = (GuideTips) candidates.get(new Random().nextInt(candidates.size()));
                                    String text = randomTip.getTips();
                                    text.getClass();
                                    tips.add(text);
                                    String domain = TtsLocaleConfig.domain;
                                }
                            }
                        }
                    }
                } else {
                    for (ActionListVo actionListVo : dataList) {
                        if (actionListVo != null) {
                            ExerciseVo exerciseVo = exerciseVoMap.get(actionListVo.actionId);
                            if (exerciseVo != null) {
                                if (mode == SpeechMode.WITH_NAMES) {
                                    String name = exerciseVo.name;
                                    // An exercise with a null or empty name is logged and left
                                    // out, so names can be shorter than the action list.
                                    if (name == null || name.length() == 0) {
                                        int actionId = actionListVo.actionId;
                                        DebugLogger.log(LongAppender.buildIntMessage("", "", new StringBuilder(), actionId));
                                    } else {
                                        name.getClass();
                                        names.add(name);
                                    }
                                }
                                List<GuideTips> exerciseTips = exerciseVo.coachTips;
                                if (exerciseTips != null) {
                                    for (GuideTips tip : exerciseTips) {
                                        // tipAdded is shared across all actions. Outside ALL_TIPS,
                                        // tips are taken in order only until the first one of type
                                        // below 10 has been added anywhere in the workout; after
                                        // that, later tips of every type are skipped.
                                        if (tip != null && (mode == SpeechMode.ALL_TIPS || !tipAdded)) {
                                            String text = tip.getTips();
                                            text.getClass();
                                            tips.add(text);
                                            if (tip.getType() < 10) {
                                                tipAdded = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Packs the inputs into one number. Example: workoutId 7, dayIndex 2, ordinal 1
                // gives 7000 + 20 + 1 = 7021. Values stay distinct only while ordinal is below 10
                // and dayIndex*10 + ordinal is below 1000.
                long phraseId = (workoutId * 1000) + (dayIndex * 10) + mode.ordinal();
                return new TimestampedPair(names, phraseId, tips);
            }
        }
        return null;
    }

    /**
     * True for a null day, a null list or an empty list.
     */
    public static final boolean isDayEmpty(DayVo dayVo) {
        ArrayList<ActionListVo> dayList;
        int size = 0;
        if (dayVo != null && (dayList = dayVo.dayList) != null) {
            size = dayList.size();
        }
        return size <= 0;
    }

    /**
     * Returns seconds for a DayVo with the same formula as getWorkoutDurationSeconds, and 0 for a
     * null day.
     */
    public static final int isDayEmptyMinutesUnused(DayVo dayVo) {
        int totalMillis = 0;
        if (dayVo == null) {
            return 0;
        }
        ArrayList<ActionListVo> dayList = dayVo.dayList;
        if (dayList != null) {
            Iterator<ActionListVo> it = dayList.iterator();
            it.getClass();
            while (it.hasNext()) {
                ActionListVo next = it.next();
                if (next != null) {
                    boolean isSeconds = Intrinsics.areEqual(next.unit, StringUtils.joinStrings("", ""));
                    int time = next.time;
                    // Matching units count 1000 ms per unit; any other unit counts 4000 ms per
                    // repetition. The same per-rep assumption appears in calculateWorkoutCalories.
                    int actionMillis = totalMillis + (isSeconds ? time * 1000 : time * 4000);
                    int rest = next.rest;
                    // A rest of 0 is replaced by a 30-second default, so every non-null action
                    // adds at least 30 s.
                    if (rest == 0) {
                        rest = 30;
                    }
                    totalMillis = actionMillis + rest * 1000;
                }
            }
        }
        return totalMillis / 1000;
    }

    /**
     * First launches a LogEvent on the IO dispatcher when AppHolder.app is set. Then, only if
     * isRegionAllowed passes, it starts the base data download when the assets are not ready and
     * requests workout audio for the current day.
     */
    public static final void prepareBaseData(Context context) {
        context.getClass();
        String eventName = StringUtils.joinStrings("", "");
        App app = AppHolder.app;
        if (app != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
            LogEvent event = new LogEvent(app, true, true, eventName, null);
            CoroutineBuilders.launch(GlobalScope.INSTANCE, defaultDispatcher, event, 2);
        }

        if (isRegionAllowed(context)) {
            Context appContext = AppContext.get();
            int dayIndex = 0;
            if (AssetChecker.isBaseDataReady(appContext, false)) {
                TtsLocaleConfig.getLocaleCode();
            } else {
                Context filesContext = AppContext.get();
                // The target file sits under the files directory from StorageUtils; ensureFile
                // runs before the download so the file is prepared first.
                File file = new File(StorageUtils.getFilesDirPath(filesContext, false) + "/base_data.zip");
                CoroutineBuilders.ensureFile(file);

                FileCallback callback = new FileCallback(9);

                Context packageContext = AppContext.get();
                String domain = TtsLocaleConfig.domain;
                String host = TtsLocaleConfig.getDomain();

                String path = packageContext.getPackageName() + "/woman/" + TtsLocaleConfig.getLocaleCode() + "/base_data.zip";
                // The URL is built from the host returned by TtsLocaleConfig.getDomain(), the
                // package name and the locale code.
                String url = "https://resource." + host + "/tts/app/" + path;

                Downloader downloader = Downloader.defaultExecutorHolder.getValue();
                file.getName().getClass();

                // Starts the download; the audio requests below are issued straight after and do
                // not wait for it.
                Downloader.startDownload(downloader, url, file, new DownloadRequest(9, file, callback, false), null, 48);
            }

            AudioCallback audioCallback = new AudioCallback();
            long currentDay;
            // Non-premium users are always treated as on day 1.
            if (AppState.instance.isPremium()) {
                currentDay = Jobs.currentDay();
            } else {
                currentDay = 1L;
            }

            // Day 6 requests audio for dayIndex 0 only; any other day requests it for dayIndex 0,
            // 1 and 2, so three fetchWorkoutAudio calls.
            if (currentDay == 6L) {
                long workoutId = DayCalculator.dayStartMillis(0, DayCalculator.weekStartOf(currentDay));
                List plans = PlanIconHelper.plans;
                fetchWorkoutAudio(context, workoutId, PlanIconHelper.getPlanType(0, currentDay), audioCallback);
                return;
            }
            for (; dayIndex < 3; dayIndex++) {
                long workoutId = DayCalculator.dayStartMillis(dayIndex, DayCalculator.weekStartOf(currentDay));
                List plans = PlanIconHelper.plans;
                fetchWorkoutAudio(context, workoutId, PlanIconHelper.getPlanType(dayIndex, currentDay), audioCallback);
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds non-negative results to nearest. Example: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Returns true only when both cached gates are 1. The storage gate is measured once per
     * process. The region gate is read from a JSON config keyed by locale, where a missing key or
     * 0 means not allowed.
     */
    public static boolean isRegionAllowed(Context context) {
        context.getClass();
        int storageState = AppHelper.lowStorageState;
        if (storageState == -1) {
            File dataDirectory = Environment.getDataDirectory();
            StatFs availableStats = new StatFs(dataDirectory.getPath());
            long availableBlockSize = availableStats.getBlockSize();
            float availableGb = availableStats.getAvailableBlocks() * availableBlockSize / 1.0737418E09F;
            File totalDirectory = Environment.getDataDirectory();
            StatFs totalStats = new StatFs(totalDirectory.getPath());
            long totalBlockSize = totalStats.getBlockSize();
            float totalGb = totalStats.getBlockCount() * totalBlockSize / 1.0737418E09F;
            DebugLogger.log(StringUtils.joinStrings("", "") + totalGb + StringUtils.joinStrings("", "") + availableGb);
            // Free-space threshold grows with total size, in the same units. Total up to 1 needs
            // more than 0.1 free; up to 32 needs more than 0.5; larger needs more than 1. Example:
            // total 64 with 0.8 free stores 0, and every later call returns false.
            AppHelper.lowStorageState = (totalGb <= 1.0F ? availableGb > 0.1 : totalGb <= 32.0F ? availableGb > 0.5 : availableGb > 1.0F) ? 1 : 0;
        }
        if (AppHelper.lowStorageState == 1) {
            if (regionAllowedState == -1) {
                String configKey = StringUtils.joinStrings("", "");
                // The stored config wins unless it is empty, in which case
                // RemoteDefaults.regionConfig is used.
                String config = RemoteDefaults.regionConfig;
                String storedConfig = ConfigUtils.getString(configKey, config);
                if (!TextUtils.isEmpty(storedConfig)) {
                    config = storedConfig;
                }
                if (config != null) {
                    try {
                        String language = context.getResources().getConfiguration().locale.getLanguage();
                        language.getClass();
                        Locale locale = Locale.ROOT;
                        String localeKey = language.toLowerCase(locale);
                        localeKey.getClass();
                        // For the one language matching this key, the lookup key also gets a
                        // separator and the upper-case country, so that language is configured per
                        // country.
                        if (TextUtils.equals(localeKey, StringUtils.joinStrings("", ""))) {
                            String country = context.getResources().getConfiguration().locale.getCountry();
                            country.getClass();
                            String upperCountry = country.toUpperCase(locale);
                            upperCountry.getClass();
                            localeKey = localeKey + StringUtils.joinStrings("", "") + upperCountry;
                        }
                        // optInt yields 0 for a missing key, so unlisted locales are stored as not
                        // allowed.
                        regionAllowedState = new JSONObject(config).optInt(localeKey) != 0 ? 1 : 0;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (regionAllowedState == 1) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isRussianLocale() {
        // Checked once; later changes to LocaleInfo.current are not seen because the cached state
        // is never reset here.
        if (russianLocaleState == 0) {
            russianLocaleState = TextUtils.equals(LocaleUtil.getLanguage(LocaleInfo.current), "ru") ? 1 : 2;
        }
        return russianLocaleState == 1;
    }

    /**
     * False when the connectivity service is missing or there is no active network; otherwise
     * returns the active network's isAvailable().
     */
    public static final boolean isNetworkAvailable(Application application) {
        Object systemService = application.getApplicationContext().getSystemService("connectivity");
        ConnectivityManager connectivityManager;
        if (systemService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) systemService;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Fields 13 and 14 are SECOND and MILLISECOND, so the base is the start of the current minute.
     * Example: 10:15:42.500 with a 60000 ms offset triggers at 10:16:00.000.
     */
    public static void scheduleReminderAtMinute(Context context, long offsetMillis, String action, int id) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(13, 0);
        calendar.set(14, 0);
        scheduleReminder(context, calendar.getTimeInMillis() + offsetMillis, action, id);
    }

    /**
     * Schedules the same trigger twice: as an alarm broadcast and as a JobScheduler job to
     * ReminderJobService, each under the given id. Each part has its own try, so a failure in one
     * does not stop the other.
     */
    public static void scheduleReminder(Context context, long triggerTime, String action, int id) {
        Log.i("Reminder", "useAlarm=" + triggerTime);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("id", id);
        intent.putExtra("setTime", triggerTime);
        intent.putExtra("type", "Alarm");
        intent.setPackage(context.getPackageName());
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. An existing broadcast with the same
        // id and action is updated, not duplicated.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, id, intent, 201326592);
        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            // From API 31 an exact alarm is set only when canScheduleExactAlarms() allows it;
            // otherwise a possibly delayed setAndAllowWhileIdle is used. Type 0 is RTC_WAKEUP.
            if (Build.VERSION.SDK_INT >= 31) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(0, triggerTime, broadcast);
                } else {
                    alarmManager.setAndAllowWhileIdle(0, triggerTime, broadcast);
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(0, triggerTime, broadcast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("Reminder", "useJob=" + triggerTime);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putLong("setTime", triggerTime);
            persistableBundle.putString("action", action);
            ComponentName componentName = new ComponentName(context, ReminderJobService.class);
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
            // Reusing id as the job id means scheduling again replaces the pending job with that
            // id.
            JobInfo.Builder builder = new JobInfo.Builder(id, componentName).setExtras(persistableBundle);
            long delay = triggerTime - currentTimeMillis;
            // The job may run from the trigger time up to 10 s later, and only with a network;
            // type 1 is NETWORK_TYPE_ANY.
            jobScheduler.schedule(builder.setMinimumLatency(delay).setOverrideDeadline(delay + 10000L)
                    .setRequiredNetworkType(1).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the key absent for null or empty values instead of writing an empty string.
     */
    public static void putIfNotEmpty(JSONObject json, String key, String value) throws JSONException {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        json.put(key, value);
    }

    public static void setFontBottomPadding(TextView textView, int lastBaselineToBottomHeight) {
        androidx.core.widget.TextViewCompat.setLastBaselineToBottomHeight(textView, lastBaselineToBottomHeight);
    }

    public static void setFontLineSpacing(TextView textView, int lineHeight) {
        androidx.core.widget.TextViewCompat.setLineHeight(textView, lineHeight);
    }

    /**
     * Number of leading cells before day 1, with the same column rule as getDayOfWeekOffset.
     * Example: weekStart 2 and a month starting on Sunday gives 6.
     */
    public static int getFirstDayOffset(int year, int month, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        calendar.set(11, 12);
        calendar.set(12, 0);
        int dayOfWeek = calendar.get(7);
        return weekStart == 1 ? dayOfWeek - 1 : weekStart == 2 ? dayOfWeek == 1 ? 6 : dayOfWeek - weekStart : dayOfWeek == 7 ? 0 : dayOfWeek;
    }

    /**
     * month is 1-based, and any value outside 1..12 yields 0. Gregorian leap rule: 1900 gives 28
     * for February and 2000 gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        int days = (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) ? 31 : 0;
        if (month == 4 || month == 6 || month == 9 || month == 11) {
            days = 30;
        }
        return month == 2 ? ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28 : days;
    }

    /**
     * The pattern must format to digits only, or parseInt throws NumberFormatException; leading
     * zeros are lost. Example: "HHmm" at 09:05 gives "0905", parsed as 905.
     */
    public static int formatDateAsInt(String pattern, Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return Integer.parseInt(simpleDateFormat.format(date));
    }

    public static int getMonthHeightUnits(int year, int month, int rowHeight, int weekStart, int monthMode) {
        // Mode 0 always reserves six rows; any other mode sizes the month to its real row count.
        return monthMode == 0 ? rowHeight * 6 : countWeekRows(year, month, rowHeight, weekStart);
    }

    /**
     * Counts the week rows covering a date range: inclusive day span, plus cells before the start
     * and after the end within their rows, divided by 7. Example, weekStart 1: a Wednesday start
     * (offset 3) and an end on the Saturday of the next week give (10 + 1 + 3 + 0) / 7 = 2.
     */
    public static int getWeekNumberBetween(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, startMonth - 1, startDay);
        long startMillis = Bits.setAndGetMillis(calendar, 11, 12, 12, 0);
        int dayOfWeekOffset = getDayOfWeekOffset(startYear, startMonth, startDay, weekStart);
        // set(year, month, day) leaves the hour and minute fields alone, so the end date keeps the
        // noon time set just above, and the difference is a whole number of days.
        calendar.set(endYear, endMonth - 1, endDay);
        long timeInMillis = calendar.getTimeInMillis();
        int paddingDays = getDaysUntilWeekEndAt(endYear, endMonth, endDay, weekStart) + dayOfWeekOffset;
        return (((int) ((timeInMillis - startMillis) / 86400000L)) + 1 + paddingDays) / 7;
    }

    /**
     * Returns total seconds: action time plus rest per non-null action, with repetitions at 4 s
     * and a 30 s default rest. Example: a timed 30 with rest 0 adds 60 s, and 10 reps with rest 15
     * adds 55 s, for a total of 115. Null workout or null list gives 0.
     */
    public static final int getWorkoutDurationSeconds(WorkoutVo workoutVo) {
        int totalMillis = 0;
        if (workoutVo == null) {
            return 0;
        }
        List<ActionListVo> dataList = workoutVo.getDataList();
        if (dataList != null) {
            for (ActionListVo next : dataList) {
                if (next != null) {
                    boolean isSeconds = Intrinsics.areEqual(next.unit, StringUtils.joinStrings("", ""));
                    int time = next.time;
                    int actionMillis = totalMillis + (isSeconds ? time * 1000 : time * 4000);
                    int rest = next.rest;
                    if (rest == 0) {
                        rest = 30;
                    }
                    totalMillis = actionMillis + rest * 1000;
                }
            }
        }
        return totalMillis / 1000;
    }

    /**
     * True as soon as any network reports isConnected(); a missing service, no networks or any
     * exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                Network[] allNetworks = connectivityManager.getAllNetworks();
                if (allNetworks != null) {
                    for (Network network : allNetworks) {
                        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                        if (networkInfo != null && networkInfo.isConnected()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final File getDataStoreFile(Context context, String fileName) {
        context.getClass();
        // Always resolves under the application context's files directory, in a datastore
        // subfolder.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }

    /**
     * Concrete classes return silently. Interfaces and abstract classes are passed to
     * ErrorReporter.report with their name; this method does not throw.
     */
    public static void checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (!Modifier.isInterface(modifiers)) {
            if (!Modifier.isAbstract(modifiers)) {
                return;
            }
            ErrorReporter.report("Abstract class can't be instantiated! Class name: ".concat(type.getName()));
            return;
        }
        ErrorReporter.report("Interface can't be instantiated! Interface name: ".concat(type.getName()));
    }

    public static void initRotationBuilder() throws ClassNotFoundException, NoSuchMethodException {
        // Skips the lookup only when all three are cached. If a later lookup throws after the
        // constructor was stored, the next call repeats the whole lookup.
        if (rotationBuilderCtor != null && setRotationMethod != null && buildMethod != null) {
            return;
        }
        // Loaded by name, so ClassNotFoundException propagates when this media3 class is not on
        // the classpath.
        Class<?> builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
        rotationBuilderCtor = builderClass.getConstructor(new Class[0]);
        setRotationMethod = builderClass.getMethod("setRotationDegrees", float.class);
        buildMethod = builderClass.getMethod("build", new Class[0]);
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        return androidx.core.widget.TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return androidx.core.widget.TextViewCompat.unwrapCustomSelectionActionModeCallback(callback);
    }

    /**
     * Any exception from the notification service is printed and swallowed.
     */
    public static void cancelNotification(int id, Context context) {
        try {
            ((NotificationManager) context.getSystemService("notification")).cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels alarms for request codes 2048 to 2048 + stored count − 1 and all of this app's jobs.
     * Then it schedules each selected reminder for today, or for tomorrow once today's time has
     * passed, and finally stores the new reminder count.
     */
    public static void rescheduleAllReminders(Context context) {
        try {
            Intent intent = new Intent();
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            int reminderCount = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).getInt("reminders_num", 0);
            for (int index = 0; index < reminderCount; index++) {
                // Action, package and request code must match those used by scheduleReminder for
                // cancel() to find the alarm; the extras do not take part in PendingIntent
                // matching.
                intent.setAction("com.zj.lib.reminder.action.REMINDER");
                int requestCode = index + 2048;
                intent.putExtra("id", requestCode);
                intent.setPackage(context.getPackageName());
                alarmManager.cancel(PendingIntent.getBroadcast(context, requestCode, intent, 201326592));
            }
            ((JobScheduler) context.getSystemService("jobscheduler")).cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List reminders = ReminderSp.INSTANCE.getAllReminderItems(context, true);
        if (reminders.isEmpty()) {
            return;
        }
        for (int index = 0; index < reminders.size(); index++) {
            ReminderItem reminderItem = (ReminderItem) reminders.get(index);
            if (reminderItem.isSelected) {
                int hour = reminderItem.hour;
                int minute = reminderItem.minute;
                Calendar calendar = Calendar.getInstance();
                // repeat is indexed Sunday 0 to Saturday 6, so today is dayOfWeek − 1.
                int dayOfWeek = calendar.get(7);
                calendar.set(11, hour);
                calendar.set(12, minute);
                long reminderMillis = Bits.setAndGetMillis(calendar, 13, 0, 14, 0);
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean[] repeat = reminderItem.repeat;
                    // The flag for tomorrow is dayOfWeek itself, wrapping Saturday (7) to Sunday
                    // (0). add(7, 1) moves the time forward one day.
                    if (reminderMillis < currentTimeMillis) {
                        // Today's time has passed: check tomorrow's repeat flag.
                        if (!repeat[dayOfWeek > 6 ? 0 : dayOfWeek]) {
                            continue;
                        } else {
                            Calendar tomorrow = Calendar.getInstance();
                            tomorrow.setTimeInMillis(reminderMillis);
                            tomorrow.add(7, 1);
                            scheduleReminder(context, tomorrow.getTimeInMillis(), "com.zj.lib.reminder.action.REMINDER", index + 2048);
                        }
                    } else if (repeat[dayOfWeek - 1]) {
                        scheduleReminder(context, reminderMillis, "com.zj.lib.reminder.action.REMINDER", index + 2048);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Stores the size of the whole list, selected or not, so the next run cancels every index
        // that may have been scheduled.
        context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).edit().putInt("reminders_num", reminders.size()).commit();
    }

    public static boolean isRtlLanguage(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        // The check is against four language codes; Java reports Hebrew with the legacy code "iw",
        // which is why that code appears here.
        return language.equals("ar") || language.equals("iw") || language.equals("fa") || language.equals("ur");
    }

    // Alternates characters of both strings; the first may be at most one character longer.
    public static String interleaveStrings(String first, String second) {
        // Example: "ace" and "bd" give "abcde". When the length difference is outside 0..1,
        // ActionMetaState.fail is called and null is returned if fail returns.
        int difference = first.length() - second.length();
        if (difference >= 0 && difference <= 1) {
            int length = first.length();
            int capacity = second.length() + length;
            StringBuilder builder = new StringBuilder(capacity);
            for (int index = 0; index < first.length(); index++) {
                builder.append(first.charAt(index));
                if (second.length() > index) {
                    builder.append(second.charAt(index));
                }
            }
            return builder.toString();
        }
        ActionMetaState.fail("Invalid input received");
        return null;
    }

    /**
     * Subclasses decide how an instance of type is built; reflective failures propagate to the
     * caller.
     */
    public abstract Object createInstance(Class type) throws IllegalAccessException, InvocationTargetException;

    /**
     * Reads the header fields in stream order, so every read must stay in place even when its
     * value is discarded. Returns the sample rate, total frame size and samples per frame; the
     * sample count is 0 for unsupported rate and index pairs.
     */
    public static AacFrameHeader parseAacFrameHeader(BitReader bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);
        int headerSize;
        // 65535 is an escape value: the real size follows in 24 bits and the header counts as 7
        // instead of 4.
        if (frameSize == 65535) {
            frameSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        // Only this sync word adds 2 more to the total size.
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 starts an extension read in 2-bit steps for as long as the following
        // flag bit is set.
        if (bitReader.readBits(2) == 3) {
            do {
                bitReader.readBits(2);
            } while (bitReader.readBoolean());
        }
        int sequenceCounter = bitReader.readBits(10);
        if (bitReader.readBoolean() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate = bitReader.readBoolean() ? 48000 : 44100;
        int rateIndex = bitReader.readBits(4);
        // Samples a frame by rate index (48 kHz; index 13 also at 44.1 kHz); 3, 8 and 11 gain one in some frames of five.
        int[] sampleCounts = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
        int sampleCount;
        if (sampleRate == 44100 && rateIndex == 13) {
            sampleCount = sampleCounts[rateIndex];
        } else if (sampleRate == 48000 && rateIndex < 14) {
            sampleCount = sampleCounts[rateIndex];
            // Example at 48000 with index 3: counter 7 gives phase 2 and stays at 1601, while
            // counter 9 gives phase 4 and becomes 1602.
            int phase = sequenceCounter % 5;
            if (phase == 1 || phase == 3) {
                if (rateIndex == 3 || rateIndex == 8) {
                    sampleCount++;
                }
            } else if (phase == 2) {
                if (rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            } else if (phase == 4) {
                if (rateIndex == 3 || rateIndex == 8 || rateIndex == 11) {
                    sampleCount++;
                }
            }
        } else {
            // 44100 with any index but 13, or 48000 with index 14 or 15, yields no sample count.
            sampleCount = 0;
        }
        return new AacFrameHeader(sampleRate, totalSize, sampleCount);
    }

    // Builds the 6x7 grid of a month page, padded with days of the previous and next month.
    public static ArrayList buildMonthDays(int year, int month, CalendarDay selectedDay, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        int monthIndex = month - 1;
        calendar.set(year, monthIndex, 1);
        int previousMonth = 12;
        calendar.set(11, 12);
        int position = 0;
        calendar.set(12, 0);
        int leadingDays = getFirstDayOffset(year, month, weekStart);
        int daysInMonth = getDaysInMonth(year, month);
        ArrayList days = new ArrayList<>();
        int previousYear;
        int previousMonthDays;
        int nextMonth;
        int nextYear;
        // January's previous month keeps the initial 12 in the previous year; December's next
        // month is 1 in the next year.
        if (month == 1) {
            previousYear = year - 1;
            nextMonth = month + 1;
            previousMonthDays = leadingDays == 0 ? 0 : getDaysInMonth(previousYear, 12);
            nextYear = year;
        } else if (month == 12) {
            nextYear = year + 1;
            previousMonthDays = leadingDays == 0 ? 0 : getDaysInMonth(year, monthIndex);
            previousMonth = monthIndex;
            nextMonth = 1;
            previousYear = year;
        } else {
            nextMonth = month + 1;
            previousMonthDays = leadingDays == 0 ? 0 : getDaysInMonth(year, monthIndex);
            previousMonth = monthIndex;
            previousYear = year;
            nextYear = previousYear;
        }
        int nextMonthDay = 1;
        for (; position < 42; position++) {
            CalendarDay day = new CalendarDay();
            if (position < leadingDays) {
                day.year = previousYear;
                day.month = previousMonth;
                day.day = previousMonthDays - leadingDays + position + 1;
            } else if (position >= daysInMonth + leadingDays) {
                day.year = nextYear;
                day.month = nextMonth;
                day.day = nextMonthDay;
                nextMonthDay++;
            } else {
                day.year = year;
                day.month = month;
                day.inMonth = true;
                day.day = position - leadingDays + 1;
            }
            // Depends on CalendarDay.equals; each cell is then passed to DayMarker.mark before it
            // is added.
            if (day.equals(selectedDay)) {
                day.selected = true;
            }
            DayMarker.mark(day);
            days.add(day);
        }
        return days;
    }

    /**
     * instance_id, network and navigationType are always written. Optional strings are written
     * only when non-empty; rating and votes only when positive, as strings; hasVideo only when
     * true. A JSONException returns null instead of partial JSON.
     */
    public static String buildAdInfoJson(String network, String navigationType, String storeType, String title, String ctaText, String domain, String ageRestrictions, String disclaimer, DisclaimerInfo disclaimerInfo, String description, float rating, int votes, boolean hasVideo, Context context) {
        try {
            JSONObject json = new JSONObject();
            json.put("instance_id", AdsServices.INSTANCE.idProvider.getInstanceId(context));
            json.put("network", network);
            json.put("navigationType", navigationType);
            putIfNotEmpty(json, "storeType", storeType);
            putIfNotEmpty(json, "title", title);
            putIfNotEmpty(json, "ctaText", ctaText);
            putIfNotEmpty(json, "domain", domain);
            putIfNotEmpty(json, "ageRestrictions", ageRestrictions);
            putIfNotEmpty(json, "disclaimer", disclaimer);
            if (disclaimerInfo != null) {
                JSONObject disclaimerJson = new JSONObject();
                disclaimerJson.put("disclaimerType", disclaimerInfo.type);
                disclaimerJson.put("disclaimerText", disclaimerInfo.text);
                json.put("disclaimerInfo", disclaimerJson);
            }
            if (rating > 0.0f) {
                json.put("rating", String.valueOf(rating));
            }
            if (votes > 0) {
                json.put("votes", String.valueOf(votes));
            }
            putIfNotEmpty(json, "description", description);
            if (hasVideo) {
                json.put("hasVideo", "true");
            }
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same result as getFirstDayOffset for day.year and day.month; day.day is ignored.
     */
    public static int getFirstDayOffsetOf(CalendarDay day, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(day.year, day.month - 1, 1);
        calendar.set(11, 12);
        calendar.set(12, 0);
        int dayOfWeek = calendar.get(7);
        if (weekStart == 1) {
            return dayOfWeek - 1;
        }
        if (weekStart == 2) {
            if (dayOfWeek == 1) {
                return 6;
            }
            return dayOfWeek - weekStart;
        }
        if (dayOfWeek == 7) {
            return 0;
        }
        return dayOfWeek;
    }

    /**
     * Moves forward (weekIndex − 1) weeks from the given date, then back by that date's column
     * offset to the first cell of its row. Example: weekStart 2, a Wednesday and weekIndex 1 step
     * back 2 days to the Monday.
     */
    public static CalendarDay getWeekStartDate(int year, int month, int day, int weekIndex, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        long weekMillis = (weekIndex - 1) * 7 * 86400000L + Bits.setAndGetMillis(calendar, 11, 12, 12, 0);
        calendar.setTimeInMillis(weekMillis);
        calendar.setTimeInMillis(weekMillis - getDayOfWeekOffset(calendar.get(1), calendar.get(2) + 1, calendar.get(5), weekStart) * 86400000L);
        CalendarDay weekStartDay = new CalendarDay();
        weekStartDay.year = calendar.get(1);
        weekStartDay.month = calendar.get(2) + 1;
        weekStartDay.day = calendar.get(5);
        return weekStartDay;
    }

    /**
     * Returns Sunday 0 to Saturday 6 whatever the grid's weekStart.
     */
    public static int getWeekdayIndex(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(day.year, day.month - 1, day.day);
        calendar.set(11, 12);
        calendar.set(12, 0);
        return calendar.get(7) - 1;
    }

    /**
     * 1-based row index of day counted from the start date's row. Example, weekStart 1: a Sunday
     * start and the next Sunday give (0 + 8) / 7 + 1 = 2.
     */
    public static int getWeekOfYear(CalendarDay day, int startYear, int startMonth, int startDay, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, startMonth - 1, startDay);
        long startMillis = Bits.setAndGetMillis(calendar, 11, 12, 12, 0);
        int startOffset = getDayOfWeekOffset(startYear, startMonth, startDay, weekStart);
        int dayOffset = getDayOfWeekOffset(day.year, day.month, day.day, weekStart);
        // For a first-column day, startOffset plus the day gap is a multiple of 7, so moving one
        // day on leaves the quotient in the same week.
        calendar.set(day.year, day.month - 1, dayOffset == 0 ? day.day + 1 : day.day);
        return (startOffset + ((int) ((calendar.getTimeInMillis() - startMillis) / 86400000L))) / 7 + 1;
    }

    /**
     * Example, weekStart 1, a month starting Wednesday (offset 3): day 4 gives 6 / 7 + 1 = 1, and
     * day 5, a Sunday, gives 7 / 7 + 1 = 2.
     */
    public static int getWeekOfMonth(CalendarDay day, int weekStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(day.year, day.month - 1, 1);
        calendar.set(11, 12);
        calendar.set(12, 0);
        int firstDayOffset = getFirstDayOffsetOf(day, weekStart);
        return (day.day + firstDayOffset - 1) / 7 + 1;
    }

    /**
     * Inclusive range check. All three dates share the current time of day, because set(year,
     * month, day) leaves the time fields alone, so the boundary days themselves compare as inside.
     */
    public static boolean isDateInRange(CalendarDay day, CalendarConfig config) {
        int minYear = config.minYear;
        int minMonth = config.minMonth;
        int minDay = config.minDay;
        int maxYear = config.maxYear;
        int maxMonth = config.maxMonth;
        int maxDay = config.maxDay;
        Calendar calendar = Calendar.getInstance();
        calendar.set(minYear, minMonth - 1, minDay);
        long minMillis = calendar.getTimeInMillis();
        calendar.set(maxYear, maxMonth - 1, maxDay);
        long maxMillis = calendar.getTimeInMillis();
        calendar.set(day.year, day.month - 1, day.day);
        long dayMillis = calendar.getTimeInMillis();
        return dayMillis >= minMillis && dayMillis <= maxMillis;
    }
}
