package unnamed;

/** Resumes the workout: the workout screen hands it to its view model, the pages (EventBus) go on with their timers and players. */
public final class ResumeEvent extends SwitchFragEvent {
    public static final ResumeEvent INSTANCE = new ResumeEvent();
}
