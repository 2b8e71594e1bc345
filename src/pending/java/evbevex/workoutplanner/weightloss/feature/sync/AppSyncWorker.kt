package evbevex.workoutplanner.weightloss.feature.sync

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.core.lg.sync.ZipSyncUserDataWorker
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.model.DayProgress
import androidx.room.data.model.RecentWorkout
import androidx.room.data.model.Workout
import androidx.room.data.model.WorkoutProgress

import com.zaldadex.adjustdifficult.model.WorkoutDiff
import com.zaldadex.adjustdifficult.model.WorkoutDiffMap
import com.zaldadex.pedometer.model.HourInfo
import com.zaldadex.pedometer.model.StepInfo
import com.zaldadex.pedometer.provider.PedometerProvider
import com.zaldadex.workout.framework.db.PlanStatus
import com.zaldadex.workout.waterplan.data.WaterRecord
import com.zaldadex.workout.waterplan.data.WaterRecordRepository
import com.google.code.health.UserWeightInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import unnamed.AppHolder
import unnamed.DayUtils
import unnamed.DbQueries
import unnamed.EventDispatcher
import unnamed.PlanStatusDbHelper
import unnamed.PlanStatusRepository
import unnamed.SpInfo
import unnamed.StepCounter
import unnamed.StepDataStore
import unnamed.StepDateUtils
import unnamed.StringCodec
import unnamed.SyncDebug
import unnamed.SyncEvent
import unnamed.SyncFiles
import unnamed.SyncJson
import unnamed.SyncLogger
import unnamed.SyncTrace
import unnamed.TextFiles
import unnamed.WaterRecordQueries
import unnamed.WorkoutDaoManager
import unnamed.WorkoutDiffStore
import unnamed.WorkoutProgressStore
import unnamed.WorkoutStats

class AppSyncWorker : ZipSyncUserDataWorker() {
    companion object {
        @JvmField
        val TAG = StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_COMMON = StringCodec.decode(
            "",
            ""
        )

        @JvmField
        val FILE_NAME_WORKOUT_HISTORY =
            StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_RECENT_WORKOUT =
            StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_STEP =
            StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_DRINK =
            StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_PLAN_STATUS =
            StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_WORKOUT_PROGRESS =
            StringCodec.decode("", "")

        @JvmField
        val FILE_NAME_WORKOUT_DIFF =
            StringCodec.decode("", "")
    }

    override suspend fun mergeUserData(): Int {
        var totalCount = 0
        SyncTrace.log(StringCodec.decode("", ""))

        totalCount += mergeCommonSp()
        totalCount += mergeWorkoutHistory()
        totalCount += mergeRecentWorkout()
        totalCount += mergePlanStatus()
        totalCount += mergeDrink()
        totalCount += mergeStep()
        totalCount += mergeWorkoutProgress()
        totalCount += mergeWorkoutDiff()

        SyncTrace.log(StringCodec.decode("", "") + totalCount)
        return totalCount
    }

