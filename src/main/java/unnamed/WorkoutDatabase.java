package unnamed;

/** The workout records database as the plan screen reaches it: its workout DAO (WorkoutRepository.database). */
public class WorkoutDatabase {
    public final Object workoutDao;

    public WorkoutDatabase(Object workoutDao) {
        this.workoutDao = workoutDao;
    }
}
