package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Views that ViewBindingFactory2 default looks up.
public final class GoalBinding implements ViewBinding {
    public final View muscleCard;
    public final View tonedCard;
    public final View fitCard;
    public final View loseCard;
    public final ImageView muscleIcon;
    public final ImageView muscleCheck;
    public final ImageView tonedCheck;
    public final ImageView fitCheck;
    public final ImageView loseCheck;
    public final ImageView tonedIcon;
    public final ImageView fitIcon;
    public final ImageView loseIcon;
    public final TextView muscleText;
    public final TextView tonedText;
    public final TextView fitText;
    public final TextView loseText;

    public GoalBinding(View muscleCard, View tonedCard, View fitCard, View loseCard, ImageView muscleIcon, ImageView muscleCheck, ImageView tonedCheck, ImageView fitCheck, ImageView loseCheck, ImageView tonedIcon, ImageView fitIcon, ImageView loseIcon, TextView muscleText, TextView tonedText, TextView fitText, TextView loseText) {
        this.muscleCard = muscleCard;
        this.tonedCard = tonedCard;
        this.fitCard = fitCard;
        this.loseCard = loseCard;
        this.muscleIcon = muscleIcon;
        this.muscleCheck = muscleCheck;
        this.tonedCheck = tonedCheck;
        this.fitCheck = fitCheck;
        this.loseCheck = loseCheck;
        this.tonedIcon = tonedIcon;
        this.fitIcon = fitIcon;
        this.loseIcon = loseIcon;
        this.muscleText = muscleText;
        this.tonedText = tonedText;
        this.fitText = fitText;
        this.loseText = loseText;
    }

    @Override
    public final View getRoot() {
        return muscleCard;
    }
}
