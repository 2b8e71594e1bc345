package unnamed;

// The workout-instruction screen's start state (WorkoutInstructionActivity.updateButtons): status 0 ready to start,
// 1 the exercises' resources must be downloaded first, 2 downloading (progress 0..100), 3 the download failed.
public class DownloadState {
    // the difficulty-finish screen's download states
    public static final DownloadState DOWNLOADING = new DownloadState(2, 0);
    public static final DownloadState DOWNLOAD_FAILED = new DownloadState(3, 0);

    public final int status;
    public final int progress;

    public DownloadState(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }
}
