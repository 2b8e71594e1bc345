package unnamed;

/** A turning point of the accelerometer track: its time in ms, 1 for a peak or 0 for a trough, and the value. */
public final class SampleRecord {
    public final long time;
    public final int type;
    public final float value;

    public SampleRecord(long time, int type, float value) {
        this.time = time;
        this.type = type;
        this.value = value;
    }
}
