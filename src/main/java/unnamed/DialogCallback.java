package unnamed;

/** A screen's dialog steps as the merged holders implement them: a loading dialog, focus changes, a reset. */
public interface DialogCallback {
    void onReset();

    void showLoadingDialog(String message);

    void onFocusChanged(boolean inFocus);
}
