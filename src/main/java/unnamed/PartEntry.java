package unnamed;

import java.io.Serializable;

/** One level of a workout card: its kind, the workout id and its value (calories). */
public final class PartEntry implements Serializable {
    public final int type;
    public final long id;
    public final double value;

    public PartEntry(int type, long id, double value) {
        this.type = type;
        this.id = id;
        this.value = value;
    }
}
