package unnamed;

import com.zaldadex.music_lib.model.MusicData;
import com.zaldadex.music_lib.ui.MusicSettingActivity;

/**
 * A tap on the music screen's lists: kind 0 a track (music on; a downloaded track plays and becomes the selected one,
 * another is downloaded first), kind 1 another music app (its store page).
 */
public final class MusicItemClickListener implements MusicItemListener {
    public final MusicSettingActivity activity;
    public final int kind;

    public MusicItemClickListener(MusicSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(MusicData data, int position) {
        if (kind == 1) {
            activity.openMarket(activity, "market://details?id=" + data.getMusic());
            return;
        }
        if (data.getStatus() == 1) {
            Settings.musicEnabledDelegate.setValue(Settings.INSTANCE, Settings.properties[0], true);
            activity.getBinding().musicSwitch.setChecked(true);
            Settings.selectedMusicDelegate.setValue(Settings.INSTANCE, Settings.properties[2], data.getMusic());
            activity.playMusic(data.getMusic());
        } else {
            activity.currentMusic = data.getMusic();
            Settings.INSTANCE.setPendingMusic(data.getMusic());
            MusicDownloader.download(activity, data.getMusic(), activity);
        }
    }
}
