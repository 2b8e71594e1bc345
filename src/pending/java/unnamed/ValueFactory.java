package unnamed;

import android.graphics.Color;
import android.media.SoundPool;

import com.cylalor.workouthelper.vo.WorkoutVo;
import com.zaldadex.workout.db.WorkoutDao;
import com.zaldadex.workout.data.model.RecentWorkout;
import com.zaldadex.workout.data.model.Workout;

import com.zaldadex.workout.debuglab.DebugActionDetailActivity;
import com.inmobi.media.Ba;
import com.inmobi.media.Ej;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.me.FavoriteFragment;
import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter;
import evbevex.workoutplanner.weightloss.feature.workouts.ClassicAdapter;
import evbevex.workoutplanner.weightloss.feature.workouts.FastWorkoutsActivity;

import java.util.Objects;

import kotlin.reflect.KProperty;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class ValueFactory implements Function0 {
    public final int switching_field;

    public ValueFactory(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.Callback0
    public final Object invoke() {
        int mode = 3;
        int noValue = -1;
        switch (this.switching_field) {
            case 0:
                long currentTime = System.currentTimeMillis();
                ConfigPrefs configPrefs = ConfigPrefs.instance;
                configPrefs.getClass();
                KProperty[] prefProperties = ConfigPrefs.properties;
                if (((Boolean) ConfigPrefs.retentionEnabled.getValue(configPrefs, prefProperties[2])).booleanValue()) {
                    PreferenceProperty firstOpenPref = ConfigPrefs.firstOpenTime;
                    long storedTime = ((Number) firstOpenPref.getValue(configPrefs, prefProperties[3])).longValue();
                    Long firstOpen = Long.valueOf(storedTime);
                    if (storedTime == 0) {
                        firstOpen = null;
                    }
                    long baseTime;
                    if (firstOpen != null) {
                        baseTime = firstOpen.longValue();
                    } else {
                        firstOpenPref.setValue(configPrefs, prefProperties[3], currentTime);
                        baseTime = currentTime;
                    }
                    int dayIndex = ToolkitUtils.daysBetween(baseTime, currentTime);
                    if (dayIndex >= 0 && dayIndex < 8) {
                        AnalyticsLogger.log("key_index", LongAppender.append(dayIndex, "retention_new_day_"), "retention_new&" + dayIndex);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return new AllWorkoutAdapter();
            case 2:
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
            case 3:
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
            case 4:
                return Ba.b();
            case 5:
                SyncSettings syncSettings = SyncSettings.instance;
                syncSettings.getClass();
                PrefProperty interruptedPref = SyncSettings.interruptedWorkout;
                KProperty[] syncProperties = SyncSettings.properties;
                Workout workout;
                if (((String) interruptedPref.getValue(syncSettings, syncProperties[0])).length() == 0) {
                    DebugLogger.tag("saveInterrupt").log("");
                    workout = null;
                } else {
                    try {
                        String json = (String) interruptedPref.getValue(syncSettings, syncProperties[0]);
                        JSONObject object = new JSONObject(json);
                        long workoutId = object.getLong("workoutId");
                        int workoutDay = object.getInt("day");
                        long startTime = object.getLong("startTime");
                        long endTime = object.getLong("endTime");
                        int exerciseTime = object.getInt("exerciseTime");
                        int restTime = object.getInt("restTime");
                        int curActionIndex = object.getInt("curActionIndex");
                        int totalActionCount = object.getInt("totalActionCount");
                        double calories = object.getDouble("calories");
                        workout = new Workout(workoutId, workoutDay, startTime, endTime, exerciseTime, restTime, curActionIndex, totalActionCount, calories);
                        DebugLogger.tag("saveInterrupt").log("存在中断数据");
                    } catch (Exception e) {
                        DebugLogger.tag("saveInterrupt").log(fq0.g("转换中断数据异常 ", e.getMessage()));
                        workout = null;
                    }
                }
                if (workout != null) {
                    DebugLogger.tag("saveInterrupt").log("开始保存中断数据");
                    RecentWorkout recentWorkout = null;
                    try {
                        long planId = CollectorHandle.planIdOf(workout.getWorkoutId());
                        int dayCount = CollectorHandle.dayCountOf(planId);
                        Long recentId = workout.getWorkoutId();
                        int recentDay = workout.getDay();
                        Long recentEndTime = workout.getEndTime();
                        Float progress = CollectorHandle.isPlan(planId) ? (float) CalorieCalculator.calculate(dayCount, planId) : -1.0f;
                        int exerciseCount = CollectorHandle.isPlan(planId) ? ExerciseCounter.countFor(workout.getWorkoutId()) : noValue;
                        recentWorkout = new RecentWorkout(recentId, recentDay, recentEndTime, progress, exerciseCount);
                    } catch (Exception ignored) {
                    }
                    try {
                        if (recentWorkout != null) {
                            DebugViewModel holder = WorkoutRepository.dbHolder;
                            if (holder != null) {
                                ((WorkoutDao) holder.dao).insert(workout);
                            }
                            WorkoutStore workoutStore = WorkoutStore.instance;
                            workoutStore.getClass();
                            WorkoutStore.lastWorkout.setValue(workoutStore, WorkoutStore.properties[2], workout);
                            WorkoutRepository.addRecent(recentWorkout);
                        }
                        DebugLogger.tag("saveInterrupt").log("恢复中断数据成功");
                    } catch (Exception ignored) {
                    } finally {
                        SyncSettings.interruptedWorkout.setValue(syncSettings, SyncSettings.properties[0], "");
                    }
                }
                WorkoutRepository.getRecentWorkouts().isEmpty();
                return Unit.INSTANCE;
            case 6:
                return new ClassicAdapter();
            case 7:
                return new String[]{StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", "")};
            case 8:
                return new String[]{StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", ""), StringUtils.resolve("", "")};
            case 9:
                return new x61();
            case 10:
                return Color.parseColor(StringUtils.resolve("", ""));
            case 11:
                return Color.parseColor(StringUtils.resolve("", ""));
            case 12:
                return Color.parseColor(StringUtils.resolve("", ""));
            case 13:
                return Color.parseColor(StringUtils.resolve("", ""));
            case 14:
                WorkoutVo debugWorkout = DebugActionDetailActivity.workoutVo;
                if (debugWorkout != null) {
                    return debugWorkout;
                }
                kx1 emptyList = kx1.a;
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                return new WorkoutVo(0L, emptyList, emptyMap, emptyMap);
            case 15:
                return pq3.b("io.ktor.client.plugins.SaveBody");
            case 16:
                return new ks1();
            case 17:
                return Ej.A();
            case 18:
                return Ej.C();
            case 19:
                return Ej.f();
            case 20:
                ConfigPrefs retentionPrefs = ConfigPrefs.instance;
                retentionPrefs.getClass();
                Boolean retention = (Boolean) ConfigPrefs.retentionEnabled.getValue(retentionPrefs, ConfigPrefs.properties[2]);
                retention.booleanValue();
                return retention;
            case 21:
                int soundMode = AppState.INSTANCE.getMode();
                if (soundMode == 0) {
                    WorkoutCache.isCacheEnabled = true;
                } else if (soundMode != 1) {
                    WorkoutCache.isCacheEnabled = true;
                    mode = 1;
                } else {
                    WorkoutCache.isCacheEnabled = false;
                    mode = 3;
                }
                return mode;
            case 22:
                try {
                    Objects.toString(SoundHolder.soundPool);
                    SoundPool soundPool = SoundHolder.soundPool;
                    if (soundPool != null) {
                        soundPool.release();
                    }
                    SoundHolder.soundPool = null;
                    zd3 job = SoundHolder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    SoundHolder.job = null;
                    vf0 scope = SoundHolder.scope;
                    if (scope != null) {
                        rg.j(scope, null);
                    }
                    SoundHolder.scope = null;
                    jc0 playChannel = SoundHolder.playChannel;
                    if (playChannel != null) {
                        xc0.Q(playChannel);
                    }
                    SoundHolder.playChannel = null;
                    jc0 speakChannel = SoundHolder.speakChannel;
                    if (speakChannel != null) {
                        xc0.Q(speakChannel);
                    }
                    SoundHolder.speakChannel = null;
                    vf0 ioScope = SoundHolder.ioScope;
                    if (ioScope != null) {
                        rg.j(ioScope, null);
                    }
                    SoundHolder.ioScope = null;
                    SoundHolder.currentId = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 23:
                return BillingManager.create();
            case 24:
                return RemoteConfigHolder.instance.load();
            case 25:
                return ui9.K(new Integer[]{2131952127, 2131952825, 2131952126});
            case 26:
                return ui9.K(new Integer[]{Integer.valueOf(R.drawable.icon_hard), Integer.valueOf(R.drawable.icon_easy), Integer.valueOf(R.drawable.icon_right)});
            case 27:
                AppConfig appConfig = AppConfig.instance;
                appConfig.getClass();
                Boolean enabled = (Boolean) AppConfig.enabledFlag.getValue(appConfig, AppConfig.properties[0]);
                enabled.getClass();
                return enabled;
            case 28:
                kx1 fastItems = kx1.a;
                StringUtils.resolve("", "");
                return new FastWorkoutsActivity.FastWorkoutAdapter(R.layout.item_fast_workout, fastItems);
            default:
                kx1 favoriteItems = kx1.a;
                StringUtils.resolve("", "");
                return new FavoriteFragment.FavoriteAdapter(R.layout.item_tag_categories, favoriteItems);
        }
    }
}
