package unnamed;

import java.io.Serializable;

/** One level of a workout card: the workout's time in seconds (the lists show it in minutes), its id and its value (calories). */
public final class PartEntry implements Serializable {
    public final int time;
    public final long id;
    public final double value;

    public PartEntry(int time, long id, double value) {
        this.time = time;
        this.id = id;
        this.value = value;
    }
}
