package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

// Views that ViewBinderFactory createSoundSettingsHolder looks up.
public final class SoundSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View layoutMusic;
    public final Group layoutMusicVolume;
    public final ImageView ivMusicArrow;
    public final ImageView ivMusicPlaying;
    public final ImageView ivSound;
    public final ImageView tvSound;
    public final ImageView ivVoice;
    public final ImageView tvVoice;
    public final ConstraintLayout layoutContent;
    public final SeekBar sbMusicVolume;
    public final SeekBar sbSoundVolume;
    public final SeekBar sbVoiceVolume;
    public final SwitchCompat switchVoiceTips;
    public final SwitchCompat switchSound;
    public final SwitchCompat switchVoice;
    public final TextView btnBack;
    public final View tvMusic;
    public final AppCompatTextView tvMusicName;
    public final TextView tvTitle;
    public final View viewBg;

    public SoundSettingsBinding(ConstraintLayout root, View layoutMusic, Group layoutMusicVolume, ImageView ivMusicArrow, ImageView ivMusicPlaying, ImageView ivSound, ImageView tvSound, ImageView ivVoice, ImageView tvVoice, ConstraintLayout layoutContent, SeekBar sbMusicVolume, SeekBar sbSoundVolume, SeekBar sbVoiceVolume, SwitchCompat switchVoiceTips, SwitchCompat switchSound, SwitchCompat switchVoice, TextView btnBack, View tvMusic, AppCompatTextView tvMusicName, TextView tvTitle, View viewBg) {
        this.root = root;
        this.layoutMusic = layoutMusic;
        this.layoutMusicVolume = layoutMusicVolume;
        this.ivMusicArrow = ivMusicArrow;
        this.ivMusicPlaying = ivMusicPlaying;
        this.ivSound = ivSound;
        this.tvSound = tvSound;
        this.ivVoice = ivVoice;
        this.tvVoice = tvVoice;
        this.layoutContent = layoutContent;
        this.sbMusicVolume = sbMusicVolume;
        this.sbSoundVolume = sbSoundVolume;
        this.sbVoiceVolume = sbVoiceVolume;
        this.switchVoiceTips = switchVoiceTips;
        this.switchSound = switchSound;
        this.switchVoice = switchVoice;
        this.btnBack = btnBack;
        this.tvMusic = tvMusic;
        this.tvMusicName = tvMusicName;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
