package unnamed;

/** What a counting workout page makes for its timer (BaseTimerFragment.createTimerListener); the ready page's is a StepHelper. */
public interface TimerListener {
}
