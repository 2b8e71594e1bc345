/*
 * Counts steps in a foreground Android service, using the hardware step counter or step detector
 * when the device has one and otherwise a software counter object or its own accelerometer peak
 * detector, and keeps today's StepInfo stored and shown in an ongoing notification. Sensor
 * callbacks become ListItem events, and processStepEvent turns cumulative counter readings into
 * deltas against a saved baseline (hardSaveStep, hardSaveTime, hardSaveDateTime). calibrateSteps
 * then checks each delta against its duration, and commitSteps, handleSteps and applyStepDelta add
 * it to the day record and decide when to save. Most follow-up work is posted to handler as
 * integer codes that handleMessage dispatches; onCreate queues 272 to load today's record before
 * 278 registers sensors and receivers. Counting state lives in instance fields, guarded in part by
 * synchronized methods, while wake locks, the preference cache and StepTracker and StepRateTracker
 * data are static.
 */
package com.zaldadex.pedometer.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.zaldadex.pedometer.SettingActivity;
import com.zaldadex.pedometer.model.StepInfo;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import evbevex.workoutplanner.weightloss.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import unnamed.CachedPreferences;
import unnamed.CollectionUtils2;
import unnamed.ConfigState;
import unnamed.DayTimeUtils;
import unnamed.ListItem;
import unnamed.LocalBinder;
import unnamed.LogBuilderHelper;
import unnamed.LongAppender;
import unnamed.MessageCallback;
import unnamed.NotificationBuilder;
import unnamed.PositionHolder;
import unnamed.ProcessHelper;
import unnamed.RomIntentResolver;
import unnamed.SampleRecord;
import unnamed.SaveTask;
import unnamed.ScreenReceiver;
import unnamed.SensorState;
import unnamed.ServiceHandler;
import unnamed.StepInfoContainer;
import unnamed.StepRecord;
import unnamed.StepRateTracker;
import unnamed.StepResult;
import unnamed.StepState;
import unnamed.StepSampleQueue;
import unnamed.StepTracker;
import unnamed.StringAppender;
import unnamed.TimeHelper;

/**
 * Serves as the SensorEventListener for every sensor it registers and is passed to ServiceHandler
 * as its MessageCallback, so sensor input and queued work both arrive in this object.
 */
public class CounterService extends Service implements SensorEventListener, MessageCallback {

    /**
     * Created in onCreate; every method that posts or checks messages needs onCreate to have run
     * first.
     */
    public ServiceHandler handler = null;
    /**
     * -1 until message 272 loads today's record; after that it holds the total applyStepDelta last
     * produced, and scheduleStatusLog logs it when it differs from stepSensorLogSteps.
     */
    public int currentSteps = -1;
    /**
     * Total at the last forced database save in applyStepDelta; while it differs from
     * currentSteps, a message 261 is queued 10 s out to re-run the save check.
     */
    public int savedSteps = -1;
    /**
     * Today's record; it is replaced rather than edited on a reset (263), a merge (295), a day
     * change in applyStepDelta or a soft-step merge, so a reference taken earlier can point at a
     * record that is no longer current.
     */
    public StepInfo stepInfo = null;
    /**
     * Used only in softLockMode: per-day StepInfo entries of software-counted steps, mirrored to
     * the step_info_container preference by addStepsToHistory and restored by message 278 at
     * startup; processScreenOffSteps consumes it and sets it to null.
     */
    public StepInfoContainer screenOffContainer = null;
    /**
     * True until the first onStartCommand returns; that call, or any later call with a null
     * intent, loads the configuration, falling back to stored preferences.
     */
    public boolean firstStart = true;
    /**
     * Set in onCreate; onDestroy broadcasts ACTION_BROADCAST_UNEXPECTED_CLOSE while it is true and
     * otherwise stores Long.MAX_VALUE as hard_save_time.
     */
    public boolean unexpectedClose;
    /**
     * Set by message 272 after today's record is loaded; until then notifyStepUpdate and
     * readConfigExtras defer the notification through scheduleFlush(1000) and handleSteps logs
     * incoming steps as lost at init.
     */
    public boolean initialized = false;
    /**
     * Elapsed-realtime mark; notifyStepUpdate treats updates within 300000 ms of a nonzero value
     * as a hard sync and then skips queuing a flush.
     */
    public long lastHardSyncTime;
    /**
     * Set by registerSensors when a hardware sensor is used on a model flagged in
     * lock_soft_<MODEL>; software-counted steps then collect in screenOffContainer and replace the
     * hardware delta only when they are larger.
     */
    public boolean softLockMode = false;
    /**
     * Chosen per model by registerSensors; processStepEvent then takes the labelled branch that
     * can accept a counter that did not advance and uses timeFilter's sensor-silence gap as a
     * duration.
     */
    public boolean xiaomiMode = false;
    /**
     * Both onStartCommand and readConfigExtras leave this true.
     */
    public boolean notificationEnabled = true;
    /**
     * Mirrors key_force_use_soft; when true registerSensors skips the step counter and detector,
     * so the software counter or the accelerometer is used.
     */
    public boolean forceSoftStep = false;
    /**
     * Wall-clock time used by applyStepDelta: a delta more than 600000 ms after it, or in a
     * different hour of day, forces a database save. Message 272 moves it to now only when a
     * stored record for today exists.
     */
    public long lastStepTime = System.currentTimeMillis();
    public boolean dataMerged = false;
    /**
     * Static, so every instance sees the same locks; the long lock is acquired without timeout and
     * is released only by updateWakeLocks or onDestroy.
     */
    public static PowerManager.WakeLock longWakeLock;
    public static PowerManager.WakeLock shortWakeLock;
    /**
     * Weak handle to the CachedPreferences wrapper built by getPrefs; once it is cleared getPrefs
     * builds a new wrapper.
     */
    public static WeakReference prefsRef;
    /**
     * Tri-state caches: null means unknown, and updateWakeLocks queries PowerManager only for a
     * null entry, using any stored value as it is.
     */
    public Boolean isScreenOff = null;
    public Boolean isDeviceIdle = null;
    public Boolean lastScreenOff = null;
    /**
     * Long wake lock acquisitions while the screen is off; reset whenever the screen is on, and
     * updateWakeLocks stops acquiring once it passes 9999.
     */
    public int wakeLockCount = 0;
    /**
     * True once the current screenOffContainer has been merged or discarded by
     * processScreenOffSteps, so step events stop offering it again; messages 278 and 289 clear it
     * when a new container starts.
     */
    public boolean screenOffHandled = false;
    /**
     * Elapsed realtime of the last sensor callback; 0 means none yet, which disables
     * scheduleReRegister's silence check.
     */
    public long lastSensorTime = 0L;
    /**
     * Wall-clock time of the last saveStepInfo; applyStepDelta measures its 5-second preference
     * debounce from here.
     */
    public long lastSaveTime = System.currentTimeMillis();
    /**
     * Notification progress-bar maximum; readConfigExtras sets it from key_goal and replaces zero
     * or negative values with 6000.
     */
    public int stepGoal = 6000;

    /**
     * Built lazily by updateNotification and reused for every later notification.
     */
    public PendingIntent contentIntent = null;
    public PendingIntent guideClosePendingIntent = null;
    /**
     * Created once by createNotificationChannel under the same channel id that buildNotification
     * hands to NotificationBuilder.
     */
    public NotificationChannel stepChannel = null;
    /**
     * Amplitude threshold for the accelerometer detector; readConfigExtras maps sensitivity 1 to 5
     * onto 15, 10, 6.66, 2.96 and 1.1, so the starting 2.96 matches level 4.
     */
    public float stepStride = 2.96F;
    /**
     * 1-based sensitivity level; the software counter is initialised with sensitivity - 1.
     */
    public int sensitivity = 2;
    /**
     * Copied into SensorState.reportCounter; with it set, step-counter events carry the cumulative
     * reading in ListItem.counter and so take processStepEvent's baseline path.
     */
    public final boolean sensorAbsolute = true;
    /**
     * 0 while nothing is registered, 19 for the step counter, 18 for the step detector, and 1
     * after registerSensors falls back to the software counter or the accelerometer.
     */
    public int sensorType = 0;
    public final byte[] lock = new byte[0];
    /**
     * Set in onDestroy; volatile so a thread other than the one running onDestroy reads the new
     * value without locking.
     */
    public volatile boolean destroyed = false;
    /**
     * Counter baseline: elapsed realtime, wall-clock time and cumulative counter value of the last
     * accepted or rebased reading. -1 means not loaded, so loadHardSaveState reads all of them
     * from preferences; a time of Long.MAX_VALUE means no usable baseline, so the next reading
     * only rebases.
     */
    public long hardSaveTime = -1L;
    public long hardSaveDateTime = -1L;
    public int hardSaveStep = -1;
    /**
     * Learned milliseconds per step, default 550; calibrateSteps uses it, capped at 1500, to
     * rebuild long durations and nudges it from short bursts. -1 until loaded.
     */
    public float cacheSaveSpeed = -1.0F;
    /**
     * Set when processStepEvent drops a counter reading below the baseline (result -1); minusStep
     * holds that reading so a repeat of it is dropped too.
     */
    public boolean minusState = false;
    /**
     * Set when calibrateSteps rejects a counter delta as too fast (result -2); dropFastStep holds
     * the rejected reading, and the baseline jumps to it once the counter reaches it.
     */
    public boolean dropFastState = false;
    public int dropFastStep = 0;
    public int minusStep = 0;
    /**
     * A millisecond budget: durations of counter events that reported no new steps, handed to
     * calibrateSteps as extra time so a burst reported after a pause is not judged too fast.
     */
    public int pendingSteps = 0;
    /**
     * Duration of the previous zero-step counter event, passed as carryMs to the next event.
     */
    public int lastDiff = 0;
    /**
     * Consecutive events with new steps; after more than 5 the pendingSteps budget is cleared.
     */
    public int repeatCount = 0;
    /**
     * True after an event with new steps; a following zero-step event at the baseline counter
     * restarts the budget instead of adding to it.
     */
    public boolean ascending = false;
    /**
     * Per-sensor detection state, built lazily by whichever of registerSensors, readConfigExtras
     * or onSensorChanged needs it first.
     */
    public SensorState sensorState = null;
    /**
     * Created on demand in xiaomiMode; scheduleReRegister stores the sensor-silence gap in gapMs
     * and processStepEvent consumes it, resetting it to -1.
     */
    public PositionHolder timeFilter = null;
    /**
     * Software step counter object driven through init, start, countSteps, getSteps and stop;
     * while it is non-null registerSensors does not register the accelerometer.
     */
    public SettingActivity settingActivity = null;
    /**
     * Thread that ran onCreate; onSensorChanged processes events inline only on this thread and
     * posts message 257 otherwise.
     */
    public Thread mainThread = null;
    /**
     * Registered by message 278 at startup and unregistered in onDestroy.
     */
    public ScreenReceiver screenReceiver = new ScreenReceiver(this, 10);
    /**
     * Software-counter bookkeeping: steps already taken, when the counter was started, and when
     * the last positive difference was taken; all three are reset together whenever it starts.
     */
    public int type1Steps = 0;
    public long type1StartTime = 0L;
    public long type1LastTime = 0L;
    /**
     * Last values written by scheduleStatusLog, so each status line is logged only when its number
     * changed.
     */
    public int stepSensorLogSteps = 0;
    public int lastScreenOffSoftSteps = 0;
    /**
     * Most recent SaveTask thread; each saveToDatabase call replaces the reference.
     */
    public volatile Thread saveThread = null;
    public NotificationManager notificationManager = null;
    /**
     * Wall-clock time of the last step_info_container write; addStepsToHistory writes at most once
     * per 3000 ms.
     */
    public long lastPrefSaveTime = 0L;
    /**
     * General log buffer fed by message 273 and written by flushLog; stepLogBuilder batches
     * soft-step sample dumps for data.log through message 274.
     */
    public final StringBuilder logBuilder = new StringBuilder(4096);
    public final StringBuilder stepLogBuilder = new StringBuilder(4096);
    /**
     * Elapsed realtime of each buffer's last write; a buffer is written once 5000 ms have passed
     * since its previous write.
     */
    public long lastLogFlushTime = 0L;
    public long lastStepLogFlush = 0L;

    /**
     * Cached result of the system property probe in buildNotification, true when the property is
     * non-empty; static, so the probe runs once per process.
     */
    public static Boolean spdCalc;

