package unnamed;

import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep2WaitingFragment;

/** Clicks while the voice data downloads: 0 the language link, 1 the download button; both open the data installer. */
public final class Step2WaitingClickListener implements View.OnClickListener {
    public final int kind;
    public final TTSNotFoundStep2WaitingFragment fragment;

    public Step2WaitingClickListener(int kind, TTSNotFoundStep2WaitingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TTSNotFoundActivity activity = fragment.getTtsActivity();
        if (activity != null) {
            activity.openTtsInstaller();
        }
    }
}
