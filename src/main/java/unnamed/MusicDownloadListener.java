package unnamed;

/** Hears how a background-music track's download goes (MusicDownloader; the music screen). */
public interface MusicDownloadListener {
    default void onDownloadStart(String music) {
    }

    default void onDownloadSuccess(String music) {
    }

    default void onDownloadFailed(String music) {
    }
}
