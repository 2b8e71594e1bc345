package unnamed;

import java.util.LinkedList;

/** The app's open screens, oldest first: ActivityTracker (kind 2) adds each created activity; callers lock the class. */
public final class ActivityStack {
    public static final LinkedList activities = new LinkedList();

    private ActivityStack() {
    }
}
