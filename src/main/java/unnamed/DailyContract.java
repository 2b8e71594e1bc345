package unnamed;

/** The daily tab's contract (DailyFragment's presenter type): nothing reads the presenter beyond its type. */
public interface DailyContract {
    interface Presenter extends unnamed.Presenter {
    }
}
