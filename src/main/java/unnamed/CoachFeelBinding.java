package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 6 looks up.
public final class CoachFeelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final RecyclerView recyclerView;
    public final TextView tvCoach;
    public final TextView tvDone;
    public final TextView tvFeel;
    public final FrameLayout viewTop;

    public CoachFeelBinding(ConstraintLayout root, ImageView ivBack, ImageView ivClose, RecyclerView recyclerView, TextView tvCoach, TextView tvDone, TextView tvFeel, FrameLayout viewTop) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvCoach = tvCoach;
        this.tvDone = tvDone;
        this.tvFeel = tvFeel;
        this.viewTop = viewTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
