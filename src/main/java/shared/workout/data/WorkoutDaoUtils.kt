package shared.workout.data

import com.zaldadex.workout.data.model.RecentWorkout
import com.zaldadex.workout.db.DaoSession
import com.zaldadex.workout.db.RecentWorkoutDao
import org.greenrobot.greendao.query.QueryBuilder
import unnamed.HistoryDataSource

/** The workout records database as the recent-workouts page reads it: the recent workouts, and the typed recent table. */
object WorkoutDaoUtils {
    val daoSession: RecentWorkoutSession
        get() = RecentWorkoutSession(HistoryDataSource.getSession())

    /** The recent workouts that are not deleted, the last done first. */
    fun getRecentWorkouts(): MutableList<RecentWorkout> = HistoryDataSource.getRecentWorkouts()
}

/** The records session with its recent-workout table typed to its rows. */
class RecentWorkoutSession(session: DaoSession) {
    val recentWorkoutDao = RecentWorkoutTable(session.recentWorkoutDao)
}

/** The RECENT_WORKOUT table (RecentWorkoutDao) with queries, loads and updates typed to RecentWorkout. */
class RecentWorkoutTable(private val dao: RecentWorkoutDao) {
    @Suppress("UNCHECKED_CAST")
    fun queryBuilder(): QueryBuilder<RecentWorkout> = dao.queryBuilder() as QueryBuilder<RecentWorkout>

    fun load(id: Long): RecentWorkout? = dao.load(id) as RecentWorkout?

    fun update(workout: RecentWorkout) = dao.update(workout)
}
