/*
 * Merges the user's stored data with a downloaded copy during a sync, one data category at a time,
 * and writes each merged result to a separate file. mergeUserData runs the per-category merges in
 * a fixed order and adds up their 0-or-1 results. Most merges follow one path: serialize the local
 * data, read the downloaded text from getUserDownloadDataSubFile, and return 0 if the two strings
 * match exactly. Otherwise the downloaded JSON is parsed and combined record by record, usually
 * keeping the newer timestamp, and the result is saved locally and written to the
 * getSyncMergedDataSubFile file. When the downloaded text is empty, the local serialization is
 * written unchanged.
 */
package evbevex.workoutplanner.weightloss.feature.sync

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.core.lg.getSyncMergedDataSubFile
import androidx.core.lg.getUserDownloadDataSubFile
import androidx.core.lg.sync.SyncLog
import androidx.core.lg.sync.ZipSyncUserDataWorker
import androidx.room.util.performBlocking
import com.zaldadex.workout.db.RecentWorkoutDao
import com.zaldadex.workout.data.model.DayProgress
import com.zaldadex.workout.data.model.RecentWorkout
import com.zaldadex.workout.data.model.Workout
import com.zaldadex.workout.data.model.WorkoutProgress

import com.zaldadex.adjustdifficult.model.WorkoutDiff
import com.zaldadex.adjustdifficult.model.WorkoutDiffMap
import com.zaldadex.pedometer.model.HourInfo
import com.zaldadex.pedometer.model.StepInfo
import com.zaldadex.pedometer.provider.PedometerProvider
import com.zaldadex.workout.framework.db.PlanStatus
import com.zaldadex.workout.framework.db.TrainingDBHelper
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
import unnamed.DateUtils
import unnamed.DayTimeUtils
import unnamed.EventDispatcher
import unnamed.HistoryDataSource
import unnamed.PlanStatusRepository
import unnamed.SpInfo
import unnamed.StepState
import unnamed.StringCodec
import unnamed.SyncEvent
import unnamed.SyncJson
import unnamed.WaterRecordQueries
import unnamed.WorkoutDiffStore
import unnamed.WorkoutProgressStore

/**
 * Sync worker whose only override, mergeUserData, is a suspend function; every merge helper it
 * calls is a plain blocking function, so all the reads, database writes and file writes run on the
 * caller's coroutine context.
 */
class AppSyncWorker : ZipSyncUserDataWorker() {
    /**
     * Each name is used for both files of its category: the downloaded input from
     * getUserDownloadDataSubFile and the merged output from getSyncMergedDataSubFile.
     */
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

    /**
     * Each merge returns 0 or 1, so the total ranges from 1 to 8. mergeWorkoutDiff returns 1 on
     * every path, so the total is never 0. For example, if only the step and drink data differ,
     * the total is 3.
     */
    override suspend fun mergeUserData(): Int {
        var totalCount = 0
        SyncLog.d(StringCodec.decode("", ""))

        totalCount += mergeCommonSp()
        totalCount += mergeWorkoutHistory()
        totalCount += mergeRecentWorkout()
        totalCount += mergePlanStatus()
        totalCount += mergeDrink()
        totalCount += mergeStep()
        totalCount += mergeWorkoutProgress()
        totalCount += mergeWorkoutDiff()

        SyncLog.d(StringCodec.decode("", "") + totalCount)
        return totalCount
    }

