/*
 * Holds the numbers from one step-detection run and formats them into one log line.
 */
package unnamed;

import java.util.Locale;

public final class StepStats
{
    public long timeMs;
    public float avgDiffW;
    public float avgDiffX;
    public float avgDiffY;
    public float avgDiffZ;
    public float avgDiffV;
    public float avgDiffU;
    public int step;
    public float thresholdLimit;
    public int durationMs;
    public int countA;
    public int countB;
    public int countC;
    public int countD;
    public int dropCount;
    public int countF;
    public int waitCount;

    @Override
    public final String toString() {
        // Whole seconds come from integer division (2500 ms prints as 2). The averages print in
        // U,Y,Z,W,V order and the counts in D,F,A,B,C order, not field order. The default locale
        // sets the decimal separator.
        return String.format(Locale.getDefault(), "Step %d in %d, limit %.1f, Avg Diff(%.1f,%.1f,%.1f,%.1f,%.1f), Count(%d,%d,%d,%d,%d), drop %d, wait %d", this.step, this.durationMs / 1000, this.thresholdLimit, this.avgDiffU, this.avgDiffY, this.avgDiffZ, this.avgDiffW, this.avgDiffV, this.countD, this.countF, this.countA, this.countB, this.countC, this.dropCount, this.waitCount);
    }
}