    /**
     * Builds the ongoing step notification from RemoteViews showing steps, calories rounded to one
     * decimal and a goal progress bar, picking one of two layouts by property probe, night mode
     * and device model. Returns null if building throws, which startForegroundSafe treats as
     * nothing to show.
     */
    public static Notification buildNotification(Service service, int steps, int goal, double calories,
                                                 PendingIntent pendingIntent) {
        // new BigDecimal(double) throws NumberFormatException for NaN or infinity, so such calorie
        // values are shown as 0.
        if (Double.isInfinite(calories) || Double.isNaN(calories)) {
            calories = 0.0d;
        }

        if (spdCalc == null) {
            float[] thresholds = StepState.thresholds;
            BufferedReader bufferedReader = null;
            String property;
            // A vivo ROM reports its OS version through this system property
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop ro.vivo.os.version").getInputStream()), 1024);
                property = bufferedReader.readLine();
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                property = null;
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                    }
                }
            }
            // A failed read leaves property null and TextUtils.isEmpty treats null like empty, so
            // only actual output gives true.
            spdCalc = Boolean.valueOf(!TextUtils.isEmpty(property));
        }

        int layout;
        if (spdCalc.booleanValue()) {
            layout = R.layout.aa_widget_notification_vivo;
        } else {
            layout = R.layout.aa_widget_notification_2;
        }

        // uiMode & 48 keeps the night-mode bits and 32 means night mode is on; outside night mode
        // the aa_widget_notification_vivo layout is used whatever the probe said.
        if ((service.getResources().getConfiguration().uiMode & 48) != 32) {
            layout = R.layout.aa_widget_notification_vivo;
        }

        // One exact brand and model pair gets the _2 layout, overriding both choices above.
        if (Build.BRAND.equals("Huawei") && Build.MODEL.equals("ALE-UL00")) {
            layout = R.layout.aa_widget_notification_2;
        }

        RemoteViews remoteViews = new RemoteViews(service.getPackageName(), layout);
        remoteViews.setImageViewResource(R.id.iv_steps, R.drawable.notification_step_counter);
        remoteViews.setImageViewResource(R.id.iv_calories, R.drawable.calorie_counter);
        // goal is the bar's maximum and steps its progress; onCreate passes 0 and 0, giving an
        // empty bar.
        remoteViews.setProgressBar(R.id.pb_progress, goal, steps, false);

        int sdkInt = Build.VERSION.SDK_INT;
        // 8 is View.GONE, so the close icon is hidden on every layout.
        remoteViews.setViewVisibility(R.id.iv_close, 8);

        remoteViews.setTextViewText(R.id.tv_steps, String.valueOf(steps));
        // Rounds half-up (mode 4) to one decimal from the exact binary value of the double: 12.36
        // becomes 12.4, while 12.35, stored slightly below that, becomes 12.3.
        remoteViews.setTextViewText(R.id.tv_calories,
                String.valueOf(new BigDecimal(calories).setScale(1, 4).floatValue()));

        try {
            NotificationBuilder builder = new NotificationBuilder(service, "step_counter_channel");
            builder.notification.icon = R.drawable.ic_notification;
            builder.contentView = remoteViews;
            builder.contentIntent = pendingIntent;
            builder.setFlag(16, false);
            builder.priority = 2;
            builder.setFlag(2, true);
            // From API 31 the custom view is wrapped in the decorated style.
            if (sdkInt >= 31) {
                builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            }
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On API 34 and above reports false only when neither ACTIVITY_RECOGNITION nor BODY_SENSORS is
     * granted; below 34 it is always true. startForegroundSafe checks it before asking for the
     * health foreground type.
     */
    public static boolean hasSensorPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 34) {
            boolean activityGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0;
            boolean sensorsGranted = ContextCompat.checkSelfPermission(context, "android.permission.BODY_SENSORS") == 0;
            if (!activityGranted && !sensorsGranted) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 256:
                // A zero-delta commit still runs applyStepDelta's save decisions and
                // notifyStepUpdate, so this acts as a deferred flush.
                commitSteps(0, 0);
                break;
            case 257: {
                Object obj = message.obj;
                if (obj instanceof ListItem) {
                    // Step events that onSensorChanged received on a thread other than the
                    // creating one.
                    processStepEvent((ListItem) obj);
                }
                break;
            }
            case 261:
                // Queued by applyStepDelta 10 s after totals diverge from savedSteps; the zero
                // delta re-checks whether a database save is due without notifying.
                applyStepDelta(0, 0, false);
                break;
            case 263: {
                // An arg1 of 0 is ignored. Otherwise a fresh record is built from arg1 with the
                // previous metric weight and its timestamp carried over, saved without UI update,
                // and the calorie-rate tracker cleared before zeros are published.
                int steps = message.arg1;
                if (steps != 0) {
                    float mWeight = stepInfo.getMetricWeight();
                    long weightTime = stepInfo.getWeightTimeStamp();
                    stepInfo = new StepInfo(this, -1L, steps, null);
                    stepInfo.setMetricWeight(mWeight, weightTime);
                    stepInfo.setTimeStamp(System.currentTimeMillis());
                    saveToDatabase(stepInfo, false, false);
                    StepRateTracker.recentSteps.clear();
                    StepRateTracker.calories = 0.0d;
                    notifyStepUpdate(0, 0, 0.0d, 0.0d, false);
                    logMessage("reset Step");
                }
                break;
            }
            case 264:
                // Re-broadcasts the current totals; TRUE is passed through to StepState.
                StepState.sendStepBroadcast(this, stepInfo.getTotalSteps(), stepInfo.getTotalCalorie(), Boolean.TRUE);
                break;
            case 265:
                // Flushes pending steps, then replaces alarm 10 with one due at the start of the
                // next day.
                commitSteps(0, 0);
                CollectionUtils2.cancelAlarm(this, 10);
                CollectionUtils2.scheduleAlarm(this, DayTimeUtils.nextDayStart() - System.currentTimeMillis(), 10);
                break;
            case 272: {
                // Loads today's record from StepState or starts an empty one; lastStepTime moves
                // to now only when a stored record existed, so the first delta's save check
                // measures from there.
                long currentTimeMillis = System.currentTimeMillis();
                StepInfo infoForDate = StepState.loadStepInfo(this, DayTimeUtils.dayStart(currentTimeMillis));
                if (infoForDate == null) {
                    infoForDate = new StepInfo(this, currentTimeMillis);
                } else {
                    lastStepTime = currentTimeMillis;
                }
                stepInfo = infoForDate;
                currentSteps = infoForDate.getTotalSteps();
                logMessage("init steps " + currentSteps + ", " + stepInfo.toSummaryString());
                stepSensorLogSteps = currentSteps;
                // Starts the 10-minute status log chain and loads the counter baseline before
                // initialized is set; the record goes to the database 100 ms later through 296.
                scheduleStatusLog();
                loadHardSaveState();
                initialized = true;
                handler.sendEmptyMessageDelayed(296, 100L);
                break;
            }
            case 273: {
                Object obj = message.obj;
                if (obj instanceof String) {
                    String text = String.valueOf(obj);
                    // Appends a log line, starting it on a new line; a 273 without a String, such
                    // as the delayed one from flushLog, only re-checks whether the buffer is due
                    // for writing.
                    if (logBuilder.length() == 0 || logBuilder.charAt(logBuilder.length() - 1) != '\n') {
                        logBuilder.append('\n');
                    }
                    logBuilder.append(text);
                }
                flushLog(logBuilder, false);
                break;
            }
            case 274: {
                Object obj = message.obj;
                if (obj != null) {
                    stepLogBuilder.append(String.valueOf(obj));
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = stepLogBuilder.length();
                // The step-log buffer stays in memory while it is at most 4096 chars, was written
                // within the last 5000 ms and its second-to-last char is not a newline; a newline
                // is then added and a single delayed 274 scheduled. Otherwise the buffer is
                // appended to data.log and cleared.
                if (length <= 4096 && lastStepLogFlush + 5000L >= elapsedRealtime
                        && (length <= 2 || stepLogBuilder.charAt(length - 2) != '\n')) {
                    if (length > 0) {
                        stepLogBuilder.append('\n');
                        if (!handler.hasMessages(274)) {
                            handler.sendEmptyMessageDelayed(274, 5000L);
                        }
                    }
                    break;
                }
                lastStepLogFlush = elapsedRealtime;
                ProcessHelper processHelper = ProcessHelper.getInstance();
                String content = stepLogBuilder.toString();
                // Locks the ProcessHelper singleton so this write does not interleave with other
                // code that locks the same instance.
                synchronized (processHelper) {
                    try {
                        try {
                            ProcessHelper.ensureLogDir(this);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        File file = new File(ProcessHelper.getLogDir(this) + "/data.log");
                        // The header time ends with the raw millisecond remainder, not
                        // zero-padded: 7 ms past the second gives .7 and 70 ms gives .70.
                        String time = ProcessHelper.timeString() + "." + (System.currentTimeMillis() % 1000L);
                        String header = "\r\n" + time + "-->";
                        // Opens data.log in append mode so earlier entries are kept.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file, true)) {
                            fileOutputStream.write(header.getBytes());
                            fileOutputStream.write(content.getBytes());
                            fileOutputStream.flush();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                stepLogBuilder.setLength(0);
                break;
            }
            case 275:
                // 275 and 277 poll the software counter through syncType1Steps, which re-arms
                // both; 275 reads getSteps and 277 takes the forced countSteps path.
                syncType1Steps(false);
                return;
            case 276:
                // Status log tick; scheduleStatusLog re-posts 276 every 600000 ms.
                scheduleStatusLog();
                break;
            case 277:
                syncType1Steps(true);
                return;
            case 278: {
                Object obj = message.obj;
                // obj TRUE marks startup and is sent only by onCreate; readConfigExtras sends
                // FALSE, so only the sensors are re-registered, not the receiver or the soft-step
                // restore.
                boolean isStartup = obj instanceof Boolean ? (Boolean) obj : false;
                registerSensors(isStartup);
                if (isStartup) {
                    SharedPreferences prefs = getPrefs();
                    String modelInfo = "\"" + Build.MANUFACTURER + "\" \"" + Build.DEVICE + "\" \"" + Build.MODEL;
                    // Writes the device description only when it changed.
                    if (!prefs.getString("model_info", "").equalsIgnoreCase(modelInfo)) {
                        prefs.edit().putString("model_info", modelInfo).apply();
                    }
                    if (softLockMode) {
                        // Restores the container saved by addStepsToHistory as date,base64 pairs.
                        // Parsing stops at the first bad pair, keeping those before it, and an odd
                        // trailing element is ignored because only length/2 pairs are read: for
                        // d1,b1,d2 only the d1 pair is parsed.
                        String string = getPrefs().getString("step_info_container", "");
                        StepInfoContainer container = new StepInfoContainer(1);
                        if (!TextUtils.isEmpty(string)) {
                            String[] split = string.split(",");
                            int length = split.length;
                            int index = 0;
                            while (index < length / 2) {
                                try {
                                    long parseLong = Long.parseLong(split[index * 2]);
                                    StepInfo parsed = StepInfo.parseFromBase64(this, split[(index * 2) + 1], parseLong);
                                    if (parsed == null) {
                                        break;
                                    }
                                    container.items.add(parsed);
                                    index++;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    break;
                                }
                            }
                        }
                        // A restored container is marked unhandled so the next counter event can
                        // merge it through processScreenOffSteps.
                        screenOffContainer = container;
                        screenOffHandled = false;
                    }
                    IntentFilter filter = new IntentFilter("com.zaldadex.pedometer.BROADCAST_CONFIG");
                    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_REQ_DATA");
                    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_RESET_DATA");
                    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_PAUSE_STEP_COUNTER");
                    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE");
                    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_SET_STEPS");
                    filter.addAction(TimeHelper.packageAction(this, ".ACTION_BROADCAST_DATE_CHANGED"));
                    filter.addAction("android.intent.action.SCREEN_OFF");
                    filter.addAction("android.intent.action.SCREEN_ON");
                    filter.addAction("com.zaldadex.pedometer.ACTION_BROADCAST_REQ_SERVICE_UPDATE");
                    filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    filter.addAction("com.zaldadex.pedometer.BROADCAST_NOTIFY_STATUS");
                    filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
                    filter.addAction("android.intent.action.USER_PRESENT");
                    // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions to the
                    // receiver.
                    ContextCompat.registerReceiver(this, screenReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
                }
                break;
            }
            case 279:
                // Arms alarm 10 for the start of the next day, cancelling any earlier one first so
                // only one is pending.
                CollectionUtils2.cancelAlarm(this, 10);
                CollectionUtils2.scheduleAlarm(this, DayTimeUtils.nextDayStart() - System.currentTimeMillis(), 10);
                return;
            case 288: {
                // Persists a configuration bundle from readConfigExtras, putting only values that
                // differ from stored ones; keys missing from the bundle read as 0 or false and are
                // stored as such when different.
                Object obj = message.obj;
                if (obj instanceof Bundle) {
                    Bundle bundle = (Bundle) obj;
                    SharedPreferences prefs = getPrefs();
                    SharedPreferences.Editor edit = prefs.edit();
                    float stride = bundle.getFloat("key_step_stride");
                    if (stride != prefs.getFloat("key_step_stride", 0.0f)) {
                        edit.putFloat("key_step_stride", stride);
                    }
                    float stepDuration = bundle.getFloat("key_step_duration");
                    if (stepDuration != prefs.getFloat("key_step_duration", 0.0f)) {
                        edit.putFloat("key_step_duration", stepDuration);
                    }
                    float weight = bundle.getFloat("key_weight");
                    if (weight != prefs.getFloat("key_weight", 0.0f)) {
                        edit.putFloat("key_weight", weight);
                    }
                    boolean showNotification = bundle.getBoolean("key_notification");
                    if (showNotification != prefs.getBoolean("key_notification", false)) {
                        edit.putBoolean("key_notification", showNotification);
                    }
                    int sensitivityLevel = bundle.getInt("key_sensitivity_new");
                    if (sensitivityLevel != prefs.getInt("key_sensitivity_new", 0)) {
                        edit.putInt("key_sensitivity_new", sensitivityLevel);
                    }
                    int savePower = bundle.getInt("key_save_power");
                    if (savePower != prefs.getInt("key_save_power", 0)) {
                        edit.putInt("key_save_power", savePower);
                    }
                    int goal = bundle.getInt("key_goal");
                    if (goal != prefs.getInt("key_goal", 0)) {
                        edit.putInt("key_goal", goal);
                    }
                    edit.apply();
                }
                break;
            }
            case 289:
                // In softLockMode only: merges any unhandled previous container, starts a new one
                // stamped now, and starts the software counter if none runs, taking a first forced
                // reading right away.
                if (softLockMode) {
                    if (screenOffContainer != null && !screenOffHandled) {
                        processScreenOffSteps(0);
                    }
                    stepInfo.getTotalSteps();
                    screenOffContainer = new StepInfoContainer(this, System.currentTimeMillis());
                    if (settingActivity == null && SettingActivity.available) {
                        settingActivity = new SettingActivity();
                        int level = sensitivity - 1;
                        type1StartTime = SystemClock.elapsedRealtime();
                        type1Steps = 0;
                        type1LastTime = type1StartTime;
                        settingActivity.init(165, 66, level);
                        settingActivity.start();
                        syncType1Steps(true);
                        logMessage("Screen Soft Start");
                    }
                    screenOffHandled = false;
                }
                break;
            case 290:
                // Merges the current soft-step container unless it was already handled.
                if (softLockMode && !screenOffHandled) {
                    processScreenOffSteps(0);
                }
                break;
            case 291:
                // Debounced save of the soft-step container: the zero delta skips adding and only
                // reaches the 3-second preference write.
                addStepsToHistory(0, 0);
                break;
            case 293:
                // Re-registers sensors from scratch only when the hardware path is active, meaning
                // no software counter and not softLockMode; sensorType is cleared first so
                // registerSensors chooses again.
                if (settingActivity == null && !softLockMode) {
                    if (settingActivity != null) {
                        settingActivity.stop();
                        settingActivity = null;
                    }
                    ((SensorManager) getSystemService("sensor")).unregisterListener(this);
                    sensorType = 0;
                    registerSensors(false);
                }
                break;
            case 294:
                // Debounced preference save queued by applyStepDelta.
                saveStepInfo(stepInfo);
                break;
            case 295: {
                Object obj = message.obj;
                if (obj instanceof StepInfo) {
                    // A record loaded elsewhere absorbs the current hourly data and becomes
                    // stepInfo; dataMerged is raised for the notifyStepUpdate that the commit
                    // below triggers, which clears it.
                    StepInfo merged = (StepInfo) obj;
                    merged.mergeHour(stepInfo);
                    stepInfo = merged;
                }
                dataMerged = true;
                logMessage(stepInfo.toSummaryString());
                commitSteps(0, 0);
                break;
            }
            case 296:
                // Database save with both flags set, queued 100 ms after startup loads today's
                // record.
                saveToDatabase(stepInfo, true, true);
                break;
            case 297: {
                Object obj = message.obj;
                // Shows notification id 1; if notify throws, the cached manager is dropped so the
                // next 297 fetches it again.
                if (obj instanceof Notification) {
                    Notification notification = (Notification) obj;
                    if (notificationManager == null) {
                        notificationManager = (NotificationManager) getSystemService("notification");
                    }
                    try {
                        if (notificationManager != null) {
                            notificationManager.notify(1, notification);
                        }
                    } catch (Throwable th) {
                        notificationManager = null;
                        th.printStackTrace();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Chooses between a long and a short partial wake lock. The long lock is held only while the
     * screen is off, the device is not in idle mode, and either the sensor is not the step counter
     * (19) or softLockMode is on. In every other case it is released and, outside idle mode, a
     * 10-second short lock is taken if none is held.
     */
    public final void updateWakeLocks() {
        PowerManager pm;
        boolean idle;
        Boolean idleState = isDeviceIdle;
        if (idleState == null) {
            pm = (PowerManager) getSystemService("power");
            if (pm != null) {
                idle = pm.isDeviceIdleMode();
                isDeviceIdle = idle;
            } else {
                idle = false;
            }
        } else {
            idle = idleState;
            pm = null;
        }

        if (isScreenOff == null) {
            if (pm == null) {
                pm = (PowerManager) getSystemService("power");
            }

            if (pm != null) {
                isScreenOff = Boolean.valueOf(!pm.isInteractive());
            }

            // Falls back to screen off when PowerManager was unavailable.
            if (isScreenOff == null) {
                isScreenOff = Boolean.TRUE;
            }

            if (lastScreenOff == null) {
                lastScreenOff = !isScreenOff;
            }
        }

        if (!isScreenOff) {
            // A screen that is on resets the long-lock count.
            wakeLockCount = 0;
        }

        float[] thresholds = StepState.thresholds;
        boolean needsWake = !(sensorType == 19 && (!softLockMode || !isScreenOff));
        if (needsWake && !isScreenOff) {
            needsWake = false;
        }
        if (needsWake && idle) {
            needsWake = false;
        }

        if (!needsWake) {
            try {
                if (longWakeLock != null && longWakeLock.isHeld()) {
                    longWakeLock.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!idle) {
                try {
                    if (shortWakeLock == null || !shortWakeLock.isHeld()) {
                        if (pm == null) {
                            pm = (PowerManager) getSystemService("power");
                        }

                        if (pm != null) {
                            // Level 1 is PARTIAL_WAKE_LOCK; the 10000 ms timeout releases it
                            // without any further call.
                            shortWakeLock = pm.newWakeLock(1, "CounterService:WakeShort");
                            shortWakeLock.acquire(10000L);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                if (longWakeLock == null || !longWakeLock.isHeld()) {
                    lastScreenOff = isScreenOff;
                    // At most 10000 long-lock acquisitions are made while the screen stays off;
                    // after that none is taken until the screen turns on and resets the count.
                    if (wakeLockCount <= 9999) {
                        if (pm == null) {
                            pm = (PowerManager) getSystemService("power");
                        }

                        if (pm != null) {
                            longWakeLock = pm.newWakeLock(1, "CounterService:WakeLong");
                            // No timeout: the lock stays until updateWakeLocks releases it or
                            // onDestroy runs.
                            longWakeLock.acquire();
                            if (isScreenOff) {
                                wakeLockCount++;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds soft-counted steps to the container entry for today, creating one when none matches,
     * then pushes the 291 save back so it fires 3000 ms after the latest delta. Nothing happens
     * while screenOffContainer is null.
     */
    public final synchronized void addStepsToHistory(int deltaSteps, int durationMs) {
        if (screenOffContainer != null) {
            long currentTimeMillis = System.currentTimeMillis();
            if (deltaSteps != 0) {
                StepInfoContainer container = screenOffContainer;
                long today = DayTimeUtils.dayStart(currentTimeMillis);
                ArrayList items = container.items;
                int size = items.size();
                boolean added = false;

                for (int index = 0; index < size; index++) {
                    StepInfo info = (StepInfo) items.get(index);
                    // Duplicate entries for today each get the delta, and added reflects only the
                    // last one checked.
                    if (today == info.mDate) {
                        added = info.addStep(this, currentTimeMillis, deltaSteps, durationMs);
                    }
                }

                if (!added) {
                    StepInfo info = new StepInfo(this, currentTimeMillis);
                    info.addStep(this, currentTimeMillis, deltaSteps, durationMs);
                    container.items.add(info);
                }

                handler.removeMessages(291);
                handler.sendEmptyMessageDelayed(291, 3000L);
            }

            // Writes the container at most every 3000 ms as date,base64 pairs joined by commas,
            // trimming the trailing comma: two entries give d1,b1,d2,b2.
            if (currentTimeMillis >= lastPrefSaveTime + 3000L) {
                lastPrefSaveTime = currentTimeMillis;
                SharedPreferences.Editor edit = getPrefs().edit();
                StepInfoContainer container = screenOffContainer;
                StringBuilder sb = new StringBuilder(1024);
                ArrayList items = container.items;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    StepInfo info = (StepInfo) items.get(index);
                    sb.append(info.mDate);
                    sb.append(',');
                    sb.append(info.toBase64String());
                    sb.append(',');
                }
                if (sb.length() > 0) {
                    sb.setLength(sb.length() - 1);
                }
                edit.putString("step_info_container", sb.toString()).apply();
            }
        }
    }

    /**
     * Publishes totals to StepState and refreshes the notification. The step_date_changed flag
     * that applyStepDelta sets on a day change is read and cleared here, so StepState sees it
     * once.
     */
    public final void notifyStepUpdate(int totalSteps, int totalDuration, double calories, double caloriesPerMin, boolean skipSave) {

        SharedPreferences prefs = getPrefs();
        boolean dateChanged = prefs.getBoolean("step_date_changed", false);
        if (dateChanged) {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putBoolean("step_date_changed", false).apply();
        }

        // Before message 272 finishes, the notification waits for a flush 1000 ms later instead of
        // showing a placeholder total.
        if (!initialized) {
            scheduleFlush(1000L);
        } else {
            updateNotification();
        }
        long realtimeSinceBoot = SystemClock.elapsedRealtime();
        long timeSinceHard = realtimeSinceBoot - lastHardSyncTime;
        // Example: lastHardSyncTime 1000000 and now 1200000 give 200000 ms, under 300000, so the
        // update counts as a hard sync.
        boolean isHardSync = timeSinceHard < 300000L && lastHardSyncTime != 0L;

        StepState.updateSteps(this, totalSteps, totalDuration, calories, caloriesPerMin,
                skipSave, dateChanged, dataMerged, isHardSync);

        // Outside a hard sync another flush (message 256) is queued 100 ms out, unless one is
        // already pending.
        if (!isHardSync) {
            scheduleFlush(100L);
        }

        // dataMerged applies to one update only.
        dataMerged = false;
    }

    /**
     * Adds a step and duration delta to stepInfo and decides how to persist it. A database save is
     * forced by forceSave, by a delta more than 600000 ms after lastStepTime, or by one in a
     * different hour; a day change moves counting to that day's record. Preference saves happen at
     * once or after a 5-second debounce, and a 261 check is queued while totals differ from the
     * last forced save.
     */
    public final void applyStepDelta(int stepDiff, int durationDiff, boolean forceSave) {
        synchronized (this) {
            StepInfo currentInfo = stepInfo;
            long currentTime = System.currentTimeMillis();
            // addStep returns false when currentTime falls on a different day than the record's
            // date, which selects the day-change branch below.
            boolean sameDay = currentInfo.addStep(this, currentTime, stepDiff, durationDiff);
            logMessage(currentInfo.getLogText());

            boolean needsSave = forceSave;
            if (!needsSave) {
                if (lastStepTime + 600000L >= currentTime) {
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(currentTime);
                    // Field 11 is HOUR_OF_DAY. Example: lastStepTime 09:58 and now 10:01 are
                    // within 10 minutes but hours 9 and 10 differ, so a save is forced.
                    int hour = now.get(11);

                    Calendar lastTime = Calendar.getInstance();
                    lastTime.setTimeInMillis(lastStepTime);

                    if (hour != lastTime.get(11)) {
                        needsSave = true;
                    }
                } else {
                    needsSave = true;
                }
            }

            StepInfo infoToSave = currentInfo;
            // Day change: the old record is saved to the database as it stands, today's record is
            // loaded or created, the delta is added to it, and step_date_changed tells the next
            // notifyStepUpdate. Any queued 261 is dropped because a save just happened.
            if (!sameDay) {
                StepInfo dbInfo = StepState.loadStepInfo(this, DayTimeUtils.dayStart(currentTime));
                if (dbInfo == null) {
                    dbInfo = new StepInfo(this, currentTime);
                }
                infoToSave = dbInfo;
                savedSteps = infoToSave.getTotalSteps();

                infoToSave.addStep(this, currentTime, stepDiff, durationDiff);
                saveToDatabase(currentInfo, true, false);
                logMessage("save to db for diff day " + currentInfo.getTotalSteps());

                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putBoolean("step_date_changed", true).apply();

                if (needsSave) {
                    saveToDatabase(infoToSave, true, false);
                    logMessage("save to db forced after diff day " + infoToSave.getTotalSteps());
                    savedSteps = infoToSave.getTotalSteps();
                }
                handler.removeMessages(261);
            } else if (needsSave) {
                saveToDatabase(infoToSave, true, false);
                logMessage("save to db forced " + infoToSave.getTotalSteps());
                savedSteps = infoToSave.getTotalSteps();
                handler.removeMessages(261);
            }

            // Preference save now on a day change, a forced save, or a nonzero delta more than
            // 5000 ms from the last save in either direction; otherwise one 294 is queued for the
            // rest of the 5 s. Example: a save 2000 ms ago gives a 3000 ms delay, and a negative
            // gap from a clock set back gives 5000.
            long timeSinceLastSave = currentTime - lastSaveTime;
            if (!sameDay || (stepDiff != 0 && Math.abs(timeSinceLastSave) > 5000L) || needsSave) {
                saveStepInfo(infoToSave);
            } else if (stepDiff != 0) {
                boolean alreadyScheduled = handler.hasMessages(294);
                infoToSave.getTotalSteps();
                System.currentTimeMillis();
                if (!alreadyScheduled) {
                    long delay = (timeSinceLastSave <= 0 || timeSinceLastSave >= 5000L)
                            ? 5000L : 5000L - timeSinceLastSave;
                    handler.sendEmptyMessageDelayed(294, delay);
                }
            }

            currentSteps = infoToSave.getTotalSteps();
            // Queues a single 261 for 10000 ms later while the new total differs from savedSteps.
            if (!handler.hasMessages(261) && savedSteps != currentSteps) {
                Message msg = Message.obtain();
                msg.what = 261;
                msg.arg1 = currentSteps;
                handler.sendMessageDelayed(msg, 10000L);
            }

            // The record is published last, after every save above has used it.
            stepInfo = infoToSave;
        }
    }

    /**
     * Coalesces flushes: a pending 256 keeps its earlier time and this delay is dropped.
     */
    public final void scheduleFlush(long delayMs) {
        if (!handler.hasMessages(256)) {
            handler.sendEmptyMessageDelayed(256, delayMs);
        }
    }

    /**
     * Writes the record to preferences: its date, its base64 form and an emptied step_info. A
     * queued 294 is cancelled because this save covers it; the counter baseline is added only when
     * all three parts are non-negative, and the learned speed only when positive.
     */
    public final void saveStepInfo(StepInfo info) {
        handler.removeMessages(294);
        info.getTotalSteps();
        System.currentTimeMillis();

        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong("step_date", info.mDate);
        editor.putString("step_info_base", info.toBase64String());
        editor.putString("step_info", "");

        if (hardSaveTime >= 0L && hardSaveDateTime >= 0L && hardSaveStep >= 0) {
            editor.putLong("hard_save_time", hardSaveTime);
            editor.putLong("hard_save_date_time", hardSaveDateTime);
            editor.putInt("hard_save_step", hardSaveStep);
        }

        if (cacheSaveSpeed > 0.0F) {
            editor.putFloat("cache_save_speed", cacheSaveSpeed);
        }

        editor.apply();
        lastSaveTime = System.currentTimeMillis();
    }

    /**
     * Hands a clone of info, not the live record, to a new SaveTask thread together with the
     * service and a weak reference to it; each call starts another thread.
     */
    public final void saveToDatabase(StepInfo info, boolean updateUi, boolean forceSync) {
        WeakReference weakRef = new WeakReference<>(this);
        StepInfo snapshot = info.clone();
        saveThread = new Thread(new SaveTask(this, weakRef, snapshot, updateUi, forceSync));
        saveThread.start();
    }

    /**
     * Puts the service in the foreground with notification id 1. Below API 34 it uses type 0; from
     * API 34 it uses type 256, the health type, and only when hasSensorPermission allows it,
     * making no call otherwise. A null notification or a thrown exception leaves the foreground
     * state unchanged.
     */
    public final void startForegroundSafe(CounterService service, Notification notification) {
        if (notification == null) return;

        if (Build.VERSION.SDK_INT < 34) {
            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    ServiceCompat.startForeground(service, 1, notification, 0);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    ServiceCompat.startForeground(service, 1, notification, 0);
                } else {
                    service.startForeground(1, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (hasSensorPermission(this)) {
            try {
                if (Build.VERSION.SDK_INT >= 34) {
                    ServiceCompat.startForeground(service, 1, notification, 256);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    ServiceCompat.startForeground(service, 1, notification, 256);
                } else {
                    service.startForeground(1, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns one sensor event into a step delta. Events without a counter (counter < 0) come from
     * the detector or the soft detector and go straight to handleSteps. Counter readings are
     * diffed against the saved baseline, checked by calibrateSteps with a millisecond budget built
     * from recent zero-step events, then committed, credited to the previous day, or absorbed by a
     * soft-step merge; the result code then drives the too-fast (-2) and below-baseline (-1)
     * recovery states.
     */
    public final void processStepEvent(ListItem eventItem) {
        // Loads the baseline and learned speed before anything compares against them.
        loadHardSaveState();

        int counter = eventItem.counter;
        if (counter < 0) {
            int delta = eventItem.steps;
            int duration = eventItem.durationMs;
            synchronized (this) {
                // Drops a queued 256 flush because handleSteps does the same work now.
                handler.removeMessages(256);
                handleSteps(delta, duration);
            }
            return;
        }

        int duration = eventItem.durationMs;

        // Maintains the extra-time budget: zero-step events add their duration, a zero-step event
        // at the baseline right after stepping restarts it, and more than 5 consecutive stepping
        // events clear it. Either recovery state clears it too.
        if (dropFastState || minusState) {
            pendingSteps = 0;
            repeatCount = 0;
        } else {
            if (eventItem.steps == 0 && counter == hardSaveStep && ascending) {
                pendingSteps = duration;
                repeatCount = 0;
            } else if (eventItem.steps == 0) {
                ascending = false;
                pendingSteps += duration;
                repeatCount = 0;
            } else if (eventItem.steps > 0) {
                ascending = true;
                repeatCount++;
                if (repeatCount > 5) {
                    pendingSteps = 0;
                }
                if (pendingSteps != 0) {
                    pendingSteps += duration;
                }
            }
        }

        // calibrateSteps reads these: carryMs is the previous zero-step event's duration and
        // pendingMs the budget.
        eventItem.carryMs = lastDiff;
        eventItem.pendingMs = pendingSteps;

        // Too-fast recovery: once the counter reaches the reading whose burst was rejected, that
        // reading becomes the baseline so the rejected steps are never counted. Example: baseline
        // 1000 and a dropped burst to 1500; a reading of 1510 sets the baseline to 1500 and yields
        // 10 steps.
        if (dropFastState && counter >= dropFastStep) {
            logMessage("drop too fast saved " + hardSaveStep + " last " + dropFastStep + " now " + eventItem.counter);
            hardSaveStep = dropFastStep;
            dropFastState = false;
        }

        // While readings stay at minusStep under the baseline, the raw delta is forced negative so
        // they keep being dropped; any other reading, or one at or above the baseline, ends the
        // state. Example: baseline 5000 and repeated readings of 20 give -4980 each time; a
        // reading of 25 ends the state and is rebased to below.
        if (minusState) {
            int currentStep = eventItem.counter;
            int savedStep = hardSaveStep;
            if (currentStep >= savedStep || currentStep != minusStep) {
                logMessage("step changed, drop minus state, saved:" + hardSaveStep + " last " + minusStep + " now " + eventItem.counter);
                minusState = false;
            } else {
                eventItem.steps = minusStep - savedStep;
                logMessage("keep to minus, saved " + hardSaveStep + " now " + minusStep);
            }
        }

        int result;
        // break xiaomi leaves the block with result already set.
        xiaomi:
        if (xiaomiMode) {
            if (timeFilter == null) {
                timeFilter = new PositionHolder(6);
            }
            PositionHolder holder = this.timeFilter;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long now = System.currentTimeMillis();
            long today = DayTimeUtils.dayStart(now);
            long lastSyncTime = hardSaveTime;
            long lastSaveDate = hardSaveDateTime;
            int lastStepCount = hardSaveStep;
            long lastSaveDay = DayTimeUtils.dayStart(lastSaveDate);
            StringBuilder builder = new StringBuilder("step ");
            StringAppender.appendTwoInts(eventItem.counter, lastStepCount, ", last ", ", ms ", builder);
            builder.append(eventItem.durationMs);
            builder.append(", e now ");
            builder.append(elapsedRealtime);
            LongAppender.appendLong(lastSyncTime, ", e saved ", ", t now ", builder);
            builder.append(now);
            LongAppender.appendLong(lastSaveDate, ", t save ", ", max ", builder);
            logMessage(builder.append(holder.gapMs).toString());
            // A baseline time of Long.MAX_VALUE means no prior sync; such a reading is not
            // accepted and, unless its raw delta is negative, becomes the new baseline.
            boolean isFirstSync = lastSyncTime == Long.MAX_VALUE;
            boolean accept;
            // A reading that is not newer in elapsed time, as after a reboot, or not above the
            // baseline can still be accepted here if its rate is plausible.
            if (elapsedRealtime <= lastSyncTime || eventItem.counter <= lastStepCount) {
                if (eventItem.steps < 0) {
                    logMessage("drop " + eventItem.steps);
                    result = -1;
                    break xiaomi;
                }
                int currentCounter = eventItem.counter;
                if (currentCounter != lastStepCount && !isFirstSync) {
                    // A reading below the baseline is taken as a counter that restarted from zero,
                    // so the whole reading counts: baseline 8000 and reading 300 give 300 steps.
                    if (currentCounter < lastStepCount) {
                        lastSyncTime = 0L;
                        lastStepCount = 0;
                    }
                    int deltaSteps = currentCounter - lastStepCount;
                    // Without an event duration, the wall-clock time since the baseline stands in,
                    // and the delta is accepted when it averages over 100 ms per step: 300 steps
                    // need more than 30000 ms. Failing that, the duration becomes the elapsed
                    // realtime since boot and the same rate test is tried once more below.
                    if (eventItem.durationMs <= 0) {
                        accept = lastSaveDate < now && deltaSteps * 100 < (eventItem.durationMs = (int) (now - lastSaveDate));
                        if (!accept) {
                            eventItem.durationMs = (int) elapsedRealtime;
                        }
                    } else {
                        accept = false;
                    }
                    if (!accept && eventItem.durationMs > 0 && deltaSteps * 100 < eventItem.durationMs) {
                        accept = true;
                    }
                } else {
                    accept = false;
                }
            } else {
                accept = true;
            }

            if (accept) {
                // Uses the local baseline, which is zero for a restarted counter, so such a
                // counter counts in full.
                int deltaSteps = eventItem.counter - lastStepCount;
                long durationToUse = eventItem.durationMs;
                // No duration: fall back to elapsed realtime since the baseline was taken.
                if (durationToUse <= 0L) {
                    durationToUse = elapsedRealtime - lastSyncTime;
                }
                // A recorded sensor-silence gap replaces the duration when it is above 100 ms per
                // step and shorter than the duration; a gap above 450000 ms is first capped at
                // cacheSaveSpeed times the event's raw step count. Example: 200 steps, duration
                // 1000000, gap 600000, speed 550 and 200 raw steps give 110000 ms. The gap is
                // cleared whether or not it was used.
                long gap = holder.gapMs;
                if (gap > 0L) {
                    if (gap > deltaSteps * 100 && gap < durationToUse) {
                        if (gap > 450000.0) {
                            float limit = cacheSaveSpeed * eventItem.steps;
                            if (gap > limit) {
                                holder.gapMs = (long) limit;
                            }
                        }
                        durationToUse = holder.gapMs;
                    }
                    holder.gapMs = -1L;
                }
                StepResult stepResult = new StepResult(deltaSteps, durationToUse, eventItem);
                // A rejected delta yields -2 without moving the baseline, which arms the too-fast
                // state below.
                if (!calibrateSteps(stepResult, "硬件计步")) {
                    result = -2;
                } else {
                    result = (int) stepResult.steps;
                    long resultMs = stepResult.durationMs;
                    // With an unhandled soft-step container in softLockMode, processScreenOffSteps
                    // decides: when it merged the soft steps, this delta is not committed and only
                    // a zero commit refreshes the totals.
                    if (softLockMode && !screenOffHandled ? !processScreenOffSteps(result) : true) {
                        logMessage("step " + result + ", ms " + resultMs);
                        // When the baseline was taken on another day than today and stepInfo is
                        // not for that day, the day count is the gap between day starts divided by
                        // 86400000 and rounded, which absorbs 23- and 25-hour days. At 1 the delta
                        // is added to the baseline's day and saved directly; at -1 it is committed
                        // to the current record.
                        if (today != lastSaveDay && stepInfo.mDate != lastSaveDay) {
                            Calendar lastDate = DayTimeUtils.toCalendar(lastSaveDay);
                            int daysDiff = (int) Math.round((DayTimeUtils.toCalendar(today).getTimeInMillis() - lastDate.getTimeInMillis())
                                    * 1.0 / 8.64E07);
                            if (daysDiff == 1) {
                                StepInfo dayInfo = StepState.loadStepInfo(this, lastSaveDay);
                                if (dayInfo == null) {
                                    dayInfo = new StepInfo(this, lastSaveDate);
                                }
                                dayInfo.addStep(this, lastSaveDate, result, (int) resultMs);
                                StepState.saveStepInfo(this, dayInfo);
                            } else if (daysDiff == -1) {
                                commitSteps(result, (int) resultMs);
                            }
                        } else {
                            commitSteps(result, (int) resultMs);
                        }
                    } else {
                        commitSteps(0, 0);
                    }
                    // The baseline moves to this reading even when the soft merge took precedence,
                    // so these steps are not offered again.
                    hardSaveTime = elapsedRealtime;
                    hardSaveDateTime = now;
                    hardSaveStep = eventItem.counter;
                }
            } else {
                // Not accepted: nothing is counted and the reading becomes the baseline, so later
                // deltas start from it.
                result = 0;
                hardSaveTime = elapsedRealtime;
                hardSaveDateTime = now;
                hardSaveStep = eventItem.counter;
            }
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long now = System.currentTimeMillis();
            long today = DayTimeUtils.dayStart(now);
            long lastSyncTime = hardSaveTime;
            long lastSaveDate = hardSaveDateTime;
            int lastStepCount = hardSaveStep;
            long lastSaveDay = DayTimeUtils.dayStart(lastSaveDate);
            int currentCounter;
            // Accepted only when the reading is newer in elapsed time and above the baseline; a
            // Long.MAX_VALUE baseline time never passes this test, so the first reading after it
            // goes to the branches below.
            if (elapsedRealtime > lastSyncTime && (currentCounter = eventItem.counter) > lastStepCount) {
                long hardMs = eventItem.durationMs;
                // Event duration if positive, else elapsed time since the baseline.
                long durationToUse = hardMs <= 0L ? elapsedRealtime - lastSyncTime : hardMs;
                StepResult stepResult = new StepResult(currentCounter - lastStepCount, durationToUse, eventItem);
                if (!calibrateSteps(stepResult, "硬件计步")) {
                    result = -2;
                } else {
                    result = (int) stepResult.steps;
                    long resultMs = stepResult.durationMs;
                    // Unlike the branch above, nothing is committed here when the soft merge took
                    // precedence.
                    if (softLockMode && !screenOffHandled ? !processScreenOffSteps(result) : true) {
                        logMessage("step " + result + ", ms " + resultMs + ", hard ms " + eventItem.durationMs);
                        if (today != lastSaveDay && stepInfo.mDate != lastSaveDay) {
                            Calendar lastDate = DayTimeUtils.toCalendar(lastSaveDay);
                            int daysDiff = (int) Math.round((DayTimeUtils.toCalendar(today).getTimeInMillis() - lastDate.getTimeInMillis())
                                    * 1.0 / 8.64E07);
                            if (daysDiff == 1) {
                                // This branch adds to the previous day's stored record, or starts
                                // one when none exists, and saves it on a background thread.
                                StepInfo dayInfo = StepState.loadStepInfo(this, lastSaveDay);
                                if (dayInfo == null) {
                                    dayInfo = new StepInfo(this, lastSaveDate);
                                }
                                dayInfo.addStep(this, lastSaveDate, result, (int) resultMs);
                                saveToDatabase(dayInfo, true, false);
                            } else if (daysDiff == -1) {
                                commitSteps(result, (int) resultMs);
                            }
                        } else {
                            commitSteps(result, (int) resultMs);
                        }
                    }
                    hardSaveTime = elapsedRealtime;
                    hardSaveDateTime = now;
                    hardSaveStep = eventItem.counter;
                }
            } else if (eventItem.steps < 0) {
                logMessage("drop " + eventItem.steps);
                result = -1;
            } else {
                // Any other reading that did not advance, including the first after a
                // Long.MAX_VALUE baseline or one after elapsed time went backwards, refreshes
                // totals with a zero commit and rebases.
                commitSteps(0, 0);
                result = 0;
                hardSaveTime = elapsedRealtime;
                hardSaveDateTime = now;
                hardSaveStep = eventItem.counter;
            }
        }

        // Keeps this event's duration as the next carry only if it brought no new steps.
        if (eventItem.steps == 0) {
            lastDiff = duration;
        } else {
            lastDiff = 0;
        }

        // Only the first -2 or -1 records its reading, so repeated failures keep the original; a
        // positive result clears both states, while 0 leaves them.
        if (result == -2) {
            if (!dropFastState) {
                dropFastState = true;
                dropFastStep = eventItem.counter;
            }
        } else if (result == -1) {
            if (!minusState) {
                minusState = true;
                minusStep = eventItem.counter;
            }
        } else if (result > 0) {
            dropFastState = false;
            minusState = false;
        }
    }

    /**
     * Timestamps non-empty text and posts it as message 273, so the append and any file write
     * happen in handleMessage; null or empty text is ignored.
     */
    public final synchronized void logMessage(String text) {
        if (text != null && text.length() != 0) {
            String prefix = ProcessHelper.getInstance().timeString() + "->" + text;
            Message.obtain(handler, 273, prefix).sendToTarget();
        }
    }

    /**
     * Writes the buffer through ProcessHelper.writeLog and clears it when immediate, when it
     * exceeds 4096 chars, or when 5000 ms have passed since the last write; otherwise it ends the
     * buffer with a newline and queues a single delayed 273 to retry. lastLogFlushTime starts at
     * 0, so the first call writes at once unless the device booted less than 5 s earlier.
     */
    public final synchronized void flushLog(StringBuilder builder, boolean immediate) {
        long currentTime = SystemClock.elapsedRealtime();
        int len = builder.length();
        if (immediate || len > 4096 || lastLogFlushTime + 5000L < currentTime) {
            lastLogFlushTime = currentTime;
            if (len > 0) {
                ProcessHelper.getInstance().writeLog(this, builder.toString());
            }
            builder.setLength(0);
        } else if (len > 0) {
            if (builder.charAt(len - 1) != '\n') {
                builder.append('\n');
            }
            if (!handler.hasMessages(273)) {
                handler.sendEmptyMessageDelayed(273, 5000L);
            }
        }
    }

    /**
     * Reads the software counter's total, forcing a count when forceSync and using getSteps
     * otherwise, and turns a positive increase into a calibrated delta that goes to the soft-step
     * container in softLockMode and is committed otherwise. Example: type1Steps 120 and a total of
     * 126 give 6 steps timed since type1LastTime. Afterwards it re-arms 275 for 400 ms and 277 for
     * 1000 ms unless already queued, even when no counter exists.
     */
    public final void syncType1Steps(boolean forceSync) {
        synchronized (this) {
            if (forceSync) {
                if (settingActivity != null && SettingActivity.available) {
                    // Seconds since the counter was started, passed with the steps already taken.
                    long elapsed = (SystemClock.elapsedRealtime() - type1StartTime) / 1000L;
                    int totalSteps = (int) settingActivity.countSteps((int) elapsed, type1Steps);
                    int diff = totalSteps - type1Steps;
                    // Zero or negative differences are ignored, leaving type1Steps and
                    // type1LastTime as they were.
                    if (diff > 0) {
                        type1Steps += diff;
                        long currentTime = SystemClock.elapsedRealtime();
                        long timeDiff = currentTime - type1LastTime;
                        logMessage("Type1 Step " + diff + " in " + timeDiff);
                        StepResult stepResult = new StepResult((long) diff, timeDiff, (ListItem) null);
                        // type1Steps and type1LastTime were already advanced, so a rejected delta
                        // is not retried.
                        if (calibrateSteps(stepResult, "软件计步1")) {
                            if (softLockMode) {
                                addStepsToHistory((int) stepResult.steps, (int) stepResult.durationMs);
                            } else {
                                commitSteps((int) stepResult.steps, (int) stepResult.durationMs);
                            }
                        }
                        type1LastTime = currentTime;
                    }
                }
            } else if (settingActivity != null && SettingActivity.available) {
                int totalSteps = (int) settingActivity.getSteps();
                int diff = totalSteps - type1Steps;
                if (diff > 0) {
                    type1Steps += diff;
                    long currentTime = SystemClock.elapsedRealtime();
                    long timeDiff = currentTime - type1LastTime;
                    logMessage("Type1 Step " + diff + " in " + timeDiff);
                    StepResult stepResult = new StepResult((long) diff, timeDiff, (ListItem) null);
                    if (calibrateSteps(stepResult, "软件计步1")) {
                        if (softLockMode) {
                            addStepsToHistory((int) stepResult.steps, (int) stepResult.durationMs);
                        } else {
                            commitSteps((int) stepResult.steps, (int) stepResult.durationMs);
                        }
                    }
                    type1LastTime = currentTime;
                }
            }
        }

        if (!handler.hasMessages(275)) {
            handler.sendEmptyMessageDelayed(275, 400L);
        }
        if (!handler.hasMessages(277)) {
            handler.sendEmptyMessageDelayed(277, 1000L);
        }
    }

    /**
     * Settles a soft-step container against hardware steps. If hardSteps is below the container's
     * total, each soft entry is merged into its day's record (stepInfo for its date, a stored
     * record otherwise, or saved alone when none exists), each result is saved, and stepInfo
     * becomes today's record. Example: soft 340 against hard 120 merges and returns true; hard 400
     * returns false so the caller commits its own delta. An existing container is then removed
     * from preferences, and in every case it is cleared and marked handled.
     */
    public final boolean processScreenOffSteps(int hardSteps) {
        boolean merged = false;

        if (screenOffContainer != null) {
            ArrayList items = screenOffContainer.items;
            int size = items.size();
            int totalSoftSteps = 0;
            for (int index = 0; index < size; index++) {
                totalSoftSteps += ((StepInfo) items.get(index)).getTotalSteps();
            }

            logMessage(LogBuilderHelper.startWithInts(totalSoftSteps, hardSteps, "processScreenOffSteps soft step ", ", hard ", ", now ")
                    .append(stepInfo.getTotalSteps()).toString());

            if (hardSteps < totalSoftSteps) {
                StepInfo current = stepInfo;
                long currentTimeMillis = System.currentTimeMillis();
                long today = DayTimeUtils.dayStart(currentTimeMillis);
                ArrayList softItems = screenOffContainer.items;
                int softSize = softItems.size();
                StepInfo todayInfo = null;
                for (int index = 0; index < softSize; index++) {
                    StepInfo softInfo = (StepInfo) softItems.get(index);
                    long date = softInfo.mDate;
                    StepInfo target;
                    if (date != current.mDate) {
                        target = StepState.loadStepInfo(this, date);
                    } else {
                        target = current;
                    }
                    if (target != null) {
                        target.merge(this, softInfo);
                        softInfo = target;
                    }
                    StepState.saveStepInfo(this, softInfo);
                    if (today == softInfo.mDate) {
                        todayInfo = softInfo;
                    }
                }
                if (todayInfo == null) {
                    todayInfo = StepState.loadStepInfo(this, today);
                    if (todayInfo == null) {
                        todayInfo = new StepInfo(this, currentTimeMillis);
                    }
                }
                stepInfo = todayInfo;
                // Queues an immediate flush so the merged totals reach the notification and
                // StepState.
                scheduleFlush(0L);
                merged = true;
            }
            getPrefs().edit().remove("step_info_container").apply();
        }

        screenOffHandled = true;
        screenOffContainer = null;
        return merged;
    }

    /**
     * Checks a step delta by its milliseconds per step. Slower than 1500 ms per step, the duration
     * is rebuilt as steps times the learned speed. At 50 ms per step or faster with over 20 steps,
     * or with over 1000 steps at under 200 ms per step, the extra budget is added once and the
     * checks rerun; without budget the delta is zeroed and false returned. The loop ends because
     * the budget is spent at most once.
     */
    public final boolean calibrateSteps(StepResult result, String logPrefix) {
        SharedPreferences prefs = getPrefs();
        ListItem item = (ListItem) result.source;
        int carryMs = 0;
        int extraMs = 0;
        if (item != null) {
            carryMs = item.carryMs;
            extraMs = item.pendingMs;
        }

        if (cacheSaveSpeed < 0.0f) {
            cacheSaveSpeed = prefs.getFloat("cache_save_speed", 550.0f);
            logMessage("load cached speed " + cacheSaveSpeed);
        }

        // Example: a learned 550 is used as is; a learned 1800 is used as 1500.
        float effectiveSpeed = cacheSaveSpeed;
        if (effectiveSpeed > 1500.0f) {
            effectiveSpeed = 1500.0f;
        }

        // The previous zero-step duration moves from the budget into this delta's duration, so it
        // is not counted twice.
        if (carryMs > 0) {
            result.durationMs += carryMs;
            extraMs -= carryMs;
        }

        while (true) {
            // Example: 10 steps over 60000 ms exceed 15000, so the duration becomes 10 × 550 =
            // 5500 ms. A zero-step result with any positive duration also lands here and gets 0
            // ms.
            if (result.durationMs > result.steps * 1500L) {
                result.durationMs = (int) (result.steps * effectiveSpeed);
                return true;
            }

            // Example: 100 steps in 3000 ms is 30 ms per step; with a 10000 ms budget the duration
            // becomes 13000, and the next pass accepts it because the steps are at most 1000.
            if (result.durationMs <= result.steps * 50L && result.steps > 20L) {
                if (extraMs <= 0) {
                    logMessage(LogBuilderHelper.startWithString(logPrefix, " Drop step ").append(result.steps).append(" ms ")
                            .append(result.durationMs).toString());
                    result.steps = 0L;
                    result.durationMs = 0L;
                    return false;
                }
                result.durationMs += extraMs;
                extraMs = 0;
                continue;
            }

            if (result.durationMs >= result.steps * 200L || result.steps <= 1000L) {
                if (result.steps < 10L && result.durationMs > result.steps * 50L) {
                    // Weighted average that counts the old speed as 100 steps: speed 550 and 5
                    // steps in 3000 ms give (55000 + 3000) / 105 ≈ 552.4.
                    cacheSaveSpeed = ((effectiveSpeed * 100.0f) + result.durationMs) * 1.0f / (result.steps + 100L);
                }
                return true;
            }

            // Reached only for more than 1000 steps at between 50 and 200 ms per step; without
            // budget they are dropped as one batch.
            if (extraMs <= 0) {
                logMessage(LogBuilderHelper.startWithString(logPrefix, " Drop one time steps ").append(result.steps).append(" ms ")
                        .append(result.durationMs).toString());
                result.steps = 0L;
                result.durationMs = 0L;
                return false;
            }
            result.durationMs += extraMs;
            extraMs = 0;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only logs the change.
        logMessage("onAccuracyChanged " + sensor.getType() + ", " + accuracy);
        sensor.getType();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns a new LocalBinder on each bind.
        return new LocalBinder();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        handler = new ServiceHandler(this);
        mainThread = Thread.currentThread();
        stepInfo = new StepInfo(this, System.currentTimeMillis());
        handler.sendEmptyMessage(272);
        StepRateTracker.recentSteps.clear();
        StepRateTracker.calories = 0.0d;
        Message.obtain(handler, 278, Boolean.TRUE).sendToTarget();

        createNotificationChannel();
        startForegroundSafe(this, buildNotification(this, 0, 0, 0.0d, null));

        if (!handler.hasMessages(279)) {
            Message msg = Message.obtain();
            msg.what = 279;
            handler.sendMessageDelayed(msg, 20L);
        }
        unexpectedClose = true;
        firstStart = true;
    }

    @Override
    public final void onDestroy() {
        // Releases wake locks, stops counters and receivers, saves today's record to preferences
        // and StepState when it was loaded, and sends one last update with skipSave. Messages are
        // cleared at the start and again at the end because logMessage and notifyStepUpdate post
        // new ones along the way.
        super.onDestroy();
        destroyed = true;

        if (longWakeLock != null && longWakeLock.isHeld()) {
            longWakeLock.release();
            longWakeLock = null;
        }
        if (shortWakeLock != null && shortWakeLock.isHeld()) {
            shortWakeLock.release();
            shortWakeLock = null;
        }

        handler.removeCallbacksAndMessages(null);
        logMessage("onDestroy " + unexpectedClose);
        // Writes the log buffer at once instead of waiting for the 5-second batch.
        flushLog(logBuilder, true);
        stepLogBuilder.setLength(0);

        if (settingActivity != null) {
            settingActivity.stop();
            settingActivity = null;
        }

        ((SensorManager) getSystemService("sensor")).unregisterListener(this);
        sensorType = 0;

        try {
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        screenReceiver = null;

        if (initialized) {
            saveStepInfo(stepInfo);
            StepState.saveStepInfo(this, stepInfo);
        }

        notifyStepUpdate(stepInfo.getTotalSteps(), stepInfo.getTotalSeconds(), stepInfo.getTotalCalorie(), StepRateTracker.calories, true);

        if (unexpectedClose) {
            Intent intent = new Intent("com.zaldadex.pedometer.ACTION_BROADCAST_UNEXPECTED_CLOSE");
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else {
            SharedPreferences.Editor editor = getPrefs().edit();
            // A normal stop stores Long.MAX_VALUE as the baseline time, so the next start's first
            // counter reading rebases instead of being counted as a delta.
            editor.putLong("hard_save_time", Long.MAX_VALUE).apply();
        }

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;

        // Same lazy setup as in registerSensors and readConfigExtras; a threshold change marks
        // StepTracker dirty so the record built under the old threshold gets logged.
        if (sensorState == null) {
            sensorState = new SensorState();
            sensorState.threshold = stepStride;
            float trackerThreshold = StepTracker.threshold;
            if (trackerThreshold != stepStride) {
                StepTracker.dirty = true;
                StepTracker.lastThreshold = trackerThreshold;
                StepTracker.threshold = stepStride;
            }
            sensorState.reportCounter = sensorAbsolute;
            if (sensorType == 18 || sensorType == 19) {
                sensorState.useAccelerometer = false;
            } else {
                sensorState.useAccelerometer = true;
            }
        }

        SensorState state = sensorState;
        ListItem itemResult;

        if (state.useAccelerometer) {
            if (sensor.getType() == 1) {
                // Sensor timestamps are nanoseconds; dividing by 1000000 gives milliseconds.
                long now = event.timestamp / 1000000L;
                if (state.lastTimestamp < 0L) {
                    state.lastTimestamp = now;
                }

                float sampleSum = 0.0f;
                for (int axis = 0; axis < 3; axis++) {
                    // Each axis is scaled by state.scale[1] and offset by 240 before the three are
                    // averaged.
                    sampleSum += event.values[axis] * state.scale[1] + 240.0f;
                }

                float sampleTrack = sampleSum / 3.0f;
                float lastValue = state.lastValue[0];
                // -1, 0 or 1 for falling, flat or rising against the previous value.
                float direction = sampleTrack > lastValue ? 1 : (sampleTrack < lastValue ? -1 : 0);

                // A reversal makes the previous value an extreme: rising now means it was a trough
                // (type 0), falling means a peak (type 1).
                if (direction == -state.lastDirection[0]) {
                    int type = direction > 0.0f ? 0 : 1;
                    state.extremes[type][0] = lastValue;

                    if (state.samples == null) {
                        state.samples = new StepSampleQueue();
                    }

                    // Keeps at most 32 turning points from the last 1.5 seconds
                    StepSampleQueue queue = state.samples;
                    SampleRecord record = new SampleRecord(now, type, state.lastValue[0]);
                    ((LinkedList) queue.list).addLast(record);
                    // Records older than 1500 ms at the front are removed without reducing excess,
                    // and recent ones only while excess stays positive; queue.lastTime ends at the
                    // time of the first record kept, which the log dump uses as its zero.
                    int excess = ((LinkedList) queue.list).size() - 32;
                    Iterator iterator = ((LinkedList) queue.list).iterator();
                    while (iterator.hasNext()) {
                        long recordTime = queue.lastTime = ((SampleRecord) iterator.next()).time;
                        if (record.time - recordTime <= 1500L) {
                            int remaining = excess - 1;
                            if (excess <= 0) {
                                break;
                            }
                            excess = remaining;
                        }
                        iterator.remove();
                    }

                    float[][] extremes = state.extremes;
                    // Amplitude is the distance between this extreme and the last opposite one.
                    float chgTrack = Math.abs(extremes[type][0] - extremes[1 - type][0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    StepRecord current = StepTracker.current;
                    long startTime;
                    // A StepTracker record spans at most 3000 ms; a new one starts after that, and
                    // a gap over 3000 ms from the previous stored record marks the tracker dirty
                    // so the old one gets logged.
                    if (current == null || (startTime = current.startTime) == 0L || elapsedRealtime > startTime + 3000L) {
                        (StepTracker.current = new StepRecord()).startTime = elapsedRealtime;
                        StepRecord previous = StepTracker.records.peekLast();
                        if (previous != null && StepTracker.current.startTime - previous.startTime > 3000L) {
                            StepTracker.dirty = true;
                        }
                    }
                    StepRecord currentRecord = StepTracker.current;
                    currentRecord.amplitude = chgTrack;

                    // A step needs an amplitude above the threshold and above 2/3 of the last one,
                    // a gap since the last emitted step of over 300 and at most 3000 ms, an
                    // amplitude below threshold + 5, and more than 3 qualifying peaks since the
                    // last reset. Each failure is tallied in the current record's small,
                    // irregular, fast, over or incomplete counters for the summary log.
                    if (chgTrack > state.threshold) {
                        if (chgTrack > state.lastAmplitude[0] * 2.0f / 3.0f) {
                            long currentTimeMillis = System.currentTimeMillis();
                            state.peakCount++;
                            long interval = currentTimeMillis - state.lastPeakTime;

                            // More than 3000 ms since the last step resets the peak count and
                            // starts a new record without emitting.
                            if (interval > 3000L) {
                                state.peakCount = 0;
                                state.lastPeakTime = System.currentTimeMillis();
                                StepTracker.dirty = true;
                                StepTracker.current = new StepRecord();
                                itemResult = null;
                            } else {
                                // Under 100 ms is also counted as too fast and restarts the peak
                                // count.
                                if (interval < 100L) {
                                    StepTracker.current.tooFastCount++;
                                    state.peakCount = 0;
                                }

                                if (interval > 300L) {
                                    if (chgTrack < state.threshold + 5.0f) {
                                        if (state.peakCount > 3) {
                                            state.lastPeakTime = System.currentTimeMillis();
                                            int stepMs;

                                            synchronized (state) {
                                                // Step duration from sensor timestamps: a gap of 100
                                                // to 1500 ms is added to pendingMs, and each earlier
                                                // out-of-range gap is credited with this gap's
                                                // length. Example: two skipped gaps then a 500 ms
                                                // gap give 500 + 2 × 500 = 1500 ms. An out-of-range
                                                // gap adds nothing and is counted as skipped.
                                                long delta = now - state.lastTimestamp;
                                                if (delta > 0L && delta <= 1500L && delta >= 100L) {
                                                    long total = state.pendingMs += delta;
                                                    int skipped = state.skippedCount;
                                                    if (skipped > 0) {
                                                        state.pendingMs = delta * skipped + total;
                                                        state.skippedCount = 0;
                                                    }
                                                } else {
                                                    state.skippedCount++;
                                                }
                                                state.lastTimestamp = now;
                                                long pending = state.pendingMs;
                                                // The accumulated milliseconds become this step's
                                                // duration and are then cleared.
                                                stepMs = (int) pending;
                                                if (pending > 0L) {
                                                    state.pendingMs = 0L;
                                                }
                                            }

                                            itemResult = new ListItem();
                                            itemResult.steps = 1;
                                            itemResult.durationMs = stepMs;
                                            StepRecord stepRecord = StepTracker.current;
                                            int stepCount = stepRecord.stepAvgCount;
                                            // Running mean: the new amplitude joins stepAvg
                                            // weighted by the count so far.
                                            float stepTotal = stepRecord.stepAvg * stepCount + stepRecord.amplitude;
                                            int newStepCount = stepCount + 1;
                                            stepRecord.stepAvg = stepTotal / newStepCount;
                                            stepRecord.stepAvgCount = newStepCount;
                                            stepRecord.durationMs = stepMs;
                                            stepRecord.steps = 1;

                                            LinkedList records = StepTracker.records;
                                            records.addLast(stepRecord);
                                            // Beyond 50 stored records the tracker is trimmed with
                                            // StepTracker.trim(10); a remaining first record with
                                            // durationMs over 3600000 marks it dirty.
                                            if (records.size() > 50) {
                                                StepTracker.trim(10);
                                                StepRecord first = (StepRecord) records.peek();
                                                if (first != null && first.durationMs > 3600000) {
                                                    StepTracker.dirty = true;
                                                }
                                            }
                                            StepTracker.current = new StepRecord();
                                        } else {
                                            StepRecord stepRecord = StepTracker.current;
                                            int stepCount = stepRecord.stepAvgCount;
                                            float stepTotal = stepRecord.stepAvg * stepCount + stepRecord.amplitude;
                                            int newStepCount = stepCount + 1;
                                            stepRecord.stepAvg = stepTotal / newStepCount;
                                            stepRecord.stepAvgCount = newStepCount;
                                            stepRecord.incompleteCount++;
                                            itemResult = null;
                                        }
                                    } else {
                                        StepRecord stepRecord = StepTracker.current;
                                        int overCount = stepRecord.overCount;
                                        float overTotal = stepRecord.overAvg * overCount + stepRecord.amplitude;
                                        int newOverCount = overCount + 1;
                                        stepRecord.overAvg = overTotal / newOverCount;
                                        stepRecord.overCount = newOverCount;
                                        itemResult = null;
                                    }
                                } else {
                                    StepRecord stepRecord = StepTracker.current;
                                    int fastCount = stepRecord.fastCount;
                                    float fastTotal = stepRecord.fastAvg * fastCount + stepRecord.amplitude;
                                    int newFastCount = fastCount + 1;
                                    stepRecord.fastAvg = fastTotal / newFastCount;
                                    stepRecord.fastCount = newFastCount;
                                    itemResult = null;
                                }

                                // Every branch except the 3000 ms reset stores amplitude,
                                // direction and value for the next comparison.
                                state.lastAmplitude[0] = chgTrack;
                                state.lastDirection[0] = direction;
                                state.lastValue[0] = sampleTrack;
                            }
                        } else {
                            int irregularCount = currentRecord.irregularCount;
                            float irregularTotal = irregularCount * currentRecord.irregularAvg + chgTrack;
                            int newIrregularCount = irregularCount + 1;
                            currentRecord.irregularAvg = irregularTotal / newIrregularCount;
                            currentRecord.irregularCount = newIrregularCount;
                            itemResult = null;
                            state.lastAmplitude[0] = chgTrack;
                            state.lastDirection[0] = direction;
                            state.lastValue[0] = sampleTrack;
                        }
                    } else {
                        float smallAvg = currentRecord.smallAvg;
                        int smallCount = currentRecord.smallCount;
                        int newSmallCount = smallCount + 1;
                        currentRecord.smallAvg = (smallAvg * smallCount + chgTrack) / newSmallCount;
                        currentRecord.smallCount = newSmallCount;
                        itemResult = null;
                        state.lastAmplitude[0] = chgTrack;
                        state.lastDirection[0] = direction;
                        state.lastValue[0] = sampleTrack;
                    }
                } else {
                    itemResult = null;
                    state.lastDirection[0] = direction;
                    state.lastValue[0] = sampleTrack;
                }
            } else {
                itemResult = null;
            }

            // Logs the soft step with the turning points gathered since the last one as
            // (value,type,ms) triples timed from queue.lastTime, such as (251.3,1,-120); the queue
            // is then dropped so the next step starts a fresh one, and the text reaches data.log
            // through message 274.
            if (itemResult != null) {
                logMessage("Soft Step:" + itemResult.steps);
                SensorState localSensorState = sensorState;
                String str = "";
                StepSampleQueue queue = localSensorState.samples;
                if (queue != null) {
                    StringBuilder sb = new StringBuilder(512);
                    try {
                        Iterator iterator = ((LinkedList) queue.list).iterator();
                        while (iterator.hasNext()) {
                            SampleRecord next = (SampleRecord) iterator.next();
                            sb.append(String.format(Locale.ENGLISH, "(%.1f,%d,%d)",
                                    next.value, next.type, next.time - queue.lastTime));
                            sb.append(",");
                        }

                        if (sb.length() > 0) {
                            sb.setLength(sb.length() - 1);
                        }
                    } catch (Exception e) {
                        // A failed dump only shortens the logged sample list
                    }

                    str = sb.toString();
                    localSensorState.samples = null;
                }

                String line = ProcessHelper.getInstance().timeString() + "->" + str;
                Message.obtain(handler, 274, line).sendToTarget();
            }

            // When dirty, the oldest stored record is taken out, stamped with the threshold in
            // force while it was built, and, for more than 10 steps, labelled by the first
            // matching ratio test in the order small, fast, incomplete, irregular, over-threshold
            // and fast sampling; it is logged when it has any steps.
            if (StepTracker.dirty) {
                StepTracker.trim(1);
                StepRecord record = StepTracker.records.poll();
                if (record != null) {
                    record.threshold = StepTracker.lastThreshold;
                }

                StepTracker.lastThreshold = StepTracker.threshold;
                StepTracker.dirty = false;
                if (record != null) {
                    String summary = record.toString();
                    String reason = "";
                    int steps = record.steps;

                    if (steps > 10) {
                        if (record.smallAvg < 1.5f || record.smallCount > record.stepAvgCount * 10) {
                            reason = "动作过小过多";
                        } else if (record.fastCount > steps && record.fastCount < steps * 2) {
                            reason = "动作较快";
                        } else if (record.incompleteCount * 9 > steps) {
                            reason = "步子不完整";
                        } else if (record.irregularCount * 9 > steps) {
                            reason = "动作不规律";
                        } else if (record.overCount * 3 > steps) {
                            reason = "超出敏感度";
                        } else if (record.tooFastCount * 9 > steps) {
                            reason = "采样过快";
                        }
                    }

                    if (steps > 0) {
                        logMessage(reason + "," + summary);
                    }
                }
            }
        } else {
            if (sensor.getType() != 19 && sensor.getType() != 18) {
                itemResult = null;
            } else {
                // Wall-clock gap since the previous hardware event, used below to infer a detector
                // event's step count.
                long timeSinceLast = System.currentTimeMillis() - state.lastEventTime;
                state.lastEventTime = System.currentTimeMillis();
                long timestamp = event.timestamp / 1000000L;
                if (state.lastTimestamp < 0L) {
                    state.lastTimestamp = timestamp;
                }

                // Duration is the gap between sensor timestamps in milliseconds; the first event
                // measures against itself and gets 0.
                long interval = timestamp - state.lastTimestamp;
                state.lastTimestamp = timestamp;
                itemResult = new ListItem();
                itemResult.durationMs = (int) interval;

                if (sensor.getType() == 19) {
                    // The first counter reading only sets the reference, so its delta is 0.
                    if (state.lastCounter == -1) {
                        state.lastCounter = (int) event.values[0];
                    }

                    int steps = (int) event.values[0];
                    itemResult.steps = steps - state.lastCounter;
                    state.lastCounter = steps;

                    if (state.reportCounter) {
                        itemResult.counter = steps;
                    }
                } else {
                    // A detector event's step count is taken from the number of values it carries.
                    itemResult.steps = event.values.length;
                }

                // With no counter attached, the count is inferred from the wall-clock gap: 10
                // steps after more than 4000 ms, 7 after more than 1500 ms, else 1. Example: an
                // event 5 s after the previous one counts as 10.
                if (itemResult.counter < 0) {
                    if (timeSinceLast > 4000L) {
                        itemResult.steps = 10;
                    } else if (timeSinceLast > 1500L) {
                        itemResult.steps = 7;
                        state.lastEventTime = System.currentTimeMillis();
                    } else {
                        itemResult.steps = 1;
                        state.lastEventTime = System.currentTimeMillis();
                    }
                }
            }

            if (itemResult != null) {
                int type = event.sensor.getType();
                // Raw value for the log: the counter's cumulative reading, the detector's value
                // count, or -1.
                int steps = type != 18 ? type != 19 ? -1 : (int) event.values[0] : event.values.length;
                StringBuilder builder = new StringBuilder("Hard Step:");
                StringAppender.appendTwoInts(itemResult.steps, steps, " real:", " stamp ", builder);
                logMessage(builder.append(event.timestamp / 1000000L).toString());
            }
        }

        // A counter reading with no new steps still passes, so processStepEvent can update its
        // duration budget and baseline.
        if (itemResult != null && (itemResult.steps > 0 || itemResult.counter >= 0)) {
            Thread currentThread = Thread.currentThread();
            // Callbacks on a thread other than the one that ran onCreate are posted as 257 instead
            // of processed inline.
            if (mainThread != currentThread) {
                Message.obtain(handler, 257, itemResult).sendToTarget();
            } else {
                processStepEvent(itemResult);
            }
        }
        lastSensorTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        int superResult = super.onStartCommand(intent, flags, startId);
        logMessage("onStart CounterService");

        // A later start with a null intent re-enables and refreshes the notification.
        if (!firstStart && intent == null) {
            notificationEnabled = true;
            updateNotification();
        }

        if (firstStart || intent == null) {
            boolean configApplied = readConfigExtras(intent, true);
            if (!configApplied) {
                Intent defaultIntent = new Intent();
                SharedPreferences prefs = getPrefs();
                defaultIntent.putExtra("key_step_stride", prefs.getFloat("key_step_stride", 68.0f));
                defaultIntent.putExtra("key_step_duration", prefs.getFloat("key_step_duration", 1.0f));
                defaultIntent.putExtra("key_weight", prefs.getFloat("key_weight", 70.0f));
                defaultIntent.putExtra("key_notification", prefs.getBoolean("key_notification", true));
                defaultIntent.putExtra("key_sensitivity_new", prefs.getInt("key_sensitivity_new", 2));

                // Computed once per process; a negative defaultSavePower means not yet decided.
                if (StepState.defaultSavePower < 0) {
                    if (getPackageManager().hasSystemFeature("android.hardware.sensor.stepcounter")) {
                        StepState.defaultSavePower = 2;
                    } else {
                        StepState.defaultSavePower = 0;
                    }
                }

                defaultIntent.putExtra("key_save_power", prefs.getInt("key_save_power", StepState.defaultSavePower));
                // false, so the defaults are not written back to preferences through 288.
                readConfigExtras(defaultIntent, false);
            }
        }

        String customAction = null;
        if (intent != null) {
            customAction = intent.getStringExtra("bundle_key_custom_action");
        }
        if (customAction != null && !"bundle_value_alive_alarm".equals(customAction)) {
            "bundle_value_alive_alarm_freq".equals(customAction);
        }

        firstStart = false;
        updateWakeLocks();
        scheduleFlush(0L);
        scheduleReRegister();
        SystemClock.elapsedRealtime();

        return superResult;
    }

    /**
     * Applies a configuration bundle to the running service and returns false only for a null
     * intent or one without extras; missing float keys read as 0. It updates the goal,
     * ConfigState, the record's weight, the notification, the sensitivity and the forced-soft
     * switch, and when fromIntent also persists the bundle through 288.
     */
    public final boolean readConfigExtras(Intent intent, boolean fromIntent) {
        if (intent == null) {
            return false;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return false;
        }

        float stride = bundle.getFloat("key_step_stride");
        float stepDuration = bundle.getFloat("key_step_duration");
        float weight = bundle.getFloat("key_weight");
        long weightTimestamp = bundle.getLong("bundle_key_weight_ts", -1L);

        // Zero or negative goals fall back to 6000.
        stepGoal = bundle.getInt("key_goal", 6000);
        if (stepGoal <= 0) {
            stepGoal = 6000;
        }

        ConfigState.getInstance(this);
        ConfigState.stride = stride;
        ConfigState.stepDuration = stepDuration;
        ConfigState.weight = weight;

        // The record recalculates from the new ConfigState; a weight timestamp above 0 is stored
        // with the weight, exactly 0 stores the weight with false, and the default -1 leaves the
        // weight unchanged.
        if (stepInfo != null) {
            stepInfo.reCalc(this);
            if (weightTimestamp > 0L) {
                stepInfo.setMetricWeight(weight, weightTimestamp);
            } else if (weightTimestamp == 0L) {
                stepInfo.setMetricWeight(weight, false);
            }
        }

        // The flag ends true whatever the bundle says, so the notification is refreshed only when
        // it was false before.
        boolean wasNotificationEnabled = notificationEnabled;
        notificationEnabled = bundle.getBoolean("key_notification");
        if (!notificationEnabled) {
            notificationEnabled = true;
        }

        if (notificationEnabled != wasNotificationEnabled) {
            if (!initialized) {
                scheduleFlush(1000L);
            } else {
                updateNotification();
            }
        }

        int sensitivity = bundle.getInt("key_sensitivity_new");
        float newStride = this.stepStride;
        // Levels 1 to 5 map to thresholds 15, 10, 6.66, 2.96 and 1.1, so a higher level gives a
        // lower threshold; any other level keeps the current one.
        switch (sensitivity) {
            case 1:
                newStride = 15.0f;
                break;
            case 2:
                newStride = 10.0f;
                break;
            case 3:
                newStride = 6.66f;
                break;
            case 4:
                newStride = 2.96f;
                break;
            case 5:
                newStride = 1.1f;
                break;
        }

        // With a software counter running, a level change restarts it at the new level and resets
        // its bookkeeping; stepStride stays unchanged in that case.
        if (settingActivity != null) {
            if (this.sensitivity != sensitivity) {
                this.sensitivity = sensitivity;
                settingActivity.stop();
                SettingActivity activity = settingActivity;
                int level = this.sensitivity - 1;
                type1StartTime = SystemClock.elapsedRealtime();
                type1Steps = 0;
                type1LastTime = type1StartTime;
                activity.init(165, 66, level);
                activity.start();
            }
        } else {
            this.sensitivity = sensitivity;
            if (newStride != this.stepStride) {
                this.stepStride = newStride;
            }
        }

        if (sensorState == null) {
            sensorState = new SensorState();
            sensorState.threshold = this.stepStride;
            float trackerThreshold = StepTracker.threshold;
            if (trackerThreshold != this.stepStride) {
                StepTracker.dirty = true;
                StepTracker.lastThreshold = trackerThreshold;
                StepTracker.threshold = this.stepStride;
            }
            sensorState.reportCounter = sensorAbsolute;
            if (sensorType == 18 || sensorType == 19) {
                sensorState.useAccelerometer = false;
            } else {
                sensorState.useAccelerometer = true;
            }
        }

        // Keeps SensorState and StepTracker on the current threshold; a change records the
        // previous one and marks the tracker dirty.
        sensorState.threshold = this.stepStride;
        float trackerThreshold = StepTracker.threshold;
        if (trackerThreshold != this.stepStride) {
            StepTracker.dirty = true;
            StepTracker.lastThreshold = trackerThreshold;
            StepTracker.threshold = this.stepStride;
        }

        bundle.getInt("key_save_power");
        boolean forceSoft = bundle.getBoolean("key_force_use_soft", false);

        // Changing the forced-soft flag stops the software counter, unregisters every listener and
        // re-registers through 278 with FALSE. Switching to soft while a sensor was registered
        // stores Long.MAX_VALUE as the baseline time.
        if (forceSoft != forceSoftStep) {
            forceSoftStep = forceSoft;
            if (sensorType > 0 && forceSoft) {
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putLong("hard_save_time", Long.MAX_VALUE).apply();
            }

            if (settingActivity != null) {
                settingActivity.stop();
                settingActivity = null;
            }

            ((SensorManager) getSystemService("sensor")).unregisterListener(this);
            sensorType = 0;

            String toastMsg = forceSoftStep ? "使用软计步" : "使用默认计步";
            Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
            Message.obtain(handler, 278, Boolean.FALSE).sendToTarget();
        }

        if (fromIntent) {
            Message.obtain(handler, 288, bundle).sendToTarget();
        }

        return true;
    }

    /**
     * Creates the low-importance channel (2) with sound and vibration off, once per service
     * instance.
     */
    public final void createNotificationChannel() {
        if (stepChannel == null) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService("notification");
            }

            if (stepChannel == null) {
                stepChannel = new NotificationChannel("step_counter_channel", getString(R.string.main_item_title), 2);
                stepChannel.enableVibration(false);
                stepChannel.setSound(null, null);
                notificationManager.createNotificationChannel(stepChannel);
            }
        }
    }

    /**
     * Synchronized entry for committing a delta; cancels a queued 256 because this call does the
     * flush's work.
     */
    public final synchronized void commitSteps(int stepDiff, int durationDiff) {
        handler.removeMessages(256);
        handleSteps(stepDiff, durationDiff);
    }

    /**
     * Builds the notification for today's total against stepGoal and shows it through
     * startForegroundSafe. Intents are created once: the content intent with a random request
     * code, the close broadcast with request code 2.
     */
    public final void updateNotification() {
        if (contentIntent == null) {
            RomIntentResolver random = RomIntentResolver.getRandom();
            contentIntent = PendingIntent.getActivity(this, random.nextInt(), StepState.getLaunchIntent(this), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        if (guideClosePendingIntent == null) {
            Intent closeIntent = new Intent("com.zaldadex.pedometer.ACTION_BROADCAST_GUIDE_CLOSE_NOTIFICATION");
            closeIntent.setPackage(getPackageName());
            guideClosePendingIntent = PendingIntent.getBroadcast(this, 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        createNotificationChannel();
        Notification notification = buildNotification(this, stepInfo.getTotalSteps(), stepGoal, stepInfo.getTotalCalorie(), contentIntent);

        // A queued 297 carries an older notification, so it is removed before this one is shown.
        handler.removeMessages(297);
        startForegroundSafe(this, notification);
    }

    /**
     * If no sensor callback came for more than 300000 ms and no 293 is pending, posts 293 to
     * re-register listeners; in xiaomiMode the silence length is stored in timeFilter.gapMs for
     * the next counter reading to use as its duration. A lastSensorTime of 0 skips the check.
     */
    public final void scheduleReRegister() {
        long elapsedTime = SystemClock.elapsedRealtime();

        if (lastSensorTime != 0L && elapsedTime - lastSensorTime > 300000L) {
            if (!handler.hasMessages(293)) {
                if (xiaomiMode) {
                    if (timeFilter == null) {
                        timeFilter = new PositionHolder(6);
                    }
                    timeFilter.gapMs = elapsedTime - lastSensorTime;
                }

                logMessage("checkReRegisterListeners at " + stepInfo.getTotalSteps());
                handler.sendEmptyMessageDelayed(293, 0L);
            }
        }
    }

    /**
     * Applies the delta, then publishes the new totals with the calorie rate from
     * StepRateTracker.updateCalories; steps arriving before initialization are logged as lost but
     * still applied.
     */
    public final void handleSteps(int stepDiff, int durationDiff) {
        synchronized (this) {
            if (!initialized && stepDiff != 0) {
                logMessage("lost " + stepDiff + " steps when init");
            }

            applyStepDelta(stepDiff, durationDiff, false);

            notifyStepUpdate(stepInfo.getTotalSteps(), stepInfo.getTotalSeconds(), stepInfo.getTotalCalorie(),
                    StepRateTracker.updateCalories(this, stepDiff, durationDiff), false);
        }
    }

    /**
     * Registers the step counter (19) if the device has one, else the step detector (18), unless
     * forceSoftStep, both at delay 0 with no batching latency. Without either it starts the
     * software counter or, failing that, the accelerometer, and sets sensorType to 1. For hardware
     * sensors it resolves softLockMode and xiaomiMode from per-model flags cached in preferences.
     */
    public final void registerSensors(boolean isStartup) {
        SensorManager sensorManager = (SensorManager) getSystemService("sensor");

        logMessage("Start register init " + isStartup);

        if (!forceSoftStep) {
            if (getPackageManager().hasSystemFeature("android.hardware.sensor.stepcounter")) {
                Sensor counterSensor = sensorManager.getDefaultSensor(19);
                sensorManager.registerListener(this, counterSensor, 0, 0);
                sensorType = 19;
                logMessage("Register COUNTER");
            } else if (getPackageManager().hasSystemFeature("android.hardware.sensor.stepdetector")) {
                Sensor detectorSensor = sensorManager.getDefaultSensor(18);
                sensorManager.registerListener(this, detectorSensor, 0, 0);
                sensorType = 18;
                logMessage("Register DETECTOR");
            }
        }

        // Cleared on each call so only the model check below can turn it back on.
        softLockMode = false;

        if (sensorType == 0) {
            float[] stepConfig = StepState.thresholds;

            if (settingActivity == null && SettingActivity.available) {
                settingActivity = new SettingActivity();
                int sensitivityIndex = sensitivity - 1;
                type1StartTime = SystemClock.elapsedRealtime();
                type1Steps = 0;
                type1LastTime = type1StartTime;
                settingActivity.init(165, 66, sensitivityIndex);
                settingActivity.start();
                syncType1Steps(true);
                logMessage("Register Type1");
            }

            if (settingActivity == null) {
                Sensor accelSensor = sensorManager.getDefaultSensor(1);
                sensorManager.registerListener(this, accelSensor, 0);
                logMessage("Register Type0");
            }

            sensorType = 1;
        } else {
            SharedPreferences prefs = getPrefs();
            String modelKey = "lock_soft_" + Build.MODEL;
            // -1 means this model was not checked yet; the check runs once and its 1 or 0 is
            // stored under a key containing Build.MODEL.
            int lockSoftValue = prefs.getInt(modelKey, -1);
            boolean useLockSoft = false;

            if (lockSoftValue < 0) {
                String manufacturer = ("" + Build.MANUFACTURER).trim();
                if (manufacturer.equalsIgnoreCase("samsung")) {
                    String model = LogBuilderHelper.concat(Build.MODEL, "");
                    // Each listed model code is matched as a substring in both letter cases.
                    if (model.contains("I9508") || model.contains("i9508")
                            || model.contains("I9502") || model.contains("i9502")
                            || model.contains("I959") || model.contains("i959")
                            || model.contains("I9505") || model.contains("i9505")
                            || model.contains("I9500") || model.contains("i9500")) {
                        useLockSoft = true;
                    }
                }

                prefs.edit().putInt(modelKey, useLockSoft ? 1 : 0).apply();
            } else {
                useLockSoft = (lockSoftValue > 0);
            }

            if (useLockSoft) {
                softLockMode = true;
            } else {
                prefs = getPrefs();
                String modelKeyXiaomi = "type_mi_max_" + Build.MODEL;
                int miMaxValue = prefs.getInt(modelKeyXiaomi, -1);
                boolean isXiaomi = false;

                if (miMaxValue < 0) {
                    String manufacturer = ("" + Build.MANUFACTURER).trim();
                    if (manufacturer.equalsIgnoreCase("Xiaomi")) {
                        String device = Build.DEVICE;
                        if ("helium".equals(device) || "hydrogen".equals(device) || "santoni".equals(device)) {
                            isXiaomi = true;
                        }
                    }

                    prefs.edit().putInt(modelKeyXiaomi, isXiaomi ? 1 : 0).apply();
                } else {
                    isXiaomi = (miMaxValue > 0);
                }

                if (isXiaomi) {
                    xiaomiMode = true;
                }
            }
        }

        if (sensorState == null) {
            sensorState = new SensorState();
            sensorState.threshold = stepStride;
            float trackerThreshold = StepTracker.threshold;
            if (trackerThreshold != stepStride) {
                StepTracker.dirty = true;
                StepTracker.lastThreshold = trackerThreshold;
                StepTracker.threshold = stepStride;
            }

            sensorState.reportCounter = sensorAbsolute;
            if (sensorType == 18 || sensorType == 19) {
                sensorState.useAccelerometer = false;
            } else {
                sensorState.useAccelerometer = true;
            }
        }

        // Recomputed here because sensorType may have changed after an earlier SensorState was
        // created.
        if (sensorType == 18 || sensorType == 19) {
            sensorState.useAccelerometer = false;
        } else {
            sensorState.useAccelerometer = true;
        }
    }

    /**
     * Returns the cached CachedPreferences wrapper, or opens the service preferences through
     * StepState's storage context and wraps them when the weak reference was cleared, so a wrapper
     * kept by a caller may differ from the one later calls return.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences cached = null;
        if (prefsRef != null) {
            cached = (SharedPreferences) prefsRef.get();
        }

        if (cached == null) {
            Context rawContext = StepState.getStorageContext(this, "service");
            SharedPreferences rawPrefs = rawContext.getSharedPreferences("service", Context.MODE_PRIVATE);
            SharedPreferences wrappedPrefs = new CachedPreferences(rawPrefs, false);
            prefsRef = new WeakReference<>(wrappedPrefs);
            return wrappedPrefs;
        }

        return cached;
    }

    /**
     * Reloads all four values whenever any is negative. Defaults: Long.MAX_VALUE baseline time, so
     * the first counter reading only rebases; date 0; step 0; speed 550.
     */
    public final void loadHardSaveState() {
        if (hardSaveTime < 0L || hardSaveDateTime < 0L || hardSaveStep < 0 || cacheSaveSpeed < 0.0f) {
            SharedPreferences prefs = getPrefs();
            hardSaveTime = prefs.getLong("hard_save_time", Long.MAX_VALUE);
            hardSaveDateTime = prefs.getLong("hard_save_date_time", 0L);
            hardSaveStep = prefs.getInt("hard_save_step", 0);
            cacheSaveSpeed = prefs.getFloat("cache_save_speed", 550.0f);
        }
    }

    /**
     * Logs today's total and the soft-step container's total only when they changed since the last
     * log, then re-posts 276 for 600000 ms later; the hasMessages guard keeps a single tick chain.
     */
    public final void scheduleStatusLog() {
        if (!handler.hasMessages(276)) {
            if (stepSensorLogSteps != currentSteps) {
                logMessage("now steps " + currentSteps + ", " + stepInfo.toSummaryString());
                stepSensorLogSteps = currentSteps;
            }

            if (softLockMode) {
                StepInfoContainer container = screenOffContainer;
                if (container != null) {
                    ArrayList items = container.items;
                    int size = items.size();
                    int totalSteps = 0;
                    for (int index = 0; index < size; index++) {
                        totalSteps += ((StepInfo) items.get(index)).getTotalSteps();
                    }

                    if (lastScreenOffSoftSteps != totalSteps) {
                        logMessage("now screen off soft steps " + totalSteps);
                        lastScreenOffSoftSteps = totalSteps;
                    }
                }
            }

            handler.sendEmptyMessageDelayed(276, 600000L);
        }
    }
}
