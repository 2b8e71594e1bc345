package unnamed;

import java.io.Serializable;

/** One level of a workout card: the workout's time in seconds (the lists show it in minutes), its id and its calories. */
public final class PartEntry implements Serializable {
    public final int time;
    public final long id;
    public final double calories;

    public PartEntry(int time, long id, double calories) {
        this.time = time;
        this.id = id;
        this.calories = calories;
    }
}
