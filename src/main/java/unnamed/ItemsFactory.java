package unnamed;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.utils.TTSGuideHelper;
import com.zj.lib.tts.utils.TTSGuideStep;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the TTS guide's checker, whose results move the guide on: an engine found while the
 * guide waits for one shows "engine installed" (step 3); voice data found on step 2's pages shows
 * the last page (step 6).
 */
public final class ItemsFactory implements Function0, TTSGuideHelper.TTSGuideListener {
    public final TTSNotFoundActivity activity;
    public final int kind;

    public ItemsFactory(TTSNotFoundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new TTSGuideHelper(activity, this);
    }

    @Override
    public void onStepChanged(TTSGuideStep step) {
        if (step == TTSGuideStep.CHECK_DATA && activity.step <= 2) {
            activity.step = 3;
            activity.updateFragment();
        }
    }

    @Override
    public void onEngineStatus(boolean exist) {
    }

    @Override
    public void onDataStatus(boolean exist) {
        if (exist && activity.step >= 4 && activity.step < 6) {
            activity.step = 6;
            activity.updateFragment();
        }
    }
}
