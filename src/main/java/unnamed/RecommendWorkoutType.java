/*
 * Value holder for a single int, workoutType. Equality and hashing depend only on that int, and
 * toString wraps it in fixed text.
 */
package unnamed;

public final class RecommendWorkoutType {
    public final int workoutType;

    public RecommendWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecommendWorkoutType) {
            return this.workoutType == ((RecommendWorkoutType) obj).workoutType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Apart from workoutType, every input to this mix is a constant, so the hash varies with
        // workoutType alone, just as equals does.
        return Integer.hashCode(0) + ViewInflater.mixInt(0, (((Integer.hashCode(this.workoutType) * 31 + 3237038) * 31 + 3373707) * 31 + 1638765110) * 31, 31);
    }

    @Override
    public final String toString() {
        return LongAppender.wrap(this.workoutType, "RecommendWorkout(workoutType=", ", info=info, name=name, iconUrl=iconUrl, cal=0, time=0)");
    }
}
