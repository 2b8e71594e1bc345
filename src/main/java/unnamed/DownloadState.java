package unnamed;

// The workout-instruction screen's start state (WorkoutInstructionActivity.updateButtons): status 0 ready to start,
// 1 the exercises' resources must be downloaded first, 2 downloading (progress 0..100), 3 the download failed.
public class DownloadState {
    public final int status;
    public final int progress;

    public DownloadState(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }
}
