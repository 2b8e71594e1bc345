package unnamed;

/**
 * One step event of the counter: steps and their duration; counter is the sensor's absolute reading
 * (-1 for a relative event); carryMs and pendingMs are idle time that the pace check may add.
 */
public final class ListItem {
    public int steps;
    public int durationMs;
    public int counter = -1;
    public int carryMs;
    public int pendingMs;
}
