package unnamed;

import android.content.Intent;
import android.view.View;

import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.feature.doaction.SoundSettingActivity;

/** Taps of the sound settings screen: 0 back closes it, 1 the music row opens the music settings (from the workout: 0). */
public final class SoundSettingClickListener implements View.OnClickListener {
    public final SoundSettingActivity activity;
    public final int kind;

    public SoundSettingClickListener(SoundSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, MusicSettingActivity.class);
        intent.putExtra("from", 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
