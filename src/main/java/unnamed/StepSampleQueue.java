package unnamed;

import java.util.LinkedList;

/** The accelerometer's latest turning points (SampleRecord), with the time of the oldest one kept. */
public final class StepSampleQueue {
    public final LinkedList<SampleRecord> list = new LinkedList<>();
    public long lastTime;
}
