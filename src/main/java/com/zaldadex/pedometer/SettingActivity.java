package com.zaldadex.pedometer;

/**
 * Stand-in for the native software step counter (a device library that no registry serves): it is
 * not available, so the counter service uses the accelerometer itself when no step sensor is there.
 */
public final class SettingActivity {
    public static boolean available = false;

    public void init(int height, int weight, int level) {
    }

    public void start() {
    }

    public void stop() {
    }

    public long getSteps() {
        return 0L;
    }

    public long countSteps(int seconds, int steps) {
        return steps;
    }
}
