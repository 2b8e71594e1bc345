package unnamed;

import android.hardware.SensorManager;

/**
 * The counter's sensor state. For the accelerometer: the track's scale (values scaled around 240),
 * the last value, direction, extremes and amplitude, and the run of peaks; for the step sensors:
 * the last event's time and counter reading.
 */
public final class SensorState {
    public float threshold;
    public boolean reportCounter;
    public boolean useAccelerometer;
    public final float[] scale = {-(240.0f / (SensorManager.STANDARD_GRAVITY * 2)), -(240.0f / SensorManager.MAGNETIC_FIELD_EARTH_MAX)};
    public final float[] lastValue = new float[1];
    public final float[] lastDirection = new float[1];
    public final float[] lastAmplitude = new float[1];
    public final float[][] extremes = new float[2][1];
    public StepSampleQueue samples;
    public int peakCount;
    public long lastPeakTime;
    public long lastTimestamp = -1L;
    public long pendingMs;
    public int skippedCount;
    public long lastEventTime;
    public int lastCounter = -1;
}
