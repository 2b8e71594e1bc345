package unnamed;

import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep1Fragment;

/** Clicks of the TTS guide's first page: 0 download the engine from the store, 1 close the guide. */
public final class Step1ClickListener implements View.OnClickListener {
    public final int kind;
    public final TTSNotFoundStep1Fragment fragment;

    public Step1ClickListener(int kind, TTSNotFoundStep1Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TTSNotFoundActivity activity = fragment.getTtsActivity();
        if (activity == null) {
            return;
        }
        if (kind == 0) {
            activity.openStorePage();
        } else {
            activity.onBackPressed();
        }
    }
}
