package com.zaldadex.workout.db;

import com.zaldadex.workout.data.model.RecentWorkout;
import com.zaldadex.workout.data.model.Workout;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The DAOs of the workout records database, sharing one connection.
 */
public class DaoSession extends AbstractDaoSession {
    private final WorkoutDao workoutDao;
    private final RecentWorkoutDao recentWorkoutDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig workoutDaoConfig = daoConfigMap.get(WorkoutDao.class).clone();
        workoutDaoConfig.initIdentityScope(type);
        DaoConfig recentWorkoutDaoConfig = daoConfigMap.get(RecentWorkoutDao.class).clone();
        recentWorkoutDaoConfig.initIdentityScope(type);
        workoutDao = new WorkoutDao(workoutDaoConfig, this);
        recentWorkoutDao = new RecentWorkoutDao(recentWorkoutDaoConfig, this);
        registerDao(Workout.class, workoutDao);
        registerDao(RecentWorkout.class, recentWorkoutDao);
    }

    public WorkoutDao getWorkoutDao() {
        return workoutDao;
    }

    public RecentWorkoutDao getRecentWorkoutDao() {
        return recentWorkoutDao;
    }
}
