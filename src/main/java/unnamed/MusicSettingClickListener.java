package unnamed;

import android.view.View;

import com.zaldadex.music_lib.ui.MusicSettingActivity;

/** The music screen's close controls (kind 0 the close icon, 1 the close button, 2 the dimmed area): the panel slides away. */
public final class MusicSettingClickListener implements View.OnClickListener {
    public final MusicSettingActivity activity;
    public final int kind;

    public MusicSettingClickListener(MusicSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.closeWithAnimation();
    }
}
