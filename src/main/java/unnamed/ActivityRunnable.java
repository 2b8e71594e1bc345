package unnamed;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;
import com.zj.lib.tts.utils.TTSGuideHelper;

/** A screen's posted step, by kind. 27: on the TTS guide's voice data page, start looking for the data. */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                TTSNotFoundActivity activity = (TTSNotFoundActivity) target;
                if (!activity.isFinishing()) {
                    ((TTSGuideHelper) activity.receiverHolder.getValue()).advance();
                }
                break;
            }
            default:
                break;
        }
    }
}
