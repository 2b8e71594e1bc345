package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

// Views that ViewBindingFactory2 1 looks up.
public final class CoachIntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundTextView btnSkip;
    public final ImageView ivClose;
    public final ImageView ivCoach;
    public final RecyclerView recyclerView;
    public final View topBgBottomDivider;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;

    public CoachIntroBinding(ConstraintLayout root, DJRoundTextView btnSkip, ImageView ivClose, ImageView ivCoach, RecyclerView recyclerView, View topBgBottomDivider, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnSkip = btnSkip;
        this.ivClose = ivClose;
        this.ivCoach = ivCoach;
        this.recyclerView = recyclerView;
        this.topBgBottomDivider = topBgBottomDivider;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
