package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;

// Views that BindingCreator 13 looks up.
public final class ImmersiveBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundTextView btnSkip;
    public final ImageView ivClose;
    public final ImageView ivCoach;
    public final RecyclerView recyclerView;
    public final View topBgBottomDivider;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvTitle;
    // the course recommendation screen moves the coach picture by the side inset under this name
    public final View statusSpace;

    public ImmersiveBinding(ConstraintLayout root, DJRoundTextView btnSkip, ImageView ivClose, ImageView ivCoach, RecyclerView recyclerView, View topBgBottomDivider, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnSkip = btnSkip;
        this.ivClose = ivClose;
        this.ivCoach = ivCoach;
        this.statusSpace = ivCoach;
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
