package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A dialog that downloads a file with a progress animation; confirm goes on, reset starts over. */
public abstract class CloudDownloadDialog extends DialogFragment {
    public int progress;
    public LoadingAnimator animator;
    public View loadingView;

    public abstract void confirm();

    public abstract void reset();
}
