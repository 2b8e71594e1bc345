package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;

// Views that ViewBindingFactory 14 looks up.
public final class LevelSelectBinding implements ViewBinding {
    public final ImageView ivImg;
    public final LevelChooseView levelSelectView;
    public final TextView tvSubTitle;
    public final TextView tvTip;

    public LevelSelectBinding(ImageView ivImg, LevelChooseView levelSelectView, TextView tvSubTitle, TextView tvTip) {
        this.ivImg = ivImg;
        this.levelSelectView = levelSelectView;
        this.tvSubTitle = tvSubTitle;
        this.tvTip = tvTip;
    }

    @Override
    public final View getRoot() {
        return ivImg;
    }
}
