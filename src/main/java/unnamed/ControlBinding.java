package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator default looks up.
public final class ControlBinding extends ActivityExitBinding {
    public final ImageView ivBack;
    public final ConstraintLayout root;
    public final ScrollView scrollView;
    public final AppCompatTextView tvDontKnowHowToDo;
    public final TextView tvFeedback;
    public final AppCompatTextView tvPause;
    public final TextView tvQuit;
    public final AppCompatTextView tvTakeALook;
    public final TextView tvTip;
    public final AppCompatTextView tvTooEasy;
    public final AppCompatTextView tvTooHard;

    public ControlBinding(ImageView ivBack, ConstraintLayout root, ScrollView scrollView, AppCompatTextView tvDontKnowHowToDo, TextView tvFeedback, AppCompatTextView tvPause, TextView tvQuit, AppCompatTextView tvTakeALook, TextView tvTip, AppCompatTextView tvTooEasy, AppCompatTextView tvTooHard) {
        super(root, scrollView, tvDontKnowHowToDo, tvFeedback, tvPause, tvQuit, tvTakeALook, tvTip, tvTooEasy, tvTooHard);
        this.ivBack = ivBack;
        this.root = root;
        this.scrollView = scrollView;
        this.tvDontKnowHowToDo = tvDontKnowHowToDo;
        this.tvFeedback = tvFeedback;
        this.tvPause = tvPause;
        this.tvQuit = tvQuit;
        this.tvTakeALook = tvTakeALook;
        this.tvTip = tvTip;
        this.tvTooEasy = tvTooEasy;
        this.tvTooHard = tvTooHard;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
