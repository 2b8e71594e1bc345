package unnamed;

/**
 * Which phrases a workout's voice guidance is built from (AppHelper.buildSpeechPhrases): the exercise names with
 * their tips (the default), the tips of one exercise, or every tip.
 */
public enum SpeechMode {
    WITH_NAMES,
    SINGLE_ACTION,
    ALL_TIPS
}
