package unnamed;

/**
 * What a tap on an item of the workouts list does (AllWorkoutAdapter's callback): a workout card opens its instructions
 * (or its level dialog), a category, tag or the fast workouts opens its list.
 */
public interface CardClickListener {
    void openInstructions(CardItemTemplate item);

    void openWorkout(CardItemTemplate item);
}
