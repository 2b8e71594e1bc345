package lib.tts.core.guide.view.listener;

import android.content.Intent;
import android.view.View;

/** "Still has a problem": opens the system's text-to-speech settings. */
public final class StillHasProblemClickListener implements View.OnClickListener {
    public static final StillHasProblemClickListener INSTANCE = new StillHasProblemClickListener();

    private StillHasProblemClickListener() {
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
