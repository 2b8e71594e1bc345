package unnamed;

/** Posted on the main thread when a music track's download starts (kind 0): its listener hears of the start. */
public final class MusicDownloadTask implements Runnable {
    public final int kind;
    public final int state;
    public final String music;

    public MusicDownloadTask(int kind, int state, String music) {
        this.kind = kind;
        this.state = state;
        this.music = music;
    }

    @Override
    public void run() {
        Object listener = MusicDownloader.pendingCallbacks.get(music);
        if (listener instanceof MusicDownloadListener) {
            ((MusicDownloadListener) listener).onDownloadStart(music);
        }
    }
}
