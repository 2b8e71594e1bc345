package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import evbevex.workoutplanner.weightloss.feature.guide.LevelChooseView;

// Views of the level page that BindingFactory 1 looks up.
public final class ActivityBindingLevel {
    public final ImageView image;
    public final LevelChooseView levelChooseView;
    public final TextView subTitle;
    public final TextView tip;

    public ActivityBindingLevel(ImageView image, LevelChooseView levelChooseView, TextView subTitle, TextView tip) {
        this.image = image;
        this.levelChooseView = levelChooseView;
        this.subTitle = subTitle;
        this.tip = tip;
    }
}
