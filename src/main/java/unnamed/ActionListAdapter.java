package unnamed;

/** The edit-workout list (EditWorkoutActivity.actionAdapter): a MultiTypeAdapter whose rows are the day's actions. */
public final class ActionListAdapter extends MultiTypeAdapter {
}