    private fun mergeCommonSp(): Int {
        val remote = CommonSpData()
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_COMMON)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_COMMON)
        val localByteArray = Gson().toJson(remote)
        val cloudByteArray = TextFiles.read(appFile)
        if (localByteArray == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val local: CommonSpData =
                Gson().b(CommonSpData::class.java, cloudByteArray)
            // 是否是新用户
            remote.setNewUserInfo(
                checkNewUserInfo(
                    remote.isNewUserInfo(),
                    local.isNewUserInfo()
                )
            )
            // 基础信息
            remote.setAgeInfo(checkSpInfo(remote.getAgeInfo(), local.getAgeInfo()))
            remote.setGenderInfo(checkSpInfo(remote.getGenderInfo(), local.getGenderInfo()))
            remote.setBirthdayInfo(
                checkSpInfo(remote.getBirthdayInfo(), local.getBirthdayInfo())
            )
            remote.setWeightStartInfo(
                checkSpInfo(remote.getWeightStartInfo(), local.getWeightStartInfo())
            )
            remote.setWeightGoalInfo(
                checkSpInfo(remote.getWeightGoalInfo(), local.getWeightGoalInfo())
            )
            remote.setHeightInfo(checkSpInfo(remote.getHeightInfo(), local.getHeightInfo()))
            remote.setWeightInfos(
                checkWeightInfos(remote.getWeightInfos(), local.getWeightInfos())
            )
            remote.setWeightUnit(checkSpInfo(remote.getWeightUnit(), local.getWeightUnit()))
            remote.setHeightUnit(checkSpInfo(remote.getHeightUnit(), local.getHeightUnit()))
            remote.setDailyConfigInfo(checkSpInfo(remote.getDailyConfigInfo(), local.getDailyConfigInfo()))
            remote.setHasUnlockWeightInfo(checkSpInfo(remote.getHasUnlockWeightInfo(), local.getHasUnlockWeightInfo()))
            remote.setDrinkConfigInfoModuleEnable(checkSpInfo(remote.getDrinkConfigInfoModuleEnable(), local.getDrinkConfigInfoModuleEnable()))
            remote.setDrinkConfigInfoCapacityUnit(checkSpInfo(remote.getDrinkConfigInfoCapacityUnit(), local.getDrinkConfigInfoCapacityUnit()))
            remote.setDrinkConfigInfoTargetIndex(checkSpInfo(remote.getDrinkConfigInfoTargetIndex(), local.getDrinkConfigInfoTargetIndex()))
            remote.setHasSetReminderInfo(checkSpInfo(remote.getHasSetReminderInfo(), local.getHasSetReminderInfo()))
            remote.setLastExerciseTimeInfo(checkSpInfo(remote.getLastExerciseTimeInfo(), local.getLastExerciseTimeInfo()))
            remote.setLastWorkoutInfo(checkSpInfo(remote.getLastWorkoutInfo(), local.getLastWorkoutInfo()))
            remote.setAddRestTimeInfo(checkSpInfo(remote.getAddRestTimeInfo(), local.getAddRestTimeInfo()))
            remote.setRemindersInfo(checkSpInfo(remote.getRemindersInfo(), local.getRemindersInfo()))
            remote.setFavInfo(checkSpInfo(remote.getFavInfo(), local.getFavInfo()))
            remote.setUserNameInfo(checkSpInfo(remote.getUserNameInfo(), local.getUserNameInfo()))
            remote.setUserGuideLevelInfo(checkSpInfo(remote.getUserGuideLevelInfo(), local.getUserGuideLevelInfo()))
            remote.setUserGuideGoalInfo(checkSpInfo(remote.getUserGuideGoalInfo(), local.getUserGuideGoalInfo()))
            remote.setUserGuideMultiPart(checkSpInfo(remote.getUserGuideMultiPart(), local.getUserGuideMultiPart()))
            remote.setFramesAndGenderTypeInfo(checkSpInfo(remote.getFramesAndGenderTypeInfo(), local.getFramesAndGenderTypeInfo()))
            remote.setHasShowFirstReminderDialogInfo(checkSpInfo(remote.getHasShowFirstReminderDialogInfo(), local.getHasShowFirstReminderDialogInfo()))
            remote.setHasDrinkUnlockedInfo(checkSpInfo(remote.getHasDrinkUnlockedInfo(), local.getHasDrinkUnlockedInfo()))
            remote.setHasOpenStepInfo(checkSpInfo(remote.getHasOpenStepInfo(), local.getHasOpenStepInfo()))
            remote.setStepGoalInfo(checkSpInfo(remote.getStepGoalInfo(), local.getStepGoalInfo()))
            remote.setRecommendStepGoalInfo(checkSpInfo(remote.getRecommendStepGoalInfo(), local.getRecommendStepGoalInfo()))
            remote.setHasStepPausedInfo(checkSpInfo(remote.getHasStepPausedInfo(), local.getHasStepPausedInfo()))
            remote.setHasStepActivateInfo(checkSpInfo(remote.getHasStepActivateInfo(), local.getHasStepActivateInfo()))
            remote.setHasDrinkActivateInfo(checkSpInfo(remote.getHasDrinkActivateInfo(), local.getHasDrinkActivateInfo()))

            val remoteByteArray = Gson().toJson(remote)
            TextFiles.write(cloudFile, remoteByteArray)
            return 1
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, localByteArray)
            return 1
        }
        return 0
    }

    private fun checkWeightInfos(
        local: MutableList<UserWeightInfo>,
        remote: MutableList<UserWeightInfo>
    ): MutableList<UserWeightInfo> {
        val infos = mutableListOf<UserWeightInfo>()
        if (remote.isEmpty()) {
            infos.addAll(local)
            return infos
        } else if (local.isEmpty()) {
            infos.addAll(remote)
            return infos
        }
        var startDate = min(local.first().date, remote.first().date)
        val endDate = max(local.last().date, remote.last().date)
        while (startDate <= endDate) {
            val localWeightInfos = local.filter { it.date == startDate }
            val remoteWeightInfos = remote.filter { it.date == startDate }
            startDate = DayUtils.nextDay(startDate)
            if (localWeightInfos.isEmpty() && remoteWeightInfos.isEmpty()) {
                continue
            } else if (remoteWeightInfos.isEmpty()) {
                infos.add(localWeightInfos[0])
            } else if (localWeightInfos.isEmpty()) {
                infos.add(remoteWeightInfos[0])
            } else {
                if (localWeightInfos[0].modifyTime >= remoteWeightInfos[0].modifyTime) {
                    infos.add(localWeightInfos[0])
                } else {
                    infos.add(remoteWeightInfos[0])
                }
            }
        }
        return infos
    }

    fun checkNewUserInfo(localInfo: SpInfo<Boolean>, remoteInfo: SpInfo<Boolean>): SpInfo<Boolean> =
        when {
            localInfo.timestamp() == 0L && remoteInfo.timestamp() == 0L -> localInfo
            // 保留更早生成的
            remoteInfo.timestamp() >= localInfo.timestamp() -> localInfo
            else -> remoteInfo
        }

    fun <T> checkSpInfo(localInfo: SpInfo<T>, remoteInfo: SpInfo<T>): SpInfo<T> =
        when {
            localInfo.timestamp() == 0L && remoteInfo.timestamp() == 0L -> localInfo
            // 保留更迟生成的
            remoteInfo.timestamp() <= localInfo.timestamp() -> localInfo
            else -> remoteInfo
        }


    fun mergeRecentWorkout(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_RECENT_WORKOUT)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_RECENT_WORKOUT)

        val localRecentWorkoutList =
            WorkoutDaoManager.daoSession?.recentWorkoutDao?.queryBuilder()?.orderDesc(
                RecentWorkoutDao.Properties.LastTime
            )?.list() ?: arrayListOf()
        val localByteArray = SyncJson.recentWorkoutsToJson(localRecentWorkoutList)
        val cloudByteArray = TextFiles.read(appFile)

        return if (localByteArray == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val cloudRecentWorkoutList: List<RecentWorkout> = try {
                val list = mutableListOf<RecentWorkout>()
                val array = JSONArray(cloudByteArray)
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    list.add(
                        RecentWorkout(
                            obj.getLong(StringCodec.decode("", "")),
                            obj.getInt(StringCodec.decode("", "")),
                            obj.getLong(StringCodec.decode("", "")),
                            obj.getInt(StringCodec.decode("", "")),
                            obj.getDouble(StringCodec.decode("", "")).toFloat(),
                            obj.getInt(StringCodec.decode("", "")),
                            obj.getBoolean(StringCodec.decode("", ""))
                        )
                    )
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            val recentWorkoutList = mutableListOf<RecentWorkout>().apply {
                addAll(localRecentWorkoutList)
            }
            for (cloudRecentWorkout in cloudRecentWorkoutList) {
                val localRecentWorkout =
                    recentWorkoutList.firstOrNull { it.workoutId == cloudRecentWorkout.workoutId }
                if (localRecentWorkout == null) {
                    recentWorkoutList.add(cloudRecentWorkout)
                } else {
                    if (cloudRecentWorkout.lastTime > localRecentWorkout.lastTime) {
                        val index = recentWorkoutList.indexOf(localRecentWorkout)
                        if (index >= 0) {
                            recentWorkoutList[index] = cloudRecentWorkout
                        }
                    }
                }
            }
            WorkoutDaoManager.daoSession?.recentWorkoutDao?.run {
                insertOrReplaceInTx(recentWorkoutList)
            }
            val byteArray = SyncJson.recentWorkoutsToJson(recentWorkoutList)
            TextFiles.write(cloudFile, byteArray)
            1
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, localByteArray)
            1
        }
    }

    fun mergeWorkoutHistory(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_WORKOUT_HISTORY)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_WORKOUT_HISTORY)

        val localWorkoutList = WorkoutDaoManager.getAllWorkouts()
        val localByteArray = SyncJson.workoutsToJson(localWorkoutList)
        val cloudByteArray = TextFiles.read(appFile)

        if (localByteArray == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            return 0
        }
        if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val cloudWorkoutList: List<Workout> = try {
                val list = mutableListOf<Workout>()
                val array = JSONArray(cloudByteArray)
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val workout = Workout(
                        obj.getLong(StringCodec.decode("", "")),
                        obj.getInt(StringCodec.decode("", "")),
                        obj.getLong(StringCodec.decode("", "")),
                        obj.getLong(StringCodec.decode("", "")),
                        obj.getInt(StringCodec.decode("", "")),
                        obj.getInt(StringCodec.decode("", "")),
                        obj.getInt(StringCodec.decode("", "")),
                        obj.getInt(StringCodec.decode("", "")),
                        obj.getDouble(StringCodec.decode("", ""))
                    )
                    workout.setDate(obj.getLong(StringCodec.decode("", "")))
                    workout.setUpdateTime(obj.getLong(StringCodec.decode("", "")))
                    workout.setIsDeleted(obj.getBoolean(StringCodec.decode("", "")))
                    list.add(workout)
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            val workoutList = mutableListOf<Workout>().apply {
                addAll(localWorkoutList)
            }
            for (cloudWorkout in cloudWorkoutList) {
                val localWorkout = workoutList.firstOrNull { it.endTime == cloudWorkout.endTime }
                if (localWorkout == null) {
                    workoutList.add(cloudWorkout)
                } else {
                    if (cloudWorkout.updateTime > localWorkout.updateTime) {
                        val index = workoutList.indexOf(localWorkout)
                        if (index >= 0) {
                            workoutList[index] = cloudWorkout
                        }
                    }
                }
            }
            val localSize = localWorkoutList.size
            val cloudSize = cloudWorkoutList.size
            val mergeSize = workoutList.size
            val msg = StringBuilder().apply {
                append(StringCodec.decode("", ""))
                append(localSize)
                append(StringCodec.decode("", ""))
                append(cloudSize)
                append(StringCodec.decode("", ""))
                append(mergeSize)
            }.toString()
            AppHolder.instance?.let { app ->
                GlobalScope.launch(Dispatchers.IO) {
                    SyncDebug.show(app, true, true, msg)
                }
            }
            val sortedWorkoutList = workoutList.sortedBy {
                it.endTime
            }
            WorkoutDaoManager.daoSession?.workoutDao?.run {
                insertOrReplaceInTx(sortedWorkoutList)
            }
            val byteArray = SyncJson.workoutsToJson(workoutList)
            TextFiles.write(cloudFile, byteArray)
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, localByteArray)
        }
        EventDispatcher.dispatch(SyncEvent(5))
        WorkoutStats.refresh()
        return 1
    }

    fun mergeDrink(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_DRINK)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_DRINK)

        val recordDao =
            WaterRecordRepository.getInstance(context).waterRecordDao()
        @Suppress("UNCHECKED_CAST")
        val localRecordList = DbQueries.performBlocking(
            recordDao.database,
            true,
            false,
            WaterRecordQueries(4)
        ) as List<WaterRecord>
        val localByteArray = SyncJson.waterRecordsToJson(localRecordList)
        val cloudByteArray = TextFiles.read(appFile)

        return if (localByteArray == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val cloudRecordList: List<WaterRecord> = try {
                val list = mutableListOf<WaterRecord>()
                val array = JSONArray(cloudByteArray)
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    list.add(
                        WaterRecord(
                            obj.getLong(StringCodec.decode("", "")),
                            obj.getLong(StringCodec.decode("", "")),
                            obj.getInt(StringCodec.decode("", "")),
                            obj.getInt(StringCodec.decode("", "")),
                            obj.getInt(StringCodec.decode("", ""))
                        )
                    )
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }

            val cloudRecords = getDrinkMap(cloudRecordList)
            val localRecords = getDrinkMap(localRecordList)

            val recordMap = mutableMapOf<Long, WaterRecord>().apply {
                putAll(localRecords)
            }
            cloudRecords.forEach {
                if (recordMap.containsKey(it.key)) {
                    if (recordMap[it.key]?.deleted == 1 || it.value.deleted == 1) {
                        it.value.deleted = 1
                    }
                    recordMap[it.key] = it.value
                } else {
                    recordMap[it.key] = it.value
                }
            }

            val recordList = mutableListOf<WaterRecord>().apply {
                recordMap.forEach {
                    add(it.value)
                }
            }
            recordList.forEach {
                recordDao.insert(it)
            }
            val byteArray = SyncJson.waterRecordsToJson(recordList)
            TextFiles.write(cloudFile, byteArray)
            1
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, localByteArray)
            1
        }
    }

    private fun getDrinkMap(list: List<WaterRecord>?): MutableMap<Long, WaterRecord> {
        if (list.isNullOrEmpty()) {
            return mutableMapOf()
        }
        return mutableMapOf<Long, WaterRecord>().apply {
            list.forEach {
                this[it.date] = it
            }
        }
    }


    fun mergeWorkoutProgress(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_WORKOUT_PROGRESS)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_WORKOUT_PROGRESS)

        val localDataMap = WorkoutProgressStore.getAllProgress()

        val spSet = WorkoutProgressStore.context.getSharedPreferences(
                "workout_progress_sp",
                Context.MODE_PRIVATE
        )
                .getString("workout_progress_set", "") ?: ""

        val cloudByteArray = TextFiles.read(appFile)

        return if (spSet == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val remoteProgressMap: MutableMap<Long, WorkoutProgress> = Gson().fromJson(
                cloudByteArray,
                object : TypeToken<MutableMap<Long, WorkoutProgress>>() {}.type
            )

            val progressDataMap = HashMap<Long, WorkoutProgress>()
            localDataMap.forEach {
                progressDataMap[it.key] = it.value
            }
            remoteProgressMap.forEach {
                if (progressDataMap.containsKey(it.key)) {
                    val progress = progressDataMap[it.key]!!
                    val map = mutableMapOf<Long, DayProgress>().apply {
                        this.putAll(progress.dayProgress)
                    }
                    it.value.dayProgress.forEach {
                        if (map.containsKey(it.key)) {
                            val oldTime = map[it.key]!!.saveTime
                            val newTime = it.value.saveTime
                            if (newTime > oldTime) {
                                map[it.key] = it.value
                            }
                        } else {
                            map[it.key] = it.value
                        }
                    }
                    val pg = WorkoutProgress(map)
                    progressDataMap[it.key] = pg
                } else {
                    progressDataMap[it.key] = it.value
                }
            }
            val localSize = localDataMap.size
            val cloudSize = remoteProgressMap.size
            val mergeSize = progressDataMap.size
            val msg = StringBuilder().apply {
                append(StringCodec.decode("", ""))
                append(localSize)
                append(StringCodec.decode("", ""))
                append(cloudSize)
                append(StringCodec.decode("", "pB38Ovwe"))
                append(mergeSize)
            }.toString()
            AppHolder.instance?.let { app ->
                GlobalScope.launch(Dispatchers.IO) {
                    SyncDebug.show(app, true, true, msg)
                }
            }
            progressDataMap.forEach {
                WorkoutProgressStore.saveProgress(it.key, it.value)
            }
            val byteArray = Gson().toJson(progressDataMap)
            TextFiles.write(cloudFile, byteArray)
            1
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, spSet)
            1
        }
    }

    private fun mergePlanStatus(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_PLAN_STATUS)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_PLAN_STATUS)

        val localPlanStatusList = PlanStatusRepository.getPlanStatusList(context, false)
        val cloudByteArray = TextFiles.read(appFile)
        val localByteArray = try {
            val localArray = JSONArray()
            localPlanStatusList.forEach {
                val obj = JSONObject().apply {
                    put(StringCodec.decode("", ""), it.id)
                    put(StringCodec.decode("", ""), it.planId)
                    put(StringCodec.decode("", ""), it.joined)
                    put(StringCodec.decode("", ""), it.joinedTime)
                    put(StringCodec.decode("", ""), it.updateTime)
                }
                localArray.put(obj)
            }
            localArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        return if (localByteArray == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val cloudPlanStateList = try {
                val array = JSONArray(cloudByteArray)
                val list = mutableListOf<PlanStatus>()
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val id = obj.getLong(StringCodec.decode("", ""))
                    val state = obj.getLong(StringCodec.decode("", ""))
                    val joined = obj.getBoolean(StringCodec.decode("", ""))
                    val joinedTime = obj.getLong(StringCodec.decode("", ""))
                    val updateTime = obj.getLong(StringCodec.decode("", ""))
                    val planStatus =
                        PlanStatus(
                            id = id,
                            planId = state,
                            joined = joined,
                            joinedTime = joinedTime,
                            updateTime =
                                updateTime
                        )
                    list.add(planStatus)
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            val mergeList = mutableListOf<PlanStatus>().apply {
                addAll(localPlanStatusList)
            }
            for (cloud in cloudPlanStateList) {
                val local = mergeList.firstOrNull { it.planId == cloud.planId }
                if (local == null) {
                    mergeList.add(cloud)
                } else {
                    if (local.updateTime < cloud.updateTime) {
                        val index = mergeList.indexOf(local)
                        mergeList.set(index, cloud)
                    }
                }
            }
            var helper: PlanStatusDbHelper? = null
            var database: SQLiteDatabase? = null
            try {
                helper = PlanStatusDbHelper(context, 3)
                database = helper.writableDatabase
                for (status in mergeList) {
                    database.insertWithOnConflict(
                        "plan_status",
                        null,
                        status.toContentValues(),
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                database?.run {
                    if (isOpen) {
                        database.close()
                    }
                }
            }
            1
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, localByteArray)
            1
        }
    }

    fun mergeStep(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_STEP)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_STEP)

        var localStepList = ArrayList<StepInfo>()
        val uri = PedometerProvider.getContentUri(context)
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(uri, null, null, null, "date ")
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val idIndex = cursor.getColumnIndex("")
                    val dateIndex = cursor.getColumnIndex("date")
                    val infoIndex = cursor.getColumnIndex("info")
                    do {
                        val id = cursor.getInt(idIndex)
                        val date = cursor.getLong(dateIndex)
                        val infoString = cursor.getString(infoIndex)
                        val array = if (infoString != null && infoString != "" && infoString != "null") {
                            JSONArray(infoString)
                        } else {
                            null
                        }
                        val stepInfo = StepInfo(context, id.toLong(), date, array)
                        // 今天的数据使用计步器当前的步数和卡路里
                        if (StepDateUtils.getDate(System.currentTimeMillis()) == stepInfo.mDate) {
                            stepInfo.totalSteps = StepCounter.todaySteps
                            stepInfo.totalCalorie = StepCounter.todayCalorie
                        }
                        if (stepInfo.hasData()) {
                            localStepList.add(stepInfo)
                        }
                    } while (cursor.moveToNext())
                }
                if (cursor.count == 0) {
                    val stepInfo = StepDataStore.readCachedStepInfo(context)
                    if (stepInfo != null) {
                        localStepList = arrayListOf(stepInfo)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        val sortLocalStepList = localStepList.sortedByDescending {
            it.mDate
        }
        val localByteArray = SyncJson.stepsToJson(sortLocalStepList)
        val cloudByteArray = TextFiles.read(appFile)
        return if (localByteArray == cloudByteArray) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val cloudStepList: List<StepInfo> = try {
                val array = JSONArray(cloudByteArray)
                val list = mutableListOf<StepInfo>()
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val stamp = obj.getLong(StringCodec.decode("", ""))
                    val steps = obj.getInt(StringCodec.decode("", ""))
                    val calorie = obj.getDouble(StringCodec.decode("", ""))
                    val updateTime = obj.getLong(StringCodec.decode("", ""))
                    val hourInfoObj = obj.getJSONObject(StringCodec.decode("", ""))
                    val hourInfoMap = hashMapOf<Int, HourInfo>()
                    hourInfoObj.keys().forEach {
                        it?.let {
                            val hourObj = hourInfoObj.getJSONObject(it)
                            hourInfoMap[Integer.parseInt(it)] = HourInfo(hourObj)
                        }
                    }

                    val step = StepInfo(
                        null,
                        stamp,
                        hourInfoMap
                    ).apply {
                        totalSteps = steps
                        totalCalorie = calorie
                        timeStamp = updateTime
                    }
                    list.add(step)
                }
                list
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }

            val mergeList = mergeSteps(sortLocalStepList, cloudStepList)
            val keyList = mergeList.keys.toMutableList().apply {
                sortDescending()
            }
            val saveList = mutableListOf<StepInfo>().apply {
                for (index in keyList.indices.reversed()) {
                    val key = keyList[index]
                    val stepInfo = mergeList[key]
                    stepInfo?.let {
                        this.add(it)
                    }
                }
            }
            saveList.forEach {
                StepDataStore.saveStepInfo(context, it)
            }
            StepCounter.lastSaveTime = -1L
            StepCounter.reload(context)
            StepCounter.notifyChanged(context)
            val filterList = saveList.sortedByDescending {
                it.mDate
            }
            val saveByteArray = SyncJson.stepsToJson(filterList)
            TextFiles.write(cloudFile, saveByteArray)
            1
        } else {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            TextFiles.write(cloudFile, localByteArray)
            1
        }
    }

    fun mergeSteps(
        local: List<StepInfo>?,
        cloud: List<StepInfo>?
    ): HashMap<Long, StepInfo> {
        if (local == null || cloud == null) {
            return HashMap()
        }
        val localMap = HashMap<Long, StepInfo>(local.size)
        val keySet = HashSet<Long>(cloud.size)

        local.forEach {
            if(it.hasData()) {
                val key = it.mDate
                localMap[key] = it
                keySet.add(key)
            }
        }

        cloud.forEach {
            if(it.hasData()) {
                val key = it.mDate
                if (localMap[key] == null) {
                    localMap[key] = it
                } else {
                    localMap[key]!!.mergeHour(it)
                }
                keySet.remove(key)
            }
        }

        return localMap
    }

    private fun mergeWorkoutDiff(): Int {
        val appFile = SyncFiles.getRemoteFile(context, FILE_NAME_WORKOUT_DIFF)
        val cloudFile = SyncFiles.getUploadFile(context, FILE_NAME_WORKOUT_DIFF)
        val localDataDiffMap = WorkoutDiffStore.workoutDiffMap?.diffMap
        val cloudByteArray = TextFiles.read(appFile)

        return if(cloudByteArray.isNotEmpty()) {
            val cloudMap = try {
                val cloudMap = mutableMapOf<Long, WorkoutDiff>()
                val obj = JSONObject(cloudByteArray)
                val iter = obj.keys()
                while (iter.hasNext()) {
                    val key = iter.next() as String
                    val value = obj.get(key) as JSONObject
                    val workoutType = value.getLong(StringCodec.decode("", ""))
                    val diff = value.getInt(StringCodec.decode("", ""))
                    val updateTime = value.getLong(StringCodec.decode("", ""))
                    val diffModel =
                        WorkoutDiff(
                            workoutType = workoutType,
                            diff = diff,
                            updateTime = updateTime
                        )
                    cloudMap[key.toLong()] = diffModel
                }
                cloudMap
            }catch (e: Exception){
                e.printStackTrace()
                mutableMapOf()
            }
            if(localDataDiffMap.isNullOrEmpty()) {
                SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
                WorkoutDiffStore.saveDiffMap(WorkoutDiffMap(diffMap = cloudMap))
                TextFiles.write(cloudFile, cloudByteArray)
            }else {
                SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
                val mergeMap = mutableMapOf<Long, WorkoutDiff>().apply {
                    putAll(localDataDiffMap)
                }
                cloudMap.forEach {
                    val key = it.key
                    val cloudDiff = it.value
                    if(mergeMap.containsKey(key)){
                        if(cloudDiff.updateTime > mergeMap[key]!!.updateTime){
                            mergeMap[key] = cloudDiff
                        }
                    }else {
                        mergeMap[key] = cloudDiff
                    }
                }

                WorkoutDiffStore.saveDiffMap(WorkoutDiffMap(diffMap = mergeMap))
                val saveByteArray = try {
                    val obj = JSONObject()
                    mergeMap.forEach {
                        val key = it.key
                        val value = it.value
                        val valueObj = JSONObject().apply {
                            put(StringCodec.decode("", ""), value.workoutType)
                            put(StringCodec.decode("", ""), value.diff)
                            put(StringCodec.decode("", ""), value.updateTime)
                        }
                        obj.put(key.toString(), valueObj)
                    }
                    val content = obj.toString()
                    content
                }catch (e: Exception){
                    e.printStackTrace()
                    ""
                }
                TextFiles.write(cloudFile, saveByteArray)
            }
            1
        }else if(!localDataDiffMap.isNullOrEmpty()) {
            SyncLogger.tag(TAG).v(StringCodec.decode("", ""))
            val saveByteArray = Gson().toJson(localDataDiffMap)
            TextFiles.write(cloudFile, saveByteArray)
            1
        } else {
            1
        }
    }
}
