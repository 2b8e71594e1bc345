package lib.tts.core.guide.view.listener;

import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep2Fragment;

/** "Next" on the voice data page: opens the engine's data installer. */
public final class Step2NextClickListener implements View.OnClickListener {
    public final TTSNotFoundStep2Fragment fragment;

    public Step2NextClickListener(TTSNotFoundStep2Fragment fragment) {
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
