package unnamed;

/** What the workout toolbar (ExerciseToolbarView) asks of its page: its back button quits the exercise. */
public interface ToolbarCallback {
    void onQuit();
}
