package unnamed;

// The start state as WorkoutInstructionCallback posts and reads it (`mode` = the DownloadState's status).
public final class PageState extends InstructionData {
    public final int mode;

    public PageState(int mode, int progress) {
        super(mode, progress);
        this.mode = mode;
    }
}
