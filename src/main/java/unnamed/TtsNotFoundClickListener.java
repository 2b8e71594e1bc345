package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;

/** Clicks of the TTS guide's sheet: 0 switch engine (the system's TTS settings), 1 close. */
public final class TtsNotFoundClickListener implements View.OnClickListener {
    public final TTSNotFoundActivity activity;
    public final int kind;

    public TtsNotFoundClickListener(TTSNotFoundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            try {
                activity.startActivity(new Intent("com.android.settings.TTS_SETTINGS"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.onBackPressed();
        }
    }
}
