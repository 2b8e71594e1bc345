package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory bindMusicDialog looks up.
public final class MusicDialogBinding extends ActivityMusicSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider1;
    public final View divider2;
    public final Group groupVolume;
    public final ImageView ivClose;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout lyContent;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewOtherMusic;
    public final SeekBar seekbarVolume;
    public final SwitchCompat switchEnable;
    public final TextView tvCloseBtn;
    public final View viewBottomBg;
    public final View viewClose;

    public MusicDialogBinding(ConstraintLayout root, View divider1, View divider2, Group groupVolume, ImageView ivClose, ConstraintLayout rootLayout, ConstraintLayout lyContent, RecyclerView recyclerView, RecyclerView recyclerViewOtherMusic, SeekBar seekbarVolume, SwitchCompat switchEnable, TextView tvCloseBtn, View viewBottomBg, View viewClose) {
        super(root, switchEnable, recyclerView, recyclerViewOtherMusic, groupVolume, seekbarVolume, lyContent, viewClose, ivClose, tvCloseBtn);
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.groupVolume = groupVolume;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.lyContent = lyContent;
        this.recyclerView = recyclerView;
        this.recyclerViewOtherMusic = recyclerViewOtherMusic;
        this.seekbarVolume = seekbarVolume;
        this.switchEnable = switchEnable;
        this.tvCloseBtn = tvCloseBtn;
        this.viewBottomBg = viewBottomBg;
        this.viewClose = viewClose;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
