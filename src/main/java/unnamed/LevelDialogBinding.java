package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.LevelBarView;

/** The views of the level dialog (layout_level_choose_dialog_v2), as PickerBottomSheetDialog binds them. */
public final class LevelDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LevelBarView barviewCardio;
    public final LevelBarView barviewStrength;
    public final AppCompatImageView btnMinus;
    public final Layer btnMinusLayer;
    public final TextView btnNegative;
    public final AppCompatImageView btnPlus;
    public final Layer btnPlusLayer;
    public final TextView btnPositive;
    public final ImageView ivLevelChange1;
    public final ImageView ivLevelChange2;
    public final View levelSelectBottom;
    public final LinearLayout recommendLevel1;
    public final LinearLayout recommendLevel2;
    public final LinearLayout recommendLevel3;
    public final TextView tvCurrentLevel1;
    public final TextView tvCurrentLevel2;
    public final TextView tvCurrentLevel3;
    public final AppCompatTextView tvLevel;
    public final TextView tvLevel1;
    public final TextView tvLevel2;
    public final TextView tvLevel3;
    public final AppCompatTextView tvDialogTitle;

    public LevelDialogBinding(ConstraintLayout root, LevelBarView barviewCardio, LevelBarView barviewStrength, AppCompatImageView btnMinus,
            Layer btnMinusLayer, TextView btnNegative, AppCompatImageView btnPlus, Layer btnPlusLayer, TextView btnPositive,
            ImageView ivLevelChange1, ImageView ivLevelChange2, View levelSelectBottom, LinearLayout recommendLevel1,
            LinearLayout recommendLevel2, LinearLayout recommendLevel3, TextView tvCurrentLevel1, TextView tvCurrentLevel2,
            TextView tvCurrentLevel3, AppCompatTextView tvLevel, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
            AppCompatTextView tvDialogTitle) {
        this.root = root;
        this.barviewCardio = barviewCardio;
        this.barviewStrength = barviewStrength;
        this.btnMinus = btnMinus;
        this.btnMinusLayer = btnMinusLayer;
        this.btnNegative = btnNegative;
        this.btnPlus = btnPlus;
        this.btnPlusLayer = btnPlusLayer;
        this.btnPositive = btnPositive;
        this.ivLevelChange1 = ivLevelChange1;
        this.ivLevelChange2 = ivLevelChange2;
        this.levelSelectBottom = levelSelectBottom;
        this.recommendLevel1 = recommendLevel1;
        this.recommendLevel2 = recommendLevel2;
        this.recommendLevel3 = recommendLevel3;
        this.tvCurrentLevel1 = tvCurrentLevel1;
        this.tvCurrentLevel2 = tvCurrentLevel2;
        this.tvCurrentLevel3 = tvCurrentLevel3;
        this.tvLevel = tvLevel;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvLevel3 = tvLevel3;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
