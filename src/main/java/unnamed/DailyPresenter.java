package unnamed;

/** The presenter of the workouts and history list pages. */
public final class DailyPresenter implements DailyContract.Presenter {
}
