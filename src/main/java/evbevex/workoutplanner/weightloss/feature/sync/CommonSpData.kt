/*
 * Builds a snapshot of user profile, weight, water, daily-card, workout, reminder, favourite,
 * guide and step settings, each paired with the time it was last updated, and writes changed
 * values back to the same stores. The init block reads every value once when the object is built.
 * The getters return that snapshot rather than re-reading storage. Each setter first persists the
 * new value together with its update time, then replaces the cached field. Values are spread
 * across several stores (PrefsHelper, UserSettings, WaterPrefs, DailyPrefs, WorkoutPrefs,
 * PrefsStore, a "reminder_sp" file and WeightRepository), and each property reads and writes only
 * its own store.
 */
package evbevex.workoutplanner.weightloss.feature.sync

import android.app.dly.model.DailyCardConfig
import android.content.Context
import com.zaldadex.workout.data.model.Workout
import com.zaldadex.workout.framework.model.FavData
import com.google.code.health.UserWeightInfo
import com.google.gson.reflect.TypeToken
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.model.UserPartData
import java.io.Serializable
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContextHolder
import unnamed.CollectionsHelper
import unnamed.DailyPrefs
import unnamed.GenderUtil
import unnamed.getBoolean
import unnamed.getInt
import unnamed.getLong
import unnamed.getUpdateTime
import unnamed.IndexedComparator
import unnamed.JsonHolder
import unnamed.PrefsHelper
import unnamed.PrefsStore
import unnamed.putBoolean
import unnamed.putFloat
import unnamed.putInt
import unnamed.putLong
import unnamed.putString
import unnamed.ReminderScheduler
import unnamed.SpInfo
import unnamed.StringUtils
import unnamed.UserSettings
import unnamed.WaterPrefs
import unnamed.WeightRepository
import unnamed.WorkoutPrefs

/**
 * Implements Serializable so the snapshot can be passed where Java serialization is expected.
 * Every lateinit field below is assigned in init, so no getter can throw
 * UninitializedPropertyAccessException once construction has finished.
 */
class CommonSpData : Serializable {

    /**
     * Splits an SpInfo into a (data, updateTime) pair. The isNewUserInfo setter uses it to write
     * the value and its timestamp separately.
     */
    private fun <T> spInfoToPair(spinfo: SpInfo<T>): Pair<T, Long> = Pair(spinfo.data, spinfo.updateTime)
    /**
     * The reverse of spInfoToPair: the first element becomes data and the second becomes
     * updateTime. For example, Pair(true, 0L) gives SpInfo(true, 0L), which is what a fresh
     * install produces for the new-user flag.
     */
    private fun <T> pairToSpInfo(pair: Pair<T, Long>): SpInfo<T> {
        return SpInfo(pair.first, pair.second)
    }


    /**
     * Backing fields for the public properties. Each holds the last value read in init or written
     * through its setter, together with its update time. A later change made directly in a store
     * is not reflected here until a new instance is built.
     */
    private lateinit var _isNewUserInfo: SpInfo<Boolean>
    private lateinit var _ageInfo: SpInfo<Int>
    private lateinit var _genderInfo: SpInfo<Int>
    private lateinit var _birthdayInfo: SpInfo<Long>
    private lateinit var _weightStartInfo: SpInfo<Float>
    private lateinit var _weightGoalInfo: SpInfo<Float>
    private lateinit var _heightInfo: SpInfo<Float>
    private lateinit var _weightUnit: SpInfo<Int>
    private lateinit var _heightUnit: SpInfo<Int>
    /**
     * Holds plain UserWeightInfo records without an SpInfo wrapper. Each record carries its own
     * modifyTime, and no separate list-level timestamp is kept.
     */
    private lateinit var _weightInfos: List<UserWeightInfo>
    private lateinit var _drinkConfigInfoModuleEnable: SpInfo<Boolean>
    private lateinit var _drinkConfigInfoCapacityUnit: SpInfo<Int>
    private lateinit var _drinkConfigInfoTargetIndex: SpInfo<Int>
    /**
     * Fields typed SpInfo<X?> hold objects that are stored as JSON strings. Their data is null
     * when the stored string is absent.
     */
    private lateinit var _dailyConfigInfo: SpInfo<DailyCardConfig?>
    private lateinit var _hasUnlockWeightInfo: SpInfo<Boolean>
    private lateinit var _hasSetReminderInfo: SpInfo<Boolean>
    private lateinit var _lastExerciseTimeInfo: SpInfo<Long>
    private lateinit var _lastWorkoutInfo: SpInfo<Workout?>
    private lateinit var _addRestTimeInfo: SpInfo<Int>
    /**
     * Holds the raw reminders string exactly as stored, with no parsing in this class.
     */
    private lateinit var _remindersInfo: SpInfo<String?>
    private lateinit var _favInfo: SpInfo<FavData?>
    private lateinit var _userNameInfo: SpInfo<String?>
    private lateinit var _userGuideLevelInfo: SpInfo<Int>
    private lateinit var _userGuideGoalInfo: SpInfo<Int>
    private lateinit var _userGuideMultiPart: SpInfo<UserPartData?>
    private lateinit var _framesAndGenderTypeInfo: SpInfo<Int>
    private lateinit var _hasShowFirstReminderDialogInfo: SpInfo<Boolean>
    private lateinit var _hasDrinkUnlockedInfo: SpInfo<Boolean>
    private lateinit var _hasOpenStepInfo: SpInfo<Boolean>
    private lateinit var _stepGoalInfo: SpInfo<Int>
    private lateinit var _recommendStepGoalInfo: SpInfo<Boolean>
    private lateinit var _hasStepPausedInfo: SpInfo<Boolean>
    private lateinit var _hasStepActivateInfo: SpInfo<Boolean>
    private lateinit var _hasDrinkActivateInfo: SpInfo<Boolean>



