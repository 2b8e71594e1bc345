/*
 * Keeps one shared, static calorie estimate built from the last ten seconds of step reports. Each
 * call discards stale samples, merges the new steps into the newest sample or appends a new one,
 * and sums the timed samples still in the window. Once five timing reports are live, it asks
 * CalorieCalculator for a new value.
 */
package unnamed;

import com.zaldadex.pedometer.service.CounterService;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class StepRateTracker {
    /**
     * The last accepted estimate; it is returned unchanged when no update passes the checks, and
     * reset to 0 when the history goes stale.
     */
    public static double calories = 0.0d;
    public static final LinkedList<StepSample> recentSteps = new LinkedList<>();

    public static double updateCalories(CounterService service, int stepsSinceLast, int msSinceLast) {
        int nowSec = (int) (System.currentTimeMillis() / 1000);

        LinkedList<StepSample> samples = recentSteps;
        StepSample last = samples.peekLast();
        // If the newest sample is more than 10 s old, history and estimate are dropped; e.g. last
        // at 100 s is cleared at 111 s but kept at 110 s.
        if (last != null && last.timeSec + 10L < nowSec) {
            samples.clear();
            calories = 0.0d;
            last = null;
        }

        if (stepsSinceLast != 0) {
            // Untimed steps merge into a trailing untimed sample, so they never add to the timing
            // totals.
            if (msSinceLast == 0) {
                if (last != null && last.durationMs == 0) {
                    last.steps += stepsSinceLast;
                    last.timeSec = nowSec;
                } else {
                    samples.add((new StepSample(stepsSinceLast, 0, nowSec)));
                }
            } else if (last == null || (last.durationMs != 0 && last.timeSec != nowSec)) {
                samples.add((new StepSample(stepsSinceLast, msSinceLast, nowSec)));
            } else {
                last.steps += stepsSinceLast;
                last.durationMs += msSinceLast;
                last.sampleCount++;
                last.timeSec = nowSec;
            }
        }

        Iterator<StepSample> it = samples.iterator();
        int liveSteps = 0;
        int liveDurationMs = 0;
        int liveWindows = 0;

        while (it.hasNext()) {
            StepSample s = it.next();
            if (s.timeSec + 10L < nowSec) {
                it.remove();
                continue;
            }

            // Untimed samples stay listed but add nothing to the sums.
            if (s.durationMs != 0) {
                liveSteps += s.steps;
                liveDurationMs += s.durationMs;
                liveWindows += s.sampleCount;
            }
        }

        // liveWindows counts merged reports (the sum of sampleCount), not list entries.
        if (liveWindows >= 5) {
            CalorieCalculator calc = CalorieCalculator.getInstance(service);
            // Duration is truncated to whole seconds, so 2999 ms is passed as 2.
            CalorieCalculator.Result result = calc.calculate(liveSteps, liveDurationMs / 1000);

            double candidate = result.calories;

            // A candidate is kept only if at least 3 s of timing backs it, or if it is below 10;
            // otherwise the old estimate stays.
            boolean isStable = liveDurationMs >= 3000 || candidate < 10.0d;

            if (isStable) {
                calories = candidate;
            }
        }

        return calories;
    }
}
