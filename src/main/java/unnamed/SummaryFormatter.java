package unnamed;

/** The dislike answer's analytics value: the exercise's set, duration and workout, joined by '_'. */
public final class SummaryFormatter {
    private SummaryFormatter() {
    }

    public static String format(int category, int duration, long workoutId) {
        return category + "_" + duration + "_" + workoutId;
    }
}