    /**
     * Each block below resolves a key, reads the value with a default for when it is missing, and
     * pairs it with that key's update time. The order of the blocks only matters in that all
     * fields must be assigned before any getter runs.
     */
    init {
        // Reads directly from PrefsHelper's SharedPreferences. The timestamp is fetched explicitly
        // under key + "__udt", which is the same suffix every setter uses when it writes an update
        // time.
        _isNewUserInfo = run {
            val key = StringUtils.decode("", "")
            // A missing flag defaults to true, so a device with nothing stored is treated as a new
            // user.
            val isNewUser = PrefsHelper.getPrefs().getBoolean(key, true)
            // An update time of 0L means the value has never been written with a timestamp.
            val updateTime = PrefsHelper.getPrefs().getLong(key + "__udt", 0L)
            pairToSpInfo(Pair(isNewUser, updateTime))
        }
        // Ints, longs and booleans are read through the UserSettings helper extensions, with 0 or
        // 0L as the default.
        _ageInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(UserSettings.getInt(key, 0), UserSettings.getUpdateTime(key))
        }
        _genderInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(UserSettings.getInt(key, 0), UserSettings.getUpdateTime(key))
        }
        _birthdayInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(UserSettings.getLong(key, 0L), UserSettings.getUpdateTime(key))
        }
        // Floats are read from the underlying SharedPreferences obtained through spWrapper(). If
        // the wrapper or its preferences are null, the elvis operator gives 0F instead of failing.
        _weightStartInfo = run {
            val key = StringUtils.decode("", "")
            val weightStart = UserSettings.spWrapper()?.preferences?.getFloat(key, 0F) ?: 0F
            SpInfo(weightStart, UserSettings.getUpdateTime(key))
        }
        _weightGoalInfo = run {
            val key = StringUtils.decode("", "")
            val weightGoal = UserSettings.spWrapper()?.preferences?.getFloat(key, 0F) ?: 0F
            SpInfo(weightGoal, UserSettings.getUpdateTime(key))
        }
        _heightInfo = run {
            val key = StringUtils.decode("", "")
            val height = UserSettings.spWrapper()?.preferences?.getFloat(key, 0F) ?: 0F
            SpInfo(height, UserSettings.getUpdateTime(key))
        }
        _weightUnit = run {
            val key = StringUtils.decode("", "")
            SpInfo(UserSettings.getInt(key, 0), UserSettings.getUpdateTime(key))
        }
        _heightUnit = run {
            val key = StringUtils.decode("", "")
            SpInfo(UserSettings.getInt(key, 0), UserSettings.getUpdateTime(key))
        }
        // Loads the whole weight history from WeightRepository in one call. The list is kept as
        // returned, with no sorting applied here.
        _weightInfos = run { WeightRepository.loadWeightInfos() }
        _drinkConfigInfoModuleEnable = run {
            // This key comes from a string resource through WaterPrefs.context. If that context is
            // null, the key is null and the value falls back to false. The null key is still
            // passed to getUpdateTime.
            val key = WaterPrefs.context?.getString(R.string.key_drink_config_module_enable)
            val enabled = if (key != null) WaterPrefs.getBoolean(key, false) else false
            SpInfo(enabled, WaterPrefs.getUpdateTime(key))
        }
        _drinkConfigInfoCapacityUnit = run {
            val key = StringUtils.decode("", "")
            SpInfo(WaterPrefs.getInt(key, 0), WaterPrefs.getUpdateTime(key))
        }
        _drinkConfigInfoTargetIndex = run {
            val key = StringUtils.decode("", "")
            // The target index defaults to 4 when nothing is stored, unlike the 0 default used by
            // most neighbouring ints.
            SpInfo(WaterPrefs.getInt(key, 4), WaterPrefs.getUpdateTime(key))
        }
        _dailyConfigInfo = run {
            val key = StringUtils.decode("", "")
            // The JSON string is deserialized only when one is stored. A missing key, a null
            // wrapper or null preferences all leave config as null without calling Gson.
            val config: DailyCardConfig? = DailyPrefs.spWrapper()?.preferences?.getString(key, null)?.let { json ->
                JsonHolder.gson.fromJson<DailyCardConfig?>(json, dailyCardConfigType().type)
            }
            SpInfo(config, DailyPrefs.getUpdateTime(key))
        }
        _hasUnlockWeightInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(DailyPrefs.getBoolean(key, false), DailyPrefs.getUpdateTime(key))
        }
        _hasSetReminderInfo = run {
            // A missing context gives a null key. In that case the reminder flag defaults to true,
            // matching the default used when the key exists but has no value.
            val key = WorkoutPrefs.INSTANCE.context?.getString(R.string.key_has_notification_workout_reminder)
            val hasSetReminder = if (key != null) WorkoutPrefs.getBoolean(key, true) else true
            SpInfo(hasSetReminder, WorkoutPrefs.getUpdateTime(key))
        }
        _lastExerciseTimeInfo = run {
            val key = WorkoutPrefs.INSTANCE.context?.getString(R.string.key_last_exercise_time)
            val lastExerciseTime = if (key != null) WorkoutPrefs.getLong(key, 0L) else 0L
            SpInfo(lastExerciseTime, WorkoutPrefs.getUpdateTime(key))
        }
        // The last workout is read under a key from StringUtils.decode. The lastWorkoutInfo setter
        // writes under the R.string.key_init_workout_info resource instead.
        _lastWorkoutInfo = run {
            val key = StringUtils.decode("", "")
            val workout: Workout? = WorkoutPrefs.spWrapper()?.preferences?.getString(key, null)?.let { json ->
                JsonHolder.gson.fromJson<Workout?>(json, workoutType().type)
            }
            SpInfo(workout, WorkoutPrefs.getUpdateTime(key))
        }
        _addRestTimeInfo = run {
            val key = WorkoutPrefs.INSTANCE.context?.getString(R.string.key_add_rest_time)
            val addRestTime = if (key != null) WorkoutPrefs.getInt(key, 0) else 0
            SpInfo(addRestTime, WorkoutPrefs.getUpdateTime(key))
        }
        // Opens the private "reminder_sp" file twice: once for the "reminders" string (default "")
        // and once for its stored "reminders_update_time" (default 0L).
        _remindersInfo = run {
            SpInfo(
                AppContextHolder.getContext().getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).getString("reminders", ""),
                AppContextHolder.getContext().getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).getLong("reminders_update_time", 0L)
            )
        }
        // The favourite data is read under a decoded key, but the favInfo setter writes under
        // R.string.key_favorite_data_string. The JSON is parsed with the FavData TypeToken only
        // when a string is present.
        _favInfo = run {
            val key = StringUtils.decode("", "")
            val favData: FavData? = WorkoutPrefs.spWrapper()?.preferences?.getString(key, null)?.let { json ->
                JsonHolder.gson.fromJson<FavData?>(json, favDataType().type)
            }
            SpInfo(favData, WorkoutPrefs.getUpdateTime(key))
        }
        // The user name defaults to an empty string rather than null when it is missing.
        _userNameInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getString(key, ""), PrefsStore.getUpdateTime(key))
        }
        _userGuideLevelInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getInt(key, 0), PrefsStore.getUpdateTime(key))
        }
        _userGuideGoalInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getInt(key, 0), PrefsStore.getUpdateTime(key))
        }
        _userGuideMultiPart = run {
            val key = StringUtils.decode("", "")
            val partData: UserPartData? = PrefsStore.spWrapper()?.preferences?.getString(key, null)?.let { json ->
                JsonHolder.gson.fromJson<UserPartData?>(json, userPartDataType().type)
            }
            SpInfo(partData, PrefsStore.getUpdateTime(key))
        }
        _framesAndGenderTypeInfo = run {
            val key = StringUtils.decode("", "")
            // The frames-and-gender type defaults to 2 when nothing is stored.
            SpInfo(PrefsStore.getInt(key, 2), PrefsStore.getUpdateTime(key))
        }
        _hasShowFirstReminderDialogInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getBoolean(key, false), PrefsStore.getUpdateTime(key))
        }
        _hasDrinkUnlockedInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getBoolean(key, false), PrefsStore.getUpdateTime(key))
        }
        _hasOpenStepInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getBoolean(key, false), PrefsStore.getUpdateTime(key))
        }
        _stepGoalInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getInt(key, 0), PrefsStore.getUpdateTime(key))
        }
        _recommendStepGoalInfo = run {
            val key = StringUtils.decode("", "")
            // The recommend-step-goal flag defaults to true. The other step and drink flags below
            // default to false.
            SpInfo(PrefsStore.getBoolean(key, true), PrefsStore.getUpdateTime(key))
        }
        _hasStepPausedInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getBoolean(key, false), PrefsStore.getUpdateTime(key))
        }
        _hasStepActivateInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getBoolean(key, false), PrefsStore.getUpdateTime(key))
        }
        _hasDrinkActivateInfo = run {
            val key = StringUtils.decode("", "")
            SpInfo(PrefsStore.getBoolean(key, false), PrefsStore.getUpdateTime(key))
        }
    }

    /**
     * Each of these helpers returns an anonymous TypeToken subclass. Gson reads the captured
     * generic argument from the subclass, which plain DailyCardConfig::class cannot supply for a
     * nullable generic target.
     */
    private fun dailyCardConfigType(): TypeToken<DailyCardConfig?> {
        return object : TypeToken<DailyCardConfig?>() {};
    }

    private fun workoutType(): TypeToken<Workout?> {
        return object : TypeToken<Workout?>() {};
    }

    private fun favDataType(): TypeToken<FavData?> {
        return object : TypeToken<FavData?>() {};
    }

    private fun userPartDataType(): TypeToken<UserPartData?> {
        return object : TypeToken<UserPartData?>() {};
    }
    /**
     * Unlike most setters, this one writes through a single SharedPreferences editor. The value
     * and its "__udt" timestamp go into one edit.
     */
    var isNewUserInfo:SpInfo<Boolean>
        get() = _isNewUserInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val pair=spInfoToPair(value)
            val editor = PrefsHelper.getPrefs().edit()
            // The cast is safe here because the property type fixes data as Boolean.
            editor.putBoolean(key, pair.first as Boolean)
            editor.putLong(key + "__udt", pair.second)
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            // The cached field is replaced right after it.
            editor.apply()
            _isNewUserInfo=value
        }
    /**
     * The UserSettings setters store the data with a put chosen by its runtime type, then store
     * the update time under key + "__udt". For example, SpInfo(30, 1000L) takes the Int branch
     * (putInt(key, 30, commit)), then calls putLong(key + "__udt", 1000L, commit).
     */
    var ageInfo:SpInfo<Int>
        get() = _ageInfo
        set(value) {
            val key = StringUtils.decode("", "")
            // Reads the commit mode once, so the data write and the timestamp write use the same
            // mode.
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _ageInfo=value
        }
    /**
     * Besides persisting the value and timestamp, this setter pushes the new gender into
     * GenderUtil before caching it, so code that reads gender from GenderUtil sees the change.
     */
    var genderInfo:SpInfo<Int>
        get() = _genderInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            GenderUtil.setGender(value.data)
            _genderInfo=value
        }
    /**
     * The birthday is a Long, so it goes through putLong. The timestamp follows under the "__udt"
     * suffix.
     */
    var birthdayInfo:SpInfo<Long>
        get() = _birthdayInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _birthdayInfo=value
        }
    /**
     * Float values go through putFloat. The float stays binary, and no string conversion happens
     * on this path.
     */
    var weightStartInfo:SpInfo<Float>
        get() = _weightStartInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _weightStartInfo=value
        }
    /**
     * Writes the goal weight and its update time in the same way as the start weight.
     */
    var weightGoalInfo:SpInfo<Float>
        get() = _weightGoalInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _weightGoalInfo=value
        }
    /**
     * Height is stored as a Float with its own "__udt" timestamp, separate from the unit setting
     * below.
     */
    var heightInfo:SpInfo<Float>
        get() = _heightInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _heightInfo=value
        }
    /**
     * The weight unit is stored as an Int. Nothing here converts stored weights when the unit
     * changes.
     */
    var weightUnit:SpInfo<Int>
        get() = _weightUnit
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _weightUnit=value
        }
    /**
     * The height unit is stored the same way as the weight unit: an Int with its own update time.
     */
    var heightUnit:SpInfo<Int>
        get() = _heightUnit
        set(value) {
            val key = StringUtils.decode("", "")
            val commit = UserSettings.commitImmediately
            val data: Any? = value.data
            when (data) {
                is Long -> UserSettings.putLong(key, data, commit)
                is String -> UserSettings.putString(key, data, commit)
                is Int -> UserSettings.putInt(key, data, commit)
                is Boolean -> UserSettings.putBoolean(key, data, commit)
                is Float -> UserSettings.putFloat(key, data, commit)
                else -> UserSettings.putString(key, JsonHolder.gson.toJson(data), UserSettings.shouldCommit())
            }
            UserSettings.putLong(key + "__udt", value.updateTime, commit)
            _heightUnit=value
        }
    /**
     * Setting this property replaces the whole stored weight history and refreshes the
     * current-weight fields in UserSettings.
     */
    var weightInfos:List<UserWeightInfo>
        get() = _weightInfos
        /**
         * JSONObject.put can throw JSONException, and the setter declares it so Java callers see
         * the checked exception.
         */
        @Throws(JSONException::class)
        set(value) {
            // Holds WeightRepository's monitor while sorting and writing, so blocks synchronized
            // on the same object cannot interleave with this update.
            synchronized(WeightRepository) {
                // Sorts the caller's list in place. The caller's own list is reordered, and the
                // order decides which record counts as the latest.
                Collections.sort(value, IndexedComparator(23))
                // With an empty list nothing is written and the cache is not cleared. The empty
                // list is still cached in the field below.
                if (value.isNotEmpty()) {
                    // After sorting, the record returned by CollectionsHelper.last supplies the
                    // current weight and the weight update time.
                    val info = CollectionsHelper.last(value)
                    UserSettings.currentWeight = info.weight.toFloat()
                    // This assignment is immediately replaced by the record's modifyTime on the
                    // next line, so the value that remains is modifyTime.
                    UserSettings.weightUpdateTime = System.currentTimeMillis()
                    UserSettings.weightUpdateTime = info.modifyTime
                    // Stored as a JSON array of {date, weight, modifyTime}
                    val array = JSONArray()
                    // Destructures each UserWeightInfo by component order. The first three
                    // components are taken as weight, date and modifyTime, then written under
                    // explicit JSON keys.
                    for ((weight, date, modifyTime) in value) {
                        array.put(JSONObject().put("date", date).put("weight", weight)
                            .put("modifyTime", modifyTime))
                    }
                    // The whole history is saved as one JSON array string. For example, two
                    // records produce "[{...},{...}]", each with date, weight and modifyTime.
                    UserSettings.weightListJson = array.toString()
                    // Clears WeightRepository's cached list, if one exists, so its next read does
                    // not return the weights that were just replaced.
                    WeightRepository.cachedWeights?.clear()
                }
            }
            // Cached outside the lock and regardless of whether the list was empty.
            _weightInfos=value
        }
    /**
     * WaterPrefs writes pass false as the third argument for both the value and the timestamp.
     */
    var drinkConfigInfoModuleEnable:SpInfo<Boolean>
        get() = _drinkConfigInfoModuleEnable
        set(value) {
            // Persists only when a context is available to resolve the key. Without one, nothing
            // is stored but the in-memory field is still updated below.
            WaterPrefs.context?.getString(R.string.key_drink_config_module_enable)?.let { key ->
                val data: Any? = value.data
                when (data) {
                    is Long -> WaterPrefs.putLong(key, data, false)
                    is String -> WaterPrefs.putString(key, data, false)
                    is Int -> WaterPrefs.putInt(key, data, false)
                    is Boolean -> WaterPrefs.putBoolean(key, data, false)
                    is Float -> WaterPrefs.putFloat(key, data, false)
                    else -> WaterPrefs.putString(key, JsonHolder.gson.toJson(data), false)
                }
                WaterPrefs.putLong(key + "__udt", value.updateTime, false)
            }
            _drinkConfigInfoModuleEnable=value
        }
    /**
     * The capacity unit uses a decoded key, so it is written even when WaterPrefs.context is null.
     */
    var drinkConfigInfoCapacityUnit:SpInfo<Int>
        get() = _drinkConfigInfoCapacityUnit
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> WaterPrefs.putLong(key, data, false)
                is String -> WaterPrefs.putString(key, data, false)
                is Int -> WaterPrefs.putInt(key, data, false)
                is Boolean -> WaterPrefs.putBoolean(key, data, false)
                is Float -> WaterPrefs.putFloat(key, data, false)
                else -> WaterPrefs.putString(key, JsonHolder.gson.toJson(data), false)
            }
            WaterPrefs.putLong(key + "__udt", value.updateTime, false)
            _drinkConfigInfoCapacityUnit=value
        }
    /**
     * The target index is written under the same decoded key it is read from, along with its
     * "__udt" timestamp.
     */
    var drinkConfigInfoTargetIndex:SpInfo<Int>
        get() = _drinkConfigInfoTargetIndex
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> WaterPrefs.putLong(key, data, false)
                is String -> WaterPrefs.putString(key, data, false)
                is Int -> WaterPrefs.putInt(key, data, false)
                is Boolean -> WaterPrefs.putBoolean(key, data, false)
                is Float -> WaterPrefs.putFloat(key, data, false)
                else -> WaterPrefs.putString(key, JsonHolder.gson.toJson(data), false)
            }
            WaterPrefs.putLong(key + "__udt", value.updateTime, false)
            _drinkConfigInfoTargetIndex=value
        }
    /**
     * A DailyCardConfig matches none of the primitive branches, so it reaches the else branch and
     * is stored as Gson JSON. That matches the JSON read in init.
     */
    var dailyConfigInfo:SpInfo<DailyCardConfig?>
        get() = _dailyConfigInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> DailyPrefs.putLong(key, data, false)
                is String -> DailyPrefs.putString(key, data, false)
                is Int -> DailyPrefs.putInt(key, data, false)
                is Boolean -> DailyPrefs.putBoolean(key, data, false)
                is Float -> DailyPrefs.putFloat(key, data, false)
                else -> DailyPrefs.putString(key, JsonHolder.gson.toJson(data), false)
            }
            DailyPrefs.putLong(key + "__udt", value.updateTime, false)
            _dailyConfigInfo=value
        }
    /**
     * This flag is stored in DailyPrefs as a Boolean with a timestamp, like the other DailyPrefs
     * entries.
     */
    var hasUnlockWeightInfo:SpInfo<Boolean>
        get() = _hasUnlockWeightInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> DailyPrefs.putLong(key, data, false)
                is String -> DailyPrefs.putString(key, data, false)
                is Int -> DailyPrefs.putInt(key, data, false)
                is Boolean -> DailyPrefs.putBoolean(key, data, false)
                is Float -> DailyPrefs.putFloat(key, data, false)
                else -> DailyPrefs.putString(key, JsonHolder.gson.toJson(data), false)
            }
            DailyPrefs.putLong(key + "__udt", value.updateTime, false)
            _hasUnlockWeightInfo=value
        }
    /**
     * The key comes from a resource. If WorkoutPrefs.INSTANCE.context is null, both writes are
     * skipped while the cached field is still replaced.
     */
    var hasSetReminderInfo:SpInfo<Boolean>
        get() = _hasSetReminderInfo
        set(value) {
            WorkoutPrefs.INSTANCE.context?.getString(R.string.key_has_notification_workout_reminder)?.let { key ->
                val data: Any? = value.data
                when (data) {
                    is Long -> WorkoutPrefs.putLong(key, data, false)
                    is String -> WorkoutPrefs.putString(key, data, false)
                    is Int -> WorkoutPrefs.putInt(key, data, false)
                    is Boolean -> WorkoutPrefs.putBoolean(key, data, false)
                    is Float -> WorkoutPrefs.putFloat(key, data, false)
                    else -> WorkoutPrefs.putString(key, JsonHolder.gson.toJson(data), false)
                }
                WorkoutPrefs.putLong(key + "__udt", value.updateTime, false)
            }
            _hasSetReminderInfo=value
        }
    /**
     * The last exercise time is a Long, stored through putLong under a resource key. A missing
     * context skips persistence.
     */
    var lastExerciseTimeInfo:SpInfo<Long>
        get() = _lastExerciseTimeInfo
        set(value) {
            WorkoutPrefs.INSTANCE.context?.getString(R.string.key_last_exercise_time)?.let { key ->
                val data: Any? = value.data
                when (data) {
                    is Long -> WorkoutPrefs.putLong(key, data, false)
                    is String -> WorkoutPrefs.putString(key, data, false)
                    is Int -> WorkoutPrefs.putInt(key, data, false)
                    is Boolean -> WorkoutPrefs.putBoolean(key, data, false)
                    is Float -> WorkoutPrefs.putFloat(key, data, false)
                    else -> WorkoutPrefs.putString(key, JsonHolder.gson.toJson(data), false)
                }
                WorkoutPrefs.putLong(key + "__udt", value.updateTime, false)
            }
            _lastExerciseTimeInfo=value
        }
    /**
     * The Workout is stored as JSON through the else branch. The key here comes from
     * R.string.key_init_workout_info, resolved through the context.
     */
    var lastWorkoutInfo:SpInfo<Workout?>
        get() = _lastWorkoutInfo
        set(value) {
            WorkoutPrefs.INSTANCE.context?.getString(R.string.key_init_workout_info)?.let { key ->
                val data: Any? = value.data
                when (data) {
                    is Long -> WorkoutPrefs.putLong(key, data, false)
                    is String -> WorkoutPrefs.putString(key, data, false)
                    is Int -> WorkoutPrefs.putInt(key, data, false)
                    is Boolean -> WorkoutPrefs.putBoolean(key, data, false)
                    is Float -> WorkoutPrefs.putFloat(key, data, false)
                    else -> WorkoutPrefs.putString(key, JsonHolder.gson.toJson(data), false)
                }
                WorkoutPrefs.putLong(key + "__udt", value.updateTime, false)
            }
            _lastWorkoutInfo=value
        }
    /**
     * The added rest time is stored as an Int under a resource key, and its timestamp goes under
     * the same key plus "__udt".
     */
    var addRestTimeInfo:SpInfo<Int>
        get() = _addRestTimeInfo
        set(value) {
            WorkoutPrefs.INSTANCE.context?.getString(R.string.key_add_rest_time)?.let { key ->
                val data: Any? = value.data
                when (data) {
                    is Long -> WorkoutPrefs.putLong(key, data, false)
                    is String -> WorkoutPrefs.putString(key, data, false)
                    is Int -> WorkoutPrefs.putInt(key, data, false)
                    is Boolean -> WorkoutPrefs.putBoolean(key, data, false)
                    is Float -> WorkoutPrefs.putFloat(key, data, false)
                    else -> WorkoutPrefs.putString(key, JsonHolder.gson.toJson(data), false)
                }
                WorkoutPrefs.putLong(key + "__udt", value.updateTime, false)
            }
            _addRestTimeInfo=value
        }
    /**
     * Reminders bypass the put-by-type pattern. The string is written directly to "reminder_sp",
     * and its update time is handed to ReminderScheduler.
     */
    var remindersInfo:SpInfo<String?>
        get() = _remindersInfo
        set(value) {
            val context = AppContextHolder.getContext()
            // commit() writes synchronously, so the reminders string is on disk before the update
            // time is saved.
            context.getSharedPreferences(
                "reminder_sp",
                Context.MODE_PRIVATE
            ).edit().putString(
                "reminders",
                value.data
            ).commit()
            // The update time is passed to ReminderScheduler rather than written here. This class
            // reads it back from "reminders_update_time" in init.
            ReminderScheduler.saveRemindersUpdateTime(AppContextHolder.getContext(), value.updateTime)
            _remindersInfo=value
        }
    /**
     * FavData is stored as JSON under R.string.key_favorite_data_string when the context is
     * present. Otherwise only the cached value changes.
     */
    var favInfo:SpInfo<FavData?>
        get() = _favInfo
        set(value) {
            WorkoutPrefs.INSTANCE.context?.getString(R.string.key_favorite_data_string)?.let { key ->
                val data: Any? = value.data
                when (data) {
                    is Long -> WorkoutPrefs.putLong(key, data, false)
                    is String -> WorkoutPrefs.putString(key, data, false)
                    is Int -> WorkoutPrefs.putInt(key, data, false)
                    is Boolean -> WorkoutPrefs.putBoolean(key, data, false)
                    is Float -> WorkoutPrefs.putFloat(key, data, false)
                    else -> WorkoutPrefs.putString(key, JsonHolder.gson.toJson(data), false)
                }
                WorkoutPrefs.putLong(key + "__udt", value.updateTime, false)
            }
            _favInfo=value
        }
    /**
     * PrefsStore setters pass false as the third argument on both writes, then cache the value.
     */
    var userNameInfo:SpInfo<String?>
        get() = _userNameInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            // A String name takes the String branch. A null name falls to the else branch and is
            // stored as the Gson JSON for null.
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _userNameInfo=value
        }
    /**
     * The guide level is an Int in PrefsStore, paired with an update time under the "__udt"
     * suffix.
     */
    var userGuideLevelInfo:SpInfo<Int>
        get() = _userGuideLevelInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _userGuideLevelInfo=value
        }
    /**
     * Stores the guide goal in the same way as the guide level, using a separate decoded key.
     */
    var userGuideGoalInfo:SpInfo<Int>
        get() = _userGuideGoalInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _userGuideGoalInfo=value
        }
    /**
     * UserPartData is not a primitive, so it is stored as Gson JSON, which init parses back with
     * the UserPartData TypeToken.
     */
    var userGuideMultiPart:SpInfo<UserPartData?>
        get() = _userGuideMultiPart
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _userGuideMultiPart=value
        }
    /**
     * The frames-and-gender type is written as an Int. When no value has been stored, a read still
     * returns the default of 2 used in init.
     */
    var framesAndGenderTypeInfo:SpInfo<Int>
        get() = _framesAndGenderTypeInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _framesAndGenderTypeInfo=value
        }
    /**
     * Records whether the first reminder dialog has been shown, as a Boolean with its own update
     * time.
     */
    var hasShowFirstReminderDialogInfo:SpInfo<Boolean>
        get() = _hasShowFirstReminderDialogInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _hasShowFirstReminderDialogInfo=value
        }
    /**
     * Stores the drink-unlocked flag as a Boolean in PrefsStore, separate from the WaterPrefs
     * drink settings above.
     */
    var hasDrinkUnlockedInfo:SpInfo<Boolean>
        get() = _hasDrinkUnlockedInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _hasDrinkUnlockedInfo=value
        }
    /**
     * Stores the step-open flag. Each step property has its own key and timestamp, so updating one
     * does not touch the others.
     */
    var hasOpenStepInfo:SpInfo<Boolean>
        get() = _hasOpenStepInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _hasOpenStepInfo=value
        }
    /**
     * The step goal is stored as an Int. Nothing here limits its range, so any Int passed in is
     * written unchanged.
     */
    var stepGoalInfo:SpInfo<Int>
        get() = _stepGoalInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _stepGoalInfo=value
        }
    /**
     * Writes the recommend-step-goal flag. When nothing has been stored, reads default to true.
     */
    var recommendStepGoalInfo:SpInfo<Boolean>
        get() = _recommendStepGoalInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _recommendStepGoalInfo=value
        }
    /**
     * Stores the step-paused flag with its update time, following the same two-write order as the
     * other PrefsStore setters.
     */
    var hasStepPausedInfo:SpInfo<Boolean>
        get() = _hasStepPausedInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _hasStepPausedInfo=value
        }
    /**
     * Stores the step-activate flag as a Boolean with its own "__udt" timestamp.
     */
    var hasStepActivateInfo:SpInfo<Boolean>
        get() = _hasStepActivateInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            _hasStepActivateInfo=value
        }
    /**
     * The last PrefsStore setter follows the same order: write the value by type, write its update
     * time, then replace the cached field.
     */
    var hasDrinkActivateInfo:SpInfo<Boolean>
        get() = _hasDrinkActivateInfo
        set(value) {
            val key = StringUtils.decode("", "")
            val data: Any? = value.data
            when (data) {
                is Long -> PrefsStore.putLong(key, data, false)
                is String -> PrefsStore.putString(key, data, false)
                is Int -> PrefsStore.putInt(key, data, false)
                is Boolean -> PrefsStore.putBoolean(key, data, false)
                is Float -> PrefsStore.putFloat(key, data, false)
                else -> PrefsStore.putString(key, JsonHolder.gson.toJson(data), false)
            }
            PrefsStore.putLong(key + "__udt", value.updateTime, false)
            // Replacing the field last means the getter keeps returning the old value until both
            // writes have been issued.
            _hasDrinkActivateInfo=value
        }



}
