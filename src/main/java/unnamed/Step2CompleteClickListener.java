package unnamed;

import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.ui.notts.TTSNotFoundStep2CompleteFragment;

import java.util.Locale;

/** Clicks of the guide's last page: 0 try the voice (speaks the language's name), 1 finish. */
public final class Step2CompleteClickListener implements View.OnClickListener {
    public final int kind;
    public final TTSNotFoundStep2CompleteFragment fragment;

    public Step2CompleteClickListener(int kind, TTSNotFoundStep2CompleteFragment fragment) {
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
            TtsEngineManager.INSTANCE.speak(activity, Locale.getDefault().getDisplayLanguage());
        } else {
            activity.finish();
        }
    }
}