    /**
     * The freshly constructed CommonSpData is what gets serialized and compared as the local side.
     * When the texts differ, it is always passed as the first argument to the check functions,
     * with the downloaded copy second. Ties therefore resolve to the freshly constructed value.
     */
    private fun mergeCommonSp(): Int {
        val remote = CommonSpData()
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_COMMON)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_COMMON)
        // Gson output is compared to the downloaded text as plain strings, so any difference in
        // field order or formatting counts as a change and triggers a merge.
        val localByteArray = Gson().toJson(remote)
        val cloudByteArray = appFile.readText()
        if (localByteArray == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // The downloaded JSON is parsed with no try block here, so malformed text throws out
            // of this method and out of mergeUserData.
            val local: CommonSpData =
                Gson().fromJson(cloudByteArray, CommonSpData::class.java)
            // 是否是新用户
            remote.isNewUserInfo = checkNewUserInfo(remote.isNewUserInfo, local.isNewUserInfo)
            // 基础信息
            remote.ageInfo = checkSpInfo(remote.ageInfo, local.ageInfo)
            remote.genderInfo = checkSpInfo(remote.genderInfo, local.genderInfo)
            remote.birthdayInfo = checkSpInfo(remote.birthdayInfo, local.birthdayInfo)
            remote.weightStartInfo = checkSpInfo(remote.weightStartInfo, local.weightStartInfo)
            remote.weightGoalInfo = checkSpInfo(remote.weightGoalInfo, local.weightGoalInfo)
            remote.heightInfo = checkSpInfo(remote.heightInfo, local.heightInfo)
            // Weight history is merged day by day instead of by timestamp, using checkWeightInfos.
            remote.weightInfos = checkWeightInfos(remote.weightInfos, local.weightInfos)
            remote.weightUnit = checkSpInfo(remote.weightUnit, local.weightUnit)
            remote.heightUnit = checkSpInfo(remote.heightUnit, local.heightUnit)
            remote.dailyConfigInfo = checkSpInfo(remote.dailyConfigInfo, local.dailyConfigInfo)
            remote.hasUnlockWeightInfo = checkSpInfo(remote.hasUnlockWeightInfo, local.hasUnlockWeightInfo)
            remote.drinkConfigInfoModuleEnable = checkSpInfo(remote.drinkConfigInfoModuleEnable, local.drinkConfigInfoModuleEnable)
            remote.drinkConfigInfoCapacityUnit = checkSpInfo(remote.drinkConfigInfoCapacityUnit, local.drinkConfigInfoCapacityUnit)
            remote.drinkConfigInfoTargetIndex = checkSpInfo(remote.drinkConfigInfoTargetIndex, local.drinkConfigInfoTargetIndex)
            remote.hasSetReminderInfo = checkSpInfo(remote.hasSetReminderInfo, local.hasSetReminderInfo)
            remote.lastExerciseTimeInfo = checkSpInfo(remote.lastExerciseTimeInfo, local.lastExerciseTimeInfo)
            remote.lastWorkoutInfo = checkSpInfo(remote.lastWorkoutInfo, local.lastWorkoutInfo)
            remote.addRestTimeInfo = checkSpInfo(remote.addRestTimeInfo, local.addRestTimeInfo)
            remote.remindersInfo = checkSpInfo(remote.remindersInfo, local.remindersInfo)
            remote.favInfo = checkSpInfo(remote.favInfo, local.favInfo)
            remote.userNameInfo = checkSpInfo(remote.userNameInfo, local.userNameInfo)
            remote.userGuideLevelInfo = checkSpInfo(remote.userGuideLevelInfo, local.userGuideLevelInfo)
            remote.userGuideGoalInfo = checkSpInfo(remote.userGuideGoalInfo, local.userGuideGoalInfo)
            remote.userGuideMultiPart = checkSpInfo(remote.userGuideMultiPart, local.userGuideMultiPart)
            remote.framesAndGenderTypeInfo = checkSpInfo(remote.framesAndGenderTypeInfo, local.framesAndGenderTypeInfo)
            remote.hasShowFirstReminderDialogInfo = checkSpInfo(remote.hasShowFirstReminderDialogInfo, local.hasShowFirstReminderDialogInfo)
            remote.hasDrinkUnlockedInfo = checkSpInfo(remote.hasDrinkUnlockedInfo, local.hasDrinkUnlockedInfo)
            remote.hasOpenStepInfo = checkSpInfo(remote.hasOpenStepInfo, local.hasOpenStepInfo)
            remote.stepGoalInfo = checkSpInfo(remote.stepGoalInfo, local.stepGoalInfo)
            remote.recommendStepGoalInfo = checkSpInfo(remote.recommendStepGoalInfo, local.recommendStepGoalInfo)
            remote.hasStepPausedInfo = checkSpInfo(remote.hasStepPausedInfo, local.hasStepPausedInfo)
            remote.hasStepActivateInfo = checkSpInfo(remote.hasStepActivateInfo, local.hasStepActivateInfo)
            remote.hasDrinkActivateInfo = checkSpInfo(remote.hasDrinkActivateInfo, local.hasDrinkActivateInfo)

            // The merged object is written only to the merged-data file; the return value 1
            // reports that a merge took place.
            val remoteByteArray = Gson().toJson(remote)
            cloudFile.writeText(remoteByteArray)
            return 1
        } else {
            SyncLog.d(StringCodec.decode("", ""))
            cloudFile.writeText(localByteArray)
            return 1
        }
        // Reached only when the local and downloaded JSON are identical, because both other
        // branches return 1.
        return 0
    }

    /**
     * Produces at most one entry per calendar day. Each list's first entry gives the range start
     * and its last entry gives the range end, so both lists are expected to be sorted by date in
     * ascending order.
     */
    private fun checkWeightInfos(
        local: List<UserWeightInfo>,
        remote: List<UserWeightInfo>
    ): MutableList<UserWeightInfo> {
        val infos = mutableListOf<UserWeightInfo>()
        // If either side is empty, the other is copied unchanged, including any duplicate days.
        // The per-day deduplication below only runs when both sides have data.
        if (remote.isEmpty()) {
            infos.addAll(local)
            return infos
        } else if (local.isEmpty()) {
            infos.addAll(remote)
            return infos
        }
        // Example: if local spans days 10 to 12 and remote spans days 11 to 15, the loop visits
        // days 10 through 15.
        var startDate = min(local.first().date, remote.first().date)
        val endDate = max(local.last().date, remote.last().date)
        // Each pass filters both whole lists, so the cost is the number of days times the list
        // sizes. Entries match only when their date exactly equals the stepped date value.
        while (startDate <= endDate) {
            val localWeightInfos = local.filter { it.date == startDate }
            val remoteWeightInfos = remote.filter { it.date == startDate }
            // The date is advanced before the branch, so the continue below cannot loop forever on
            // an empty day.
            startDate = DateUtils.nextDay(startDate)
            if (localWeightInfos.isEmpty() && remoteWeightInfos.isEmpty()) {
                continue
            } else if (remoteWeightInfos.isEmpty()) {
                infos.add(localWeightInfos[0])
            } else if (localWeightInfos.isEmpty()) {
                infos.add(remoteWeightInfos[0])
            } else {
                // Only the first entry of each side for that day is compared. The higher
                // modifyTime wins, and a tie keeps the first-argument entry. For example,
                // modifyTime 500 beats 300.
                if (localWeightInfos[0].modifyTime >= remoteWeightInfos[0].modifyTime) {
                    infos.add(localWeightInfos[0])
                } else {
                    infos.add(remoteWeightInfos[0])
                }
            }
        }
        return infos
    }

    /**
     * A timestamp of 0 marks an unset value. Unlike checkSpInfo, this keeps the earlier of two set
     * timestamps.
     */
    fun checkNewUserInfo(localInfo: SpInfo<Boolean>, remoteInfo: SpInfo<Boolean>): SpInfo<Boolean> =
        when {
            // Both unset, so the first argument is returned unchanged.
            localInfo.timestamp() == 0L && remoteInfo.timestamp() == 0L -> localInfo
            // Only one side is set, so the set side wins, whichever it is.
            localInfo.timestamp() == 0L -> remoteInfo
            // With neither side at 0, the next branch keeps the smaller timestamp, with ties going
            // to localInfo. For example, 100 versus 200 keeps the entry at 100.
            remoteInfo.timestamp() == 0L -> localInfo
            // 保留更早生成的
            remoteInfo.timestamp() >= localInfo.timestamp() -> localInfo
            else -> remoteInfo
        }

    /**
     * Keeps the entry with the later timestamp; ties, including both at 0, return localInfo. For
     * example, local 0 and remote 5 returns remote, while local 7 and remote 7 returns local.
     */
    fun <T> checkSpInfo(localInfo: SpInfo<T>, remoteInfo: SpInfo<T>): SpInfo<T> =
        when {
            localInfo.timestamp() == 0L && remoteInfo.timestamp() == 0L -> localInfo
            // 保留更迟生成的
            remoteInfo.timestamp() <= localInfo.timestamp() -> localInfo
            else -> remoteInfo
        }


    fun mergeRecentWorkout(): Int {
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_RECENT_WORKOUT)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_RECENT_WORKOUT)

        // Local recent workouts are read newest first by LastTime. A missing DAO or a null result
        // falls back to an empty list.
        val localRecentWorkoutList =
            HistoryDataSource.getSession().recentWorkoutDao?.queryBuilder()?.orderDesc(
                RecentWorkoutDao.Properties.LastTime
            )?.list() as List<RecentWorkout>? ?: arrayListOf()
        val localByteArray = SyncJson.recentWorkoutsToJson(localRecentWorkoutList)
        val cloudByteArray = appFile.readText()

        // An exact string match returns 0 and writes neither the database nor the merged file.
        return if (localByteArray == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // The JSON values are passed to the RecentWorkout constructor by position, so their
            // order must match the constructor's parameters. Any exception discards the whole
            // cloud list, including entries already parsed, leaving only local data to merge.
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
            // The merged list keeps the local order, and cloud-only workouts are appended at the
            // end, so the result is not re-sorted by lastTime.
            val recentWorkoutList = mutableListOf<RecentWorkout>().apply {
                addAll(localRecentWorkoutList)
            }
            for (cloudRecentWorkout in cloudRecentWorkoutList) {
                val localRecentWorkout =
                    recentWorkoutList.firstOrNull { it.workoutId == cloudRecentWorkout.workoutId }
                if (localRecentWorkout == null) {
                    recentWorkoutList.add(cloudRecentWorkout)
                } else {
                    // The cloud entry replaces the local one only when its lastTime is strictly
                    // later; equal times keep the local record.
                    if (cloudRecentWorkout.lastTime > localRecentWorkout.lastTime) {
                        val index = recentWorkoutList.indexOf(localRecentWorkout)
                        if (index >= 0) {
                            recentWorkoutList[index] = cloudRecentWorkout
                        }
                    }
                }
            }
            // All merged records, including unchanged local ones, are written back in one
            // transaction. This is skipped silently if the DAO is null.
            HistoryDataSource.getSession().recentWorkoutDao?.run {
                insertOrReplaceInTx(recentWorkoutList)
            }
            // The merged list, not the original local list, is serialized for the merged file.
            val byteArray = SyncJson.recentWorkoutsToJson(recentWorkoutList)
            cloudFile.writeText(byteArray)
            1
        } else {
            // With no downloaded data, the local JSON is written as the merged result and still
            // counts as 1.
            SyncLog.d(StringCodec.decode("", ""))
            cloudFile.writeText(localByteArray)
            1
        }
    }

    fun mergeWorkoutHistory(): Int {
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_WORKOUT_HISTORY)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_WORKOUT_HISTORY)

        // Unlike mergeRecentWorkout, this accesses workoutDao without a null-safe call.
        val localWorkoutList = HistoryDataSource.getSession().workoutDao.loadAll()
        val localByteArray = SyncJson.workoutsToJson(localWorkoutList)
        val cloudByteArray = appFile.readText()

        // This early return skips the SyncEvent dispatch at the end of the method.
        if (localByteArray == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
            return 0
        }
        if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // A parse failure anywhere yields an empty cloud list, so the merge keeps only local
            // workouts.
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
                    // date, updateTime and the deleted flag are set after construction. Deleted
                    // workouts therefore travel as records with the flag set, rather than being
                    // dropped.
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
                // Workouts are matched by endTime, so two workouts with the same endTime count as
                // the same record, and only the first match in the list is considered.
                val localWorkout = workoutList.firstOrNull { it.endTime == cloudWorkout.endTime }
                if (localWorkout == null) {
                    workoutList.add(cloudWorkout)
                } else {
                    // The cloud copy replaces the local one only when its updateTime is strictly
                    // greater.
                    if (cloudWorkout.updateTime > localWorkout.updateTime) {
                        val index = workoutList.indexOf(localWorkout)
                        if (index >= 0) {
                            workoutList[index] = cloudWorkout
                        }
                    }
                }
            }
            // These sizes are only logged. The log is written from a GlobalScope IO coroutine, and
            // only when AppHolder.instance is non-null.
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
                    SyncLog.d(msg)
                }
            }
            // The records are sorted by endTime for the database insert only. The merged file
            // below is serialized from the unsorted workoutList.
            val sortedWorkoutList = workoutList.sortedBy {
                it.endTime
            }
            HistoryDataSource.getSession().workoutDao?.run {
                insertOrReplaceInTx(sortedWorkoutList)
            }
            val byteArray = SyncJson.workoutsToJson(workoutList)
            cloudFile.writeText(byteArray)
        } else {
            SyncLog.d(StringCodec.decode("", ""))
            cloudFile.writeText(localByteArray)
        }
        // Dispatched after both the merge branch and the empty-download branch, and followed by a
        // return of 1.
        EventDispatcher.dispatch(SyncEvent(5))
        return 1
    }

    fun mergeDrink(): Int {
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_DRINK)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_DRINK)

        // Local water records are loaded by running WaterRecordQueries(4) through Room's
        // performBlocking helper and casting the result to a list.
        val recordDao =
            WaterRecordRepository.getInstance(context).waterRecordDao()
        @Suppress("UNCHECKED_CAST")
        val localRecordList = performBlocking(
            recordDao.database,
            true,
            false,
            WaterRecordQueries(4)
        ) as List<WaterRecord>
        // This serialization of the loaded records is the string compared with the downloaded
        // text.
        val localByteArray = SyncJson.waterRecordsToJson(localRecordList)
        val cloudByteArray = appFile.readText()

        // If the texts are equal, 0 is returned and nothing is written.
        return if (localByteArray == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // Any parse error empties the cloud list, so only local records are kept and
            // re-inserted.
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

            // Both sides are keyed by date; see getDrinkMap for how records sharing a date
            // collapse.
            val cloudRecords = getDrinkMap(cloudRecordList)
            val localRecords = getDrinkMap(localRecordList)

            // mutableMapOf preserves insertion order. The merged records therefore keep the local
            // order, and new cloud dates are appended; a replaced date keeps its original
            // position.
            val recordMap = mutableMapOf<Long, WaterRecord>().apply {
                putAll(localRecords)
            }
            // On a shared date, the cloud record always replaces the local one.
            cloudRecords.forEach {
                if (recordMap.containsKey(it.key)) {
                    // The deleted flag cannot be cleared by a merge. For example, local deleted=1
                    // with cloud deleted=0 stores the cloud record with deleted set to 1. The
                    // parsed cloud object is modified in place.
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
            // Each merged record is inserted separately, with no surrounding transaction in this
            // code.
            recordList.forEach {
                recordDao.insert(it)
            }
            // The merged file is serialized from recordList, so it has the same order as the map.
            val byteArray = SyncJson.waterRecordsToJson(recordList)
            cloudFile.writeText(byteArray)
            1
        } else {
            // No downloaded data, so the local serialization is written as the merged file.
            SyncLog.d(StringCodec.decode("", ""))
            cloudFile.writeText(localByteArray)
            1
        }
    }

    /**
     * Null and empty input both give an empty map. If two records share a date, the later one in
     * the list wins.
     */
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
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_WORKOUT_PROGRESS)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_WORKOUT_PROGRESS)

        // The merged map starts from this parsed progress. The string comparison below instead
        // uses the raw stored preference text.
        val localDataMap = WorkoutProgressStore.getAllProgress()

        // A missing preference value becomes an empty string. The method then returns 0 when the
        // downloaded file is also empty.
        val spSet = WorkoutProgressStore.context.getSharedPreferences(
                "workout_progress_sp",
                Context.MODE_PRIVATE
        )
                .getString("workout_progress_set", "") ?: ""

        val cloudByteArray = appFile.readText()

        return if (spSet == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // Parsed with Gson and no try block, so malformed downloaded JSON throws out of this
            // method and out of mergeUserData.
            val remoteProgressMap: MutableMap<Long, WorkoutProgress> = Gson().fromJson(
                cloudByteArray,
                object : TypeToken<MutableMap<Long, WorkoutProgress>>() {}.type
            )

            // Copies local entries into the map first, so cloud entries for the same workout are
            // merged into them rather than replacing them.
            val progressDataMap = HashMap<Long, WorkoutProgress>()
            localDataMap.forEach {
                progressDataMap[it.key] = it.value
            }
            // Workouts that exist only in the cloud are added whole; shared workouts are merged
            // day by day.
            remoteProgressMap.forEach {
                if (progressDataMap.containsKey(it.key)) {
                    val progress = progressDataMap[it.key]!!
                    // Copies the local day map so the stored local WorkoutProgress object is not
                    // changed directly.
                    val map = mutableMapOf<Int, DayProgress>().apply {
                        this.putAll(progress.dayProgress)
                    }
                    it.value.dayProgress.forEach {
                        if (map.containsKey(it.key)) {
                            val oldTime = map[it.key]!!.saveTime
                            val newTime = it.value.saveTime
                            // A cloud day replaces the local day only when its saveTime is
                            // strictly newer. For example, local day 3 saved at 100 and cloud day
                            // 3 at 150 keeps the cloud day, while equal times keep the local day.
                            if (newTime > oldTime) {
                                map[it.key] = it.value
                            }
                        } else {
                            map[it.key] = it.value
                        }
                    }
                    // A new WorkoutProgress is built from the merged day map and replaces the
                    // local entry.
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
                    SyncLog.d(msg)
                }
            }
            // Every merged workout is saved, including ones that did not change, and the same map
            // is then serialized with Gson for the merged file.
            progressDataMap.forEach {
                WorkoutProgressStore.saveProgress(it.key, it.value)
            }
            val byteArray = Gson().toJson(progressDataMap)
            cloudFile.writeText(byteArray)
            1
        } else {
            SyncLog.d(StringCodec.decode("", ""))
            // With no downloaded data, the raw preference string is written, which may be empty.
            cloudFile.writeText(spSet)
            1
        }
    }

    private fun mergePlanStatus(): Int {
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_PLAN_STATUS)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_PLAN_STATUS)

        // Local plan statuses are fetched with false as the second argument, and the merge begins
        // from this list.
        val localPlanStatusList = PlanStatusRepository.getPlanStatusList(context, false)
        val cloudByteArray = appFile.readText()
        // A serialization failure yields an empty string. If the downloaded file is also empty,
        // the equality check returns 0 without writing anything.
        val localByteArray = try {
            SyncJson.planStatusToJson(localPlanStatusList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        return if (localByteArray == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // Any parse error discards all cloud entries, so only local statuses are written back.
            val cloudPlanStateList = try {
                val array = JSONArray(cloudByteArray)
                val list = mutableListOf<PlanStatus>()
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    // The five values are read in sequence; the second long read is passed as
                    // planId.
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
            // Starts from the local statuses so that cloud statuses can only add records or
            // replace older ones.
            val mergeList = mutableListOf<PlanStatus>().apply {
                addAll(localPlanStatusList)
            }
            // Statuses are matched by planId, and only the first local match is considered.
            for (cloud in cloudPlanStateList) {
                val local = mergeList.firstOrNull { it.planId == cloud.planId }
                if (local == null) {
                    mergeList.add(cloud)
                } else {
                    // The cloud status replaces the local one only when its updateTime is strictly
                    // later.
                    if (local.updateTime < cloud.updateTime) {
                        val index = mergeList.indexOf(local)
                        mergeList.set(index, cloud)
                    }
                }
            }
            // Both the helper and the database are kept outside the try block so that the finally
            // block can close the database.
            var helper: TrainingDBHelper? = null
            var database: SQLiteDatabase? = null
            try {
                helper = TrainingDBHelper(context)
                database = helper.writableDatabase
                for (status in mergeList) {
                    // Every merged status is upserted into the plan_status table; CONFLICT_REPLACE
                    // replaces the existing row on a key conflict.
                    database.insertWithOnConflict(
                        "plan_status",
                        null,
                        status.toContentValues(),
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                }
            } catch (e: Throwable) {
                // Any database failure is printed and ignored, and the merged file below is still
                // written.
                e.printStackTrace()
            } finally {
                // Only the database is closed here; the helper is not.
                database?.run {
                    if (isOpen) {
                        database.close()
                    }
                }
            }
            // This serialization has no try block, unlike the one for the local list above.
            cloudFile.writeText(SyncJson.planStatusToJson(mergeList))
            1
        } else {
            SyncLog.d(StringCodec.decode("", ""))
            cloudFile.writeText(localByteArray)
            1
        }
    }

    fun mergeStep(): Int {
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_STEP)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_STEP)

        // Reassignable because an empty query result replaces the list with today's single record.
        var localStepList = ArrayList<StepInfo>()
        val uri = PedometerProvider.getContentUri(context)
        var cursor: Cursor? = null
        try {
            // Rows are read from the pedometer content provider, ordered by date.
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
                        // Empty text, null and the literal text "null" all become a null array.
                        val array = if (infoString != null && infoString != "" && infoString != "null") {
                            JSONArray(infoString)
                        } else {
                            null
                        }
                        // Built with the context and the row's id, date and array.
                        val stepInfo = StepInfo(context, id.toLong(), date, array)
                        // 今天的数据使用计步器当前的步数和卡路里
                        if (DayTimeUtils.dayStart(System.currentTimeMillis()) == stepInfo.mDate) {
                            // Today's row takes its totals from StepState instead of the stored
                            // values.
                            stepInfo.totalSteps = StepState.steps
                            stepInfo.totalCalorie = StepState.calorie
                        }
                        // Rows for which hasData returns false are left out of both the comparison
                        // and the merge.
                        if (stepInfo.hasData()) {
                            localStepList.add(stepInfo)
                        }
                    } while (cursor.moveToNext())
                }
                // With no stored rows, today's step info from StepState.loadStepInfo becomes the
                // whole local list, if it is not null.
                if (cursor.count == 0) {
                    val stepInfo = StepState.loadStepInfo(context, DayTimeUtils.currentDate())
                    if (stepInfo != null) {
                        localStepList = arrayListOf(stepInfo)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure part-way through keeps the rows read so far.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        // Sorted newest first so that the local JSON has the same order as the merged file written
        // later, which keeps the string comparison consistent.
        val sortLocalStepList = localStepList.sortedByDescending {
            it.mDate
        }
        val localByteArray = SyncJson.stepsToJson(sortLocalStepList)
        val cloudByteArray = appFile.readText()
        // If the JSON is unchanged, 0 is returned and nothing is saved or written.
        return if (localByteArray == cloudByteArray) {
            SyncLog.d(StringCodec.decode("", ""))
            0
        } else if (cloudByteArray.isNotEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            // Any exception here, including a non-numeric hour key from Integer.parseInt, discards
            // the whole cloud list.
            val cloudStepList: List<StepInfo> = try {
                val array = JSONArray(cloudByteArray)
                val list = mutableListOf<StepInfo>()
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val stamp = obj.getLong(StringCodec.decode("", ""))
                    val steps = obj.getInt(StringCodec.decode("", ""))
                    val calorie = obj.getDouble(StringCodec.decode("", ""))
                    val updateTime = obj.getLong(StringCodec.decode("", ""))
                    // The hour object is keyed by hour numbers written as strings, and each key is
                    // converted back to an Int.
                    val hourInfoObj = obj.getJSONObject(StringCodec.decode("", ""))
                    val hourInfoMap = hashMapOf<Int, HourInfo>()
                    hourInfoObj.keys().forEach {
                        it?.let {
                            val hourObj = hourInfoObj.getJSONObject(it)
                            hourInfoMap[Integer.parseInt(it)] = HourInfo(hourObj)
                        }
                    }

                    // Cloud entries are built without a context, and their totals and update
                    // timestamp are set after construction.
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

            // mergeSteps returns a map keyed by each entry's date; dates present on both sides are
            // combined hour by hour.
            val mergeList = mergeSteps(sortLocalStepList, cloudStepList)
            // Sorting in descending order and then walking the indices in reverse gives saveList
            // in ascending date order. For example, keys 3, 1, 2 are sorted to 3, 2, 1 and saved
            // as 1, 2, 3.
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
            // Each merged day is saved before refreshTodayState and updateSteps, so today's state
            // is rebuilt from the saved data.
            saveList.forEach {
                StepState.saveStepInfo(context, it)
            }
            StepState.refreshTodayState(context)
            StepState.updateSteps(context, StepState.steps, StepState.seconds, StepState.calorie, StepState.speed, false, false, true, false)
            // Re-sorted newest first so the merged file matches the order used when serializing
            // local data.
            val filterList = saveList.sortedByDescending {
                it.mDate
            }
            val saveByteArray = SyncJson.stepsToJson(filterList)
            cloudFile.writeText(saveByteArray)
            1
        } else {
            SyncLog.d(StringCodec.decode("", ""))
            cloudFile.writeText(localByteArray)
            1
        }
    }

    /**
     * Returns entries keyed by date. Where both sides have data for a date, the local StepInfo is
     * kept and the cloud entry's hours are merged into it.
     */
    fun mergeSteps(
        local: List<StepInfo>?,
        cloud: List<StepInfo>?
    ): HashMap<Long, StepInfo> {
        // Either side being null gives an empty map, and the caller then saves nothing.
        if (local == null || cloud == null) {
            return HashMap()
        }
        val localMap = HashMap<Long, StepInfo>(local.size)
        val keySet = HashSet<Long>(cloud.size)

        // Only entries for which hasData returns true are included. A later local entry with the
        // same date overwrites an earlier one.
        local.forEach {
            if(it.hasData()) {
                val key = it.mDate
                localMap[key] = it
                keySet.add(key)
            }
        }

        // Cloud entries are filtered by hasData in the same way as local ones.
        cloud.forEach {
            if(it.hasData()) {
                val key = it.mDate
                // A date found only in the cloud adds the cloud StepInfo object itself to the map.
                if (localMap[key] == null) {
                    localMap[key] = it
                } else {
                    // mergeHour modifies the local StepInfo in place, and that object is what gets
                    // saved.
                    localMap[key]!!.mergeHour(it)
                }
                keySet.remove(key)
            }
        }

        return localMap
    }

    /**
     * Unlike the other merges, this one skips the equality check and returns 1 on every path,
     * including when both sides are empty.
     */
    private fun mergeWorkoutDiff(): Int {
        val appFile = getUserDownloadDataSubFile(context, FILE_NAME_WORKOUT_DIFF)
        val cloudFile = getSyncMergedDataSubFile(context, FILE_NAME_WORKOUT_DIFF)
        // Either the store's map or its diffMap may be null, and both cases count as having no
        // local data.
        val localDataDiffMap = WorkoutDiffStore.workoutDiffMap?.diffMap
        val cloudByteArray = appFile.readText()

        // Only the downloaded text decides the branch; local data matters only inside each branch.
        return if(cloudByteArray.isNotEmpty()) {
            // Any exception, including a non-numeric key from toLong or a value that is not an
            // object, yields an empty cloud map.
            val cloudMap = try {
                val cloudMap = mutableMapOf<Long, WorkoutDiff>()
                val obj = JSONObject(cloudByteArray)
                val iter = obj.keys()
                while (iter.hasNext()) {
                    // Keys are workout ids written as strings, and each is converted back to a
                    // Long for the map.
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
            // With no local data, the parsed cloud map is saved, and the downloaded text is copied
            // unchanged to the merged file. If parsing failed, an empty map is saved but the raw
            // text is still copied.
            if(localDataDiffMap.isNullOrEmpty()) {
                SyncLog.d(StringCodec.decode("", ""))
                WorkoutDiffStore.saveDiffMap(WorkoutDiffMap(diffMap = cloudMap))
                cloudFile.writeText(cloudByteArray)
            }else {
                SyncLog.d(StringCodec.decode("", ""))
                // Local entries seed the map, and cloud entries either add new keys or replace
                // older ones.
                val mergeMap = mutableMapOf<Long, WorkoutDiff>().apply {
                    putAll(localDataDiffMap)
                }
                cloudMap.forEach {
                    val key = it.key
                    val cloudDiff = it.value
                    if(mergeMap.containsKey(key)){
                        // The cloud difficulty replaces the local one only when its updateTime is
                        // strictly later; ties keep the local value.
                        if(cloudDiff.updateTime > mergeMap[key]!!.updateTime){
                            mergeMap[key] = cloudDiff
                        }
                    }else {
                        mergeMap[key] = cloudDiff
                    }
                }

                WorkoutDiffStore.saveDiffMap(WorkoutDiffMap(diffMap = mergeMap))
                // The merged map is written back as a JSON object keyed by the stringified ids. A
                // failure here results in an empty string being written.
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
                // The merged file is written after the store is updated, so the file and the store
                // hold the same map unless serialization failed.
                cloudFile.writeText(saveByteArray)
            }
            1
        }else if(!localDataDiffMap.isNullOrEmpty()) {
            SyncLog.d(StringCodec.decode("", ""))
            val saveByteArray = Gson().toJson(localDataDiffMap)
            cloudFile.writeText(saveByteArray)
            1
        } else {
            // Neither side has data, so nothing is saved or written, but 1 is still returned.
            1
        }
    }
}
