package lib.tts.core.guide.view.listener;

import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep1CompleteFragment;

/** "Next" once the engine is installed: on to step 2, the voice data. */
public final class Step1CompleteNextClickListener implements View.OnClickListener {
    public final TTSNotFoundStep1CompleteFragment fragment;

    public Step1CompleteNextClickListener(TTSNotFoundStep1CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TTSNotFoundActivity activity = fragment.getTtsActivity();
        if (activity != null) {
            activity.step = 4;
            activity.updateFragment();
        }
    }
}
