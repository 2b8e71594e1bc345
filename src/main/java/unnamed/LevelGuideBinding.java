package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;

/** The views of the guide's level page (layout_guide_2, LevelGuideFragment): the level bars, a face and the level's words. */
public final class LevelGuideBinding implements ViewBinding {
    private final View root;
    public final LevelChooseView levelSeekBar;
    public final TextView promptText;
    public final ImageView emojiImage;
    public final TextView levelLabel;

    private LevelGuideBinding(View root) {
        this.root = root;
        levelSeekBar = root.findViewById(R.id.level_seek_bar);
        promptText = root.findViewById(R.id.prompt_text);
        emojiImage = root.findViewById(R.id.emoji_image);
        levelLabel = root.findViewById(R.id.level_label);
    }

    public static LevelGuideBinding bind(View root) {
        return new LevelGuideBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
