package unnamed;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The music screen's views under the names MusicSettingActivity reads (its binding is MusicDialogBinding, made by
 * ViewBindingFactory 24 from activity_music_setting): the switch, the track grid, the other-music list, the volume
 * group and bar, the sliding panel, the dimmed area around it and the two close buttons.
 */
public class ActivityMusicSettingBinding {
    public final ConstraintLayout root;
    public final SwitchCompat musicSwitch;
    public final RecyclerView musicRecyclerView;
    public final RecyclerView playlistRecyclerView;
    public final Group volumeLayout;
    public final SeekBar volumeSeekBar;
    public final View panel;
    public final View overlayView;
    public final View closeButton;
    public final View actionButton;

    public ActivityMusicSettingBinding(ConstraintLayout root, SwitchCompat musicSwitch, RecyclerView musicRecyclerView,
            RecyclerView playlistRecyclerView, Group volumeLayout, SeekBar volumeSeekBar, View panel, View overlayView,
            View closeButton, View actionButton) {
        this.root = root;
        this.musicSwitch = musicSwitch;
        this.musicRecyclerView = musicRecyclerView;
        this.playlistRecyclerView = playlistRecyclerView;
        this.volumeLayout = volumeLayout;
        this.volumeSeekBar = volumeSeekBar;
        this.panel = panel;
        this.overlayView = overlayView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }
}
