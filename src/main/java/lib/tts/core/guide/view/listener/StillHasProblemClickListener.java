package lib.tts.core.guide.view.listener;

import android.view.View;

import lib.tts.core.guide.EventTracker;

/** "Still has a problem" on the guide's last page: reported through the guide's event hook. */
public final class StillHasProblemClickListener implements View.OnClickListener {
    public static final StillHasProblemClickListener INSTANCE = new StillHasProblemClickListener();

    private StillHasProblemClickListener() {
    }

    @Override
    public void onClick(View view) {
        EventTracker.logEvent("TTSNotFoundStep2CompleteFragment", "stillHasProblem");
    }
}
