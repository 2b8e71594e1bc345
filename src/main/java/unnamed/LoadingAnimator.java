package unnamed;

/** The progress animation of a download dialog: stopped, then its resources freed. */
public interface LoadingAnimator {
    void cancel();

    void release();
}
