package unnamed;

/** The feeling chosen for the finished workout, handed to the result screen (CoroutineTask 10). */
public final class FeelSelectedAction extends WorkoutAction {
    public final ResultPayload payload;

    public FeelSelectedAction(ResultPayload payload) {
        this.payload = payload;
    }
}
