package unnamed;

import java.util.HashSet;
import java.util.Set;

// The workouts unlocked by a watched video in this run (the video ads answer no fill here, so none is).
public final class UnlockRecords {
    public static final UnlockRecords shared = new UnlockRecords();

    private final Set<Long> unlocked = new HashSet<>();

    public synchronized boolean isUnlocked(long workoutId) {
        return unlocked.contains(workoutId);
    }
}
