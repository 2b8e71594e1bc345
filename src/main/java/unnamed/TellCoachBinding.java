package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 10 looks up.
public final class TellCoachBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvHowTo;
    public final TextView tvTellCoach;
    public final FrameLayout viewTop;

    public TellCoachBinding(ConstraintLayout root, ImageView ivClose, RecyclerView recyclerView, TextView tvCancel, TextView tvHowTo, TextView tvTellCoach, FrameLayout viewTop) {
        this.root = root;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvHowTo = tvHowTo;
        this.tvTellCoach = tvTellCoach;
        this.viewTop = viewTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
