package unnamed;

import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep1WaitingFragment;

/** Clicks while the engine installs: 0 the download button, 1 the "continue manually" link; both open the store. */
public final class Step1WaitingClickListener implements View.OnClickListener {
    public final int kind;
    public final TTSNotFoundStep1WaitingFragment fragment;

    public Step1WaitingClickListener(int kind, TTSNotFoundStep1WaitingFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TTSNotFoundActivity activity = fragment.getTtsActivity();
        if (activity != null) {
            activity.openStorePage();
        }
    }
}
