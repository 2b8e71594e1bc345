package unnamed;

/** The start button's state of a workout page (a DownloadState: ready, to download, downloading with the percent, failed). */
public class ProgressState extends DownloadState {
    public ProgressState(int status, int progress) {
        super(status, progress);
    }
}
