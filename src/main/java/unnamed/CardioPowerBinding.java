package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Views that BindingCreator 8 looks up.
public final class CardioPowerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivCardio;
    public final ImageView ivPower;
    public final View listBgLeft;
    public final View listBgRight;
    public final RecyclerView recyclerView;
    public final TextView tvDone;
    public final TextView tvPreview;
    public final TextView tvRecover;
    public final TextView tvTitle;
    public final View viewListMaskBottomLeft;
    public final View viewListMaskBottomRight;
    public final View viewListMaskTopLeft;
    public final View viewListMaskTopRight;
    public final FrameLayout viewTop;
    // the content block and the day label (AdjustDiffPreviewActivity sets their margins and text)
    public final View contentLayout;
    public final TextView tvDay;
    // the left (back to before) and right (keep) buttons of the preview's loader
    public final TextView btnLeft;
    public final TextView btnRight;

    public CardioPowerBinding(ConstraintLayout root, ImageView ivCardio, ImageView ivPower, View listBgLeft, View listBgRight, RecyclerView recyclerView, TextView tvDone, TextView tvPreview, TextView tvRecover, TextView tvTitle, View viewListMaskBottomLeft, View viewListMaskBottomRight, View viewListMaskTopLeft, View viewListMaskTopRight, FrameLayout viewTop) {
        this.root = root;
        this.ivCardio = ivCardio;
        this.ivPower = ivPower;
        this.listBgLeft = listBgLeft;
        this.listBgRight = listBgRight;
        this.recyclerView = recyclerView;
        this.tvDone = tvDone;
        this.tvPreview = tvPreview;
        this.tvRecover = tvRecover;
        this.tvTitle = tvTitle;
        this.viewListMaskBottomLeft = viewListMaskBottomLeft;
        this.viewListMaskBottomRight = viewListMaskBottomRight;
        this.viewListMaskTopLeft = viewListMaskTopLeft;
        this.viewListMaskTopRight = viewListMaskTopRight;
        this.viewTop = viewTop;
        this.contentLayout = root.findViewById(evbevex.workoutplanner.weightloss.R.id.content_layout);
        this.tvDay = root.findViewById(evbevex.workoutplanner.weightloss.R.id.tv_day);
        this.btnLeft = tvRecover;
        this.btnRight = tvDone;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
