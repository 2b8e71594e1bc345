package unnamed;

/**
 * The three answers of the exercise-feeling screen (as FeelSelectHandler and CoroutineTask 11 use them): the first
 * two open a course recommendation (1, 2), the third goes back to the main screen. LOW/MEDIUM/HIGH are the names the
 * screen's option rows use for the same answers.
 */
public enum FeelOption {
    RECOMMEND_FIRST,
    RECOMMEND_SECOND,
    GO_MAIN;

    public static final FeelOption LOW = RECOMMEND_FIRST;
    public static final FeelOption MEDIUM = RECOMMEND_SECOND;
    public static final FeelOption HIGH = GO_MAIN;
}
