package unnamed;

// The start state as WorkoutInstructionCoroutine reads it from the view model (a DownloadState).
public class InstructionData extends DownloadState {

    public InstructionData(int status, int progress) {
        super(status, progress);
    }
}
