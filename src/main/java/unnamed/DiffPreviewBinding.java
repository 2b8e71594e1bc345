package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;

// Views that ViewBindingFactory bindDiffPreview, ViewBindingFactory2 bindDiffPreview looks up.
public final class DiffPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundView bgAfterLevel;
    public final ImageView ivAdjustLevel;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvAfter;
    public final RecyclerView rvBefore;
    public final TextView tvDes;
    public final TextView tvDone;
    public final TextView tvPreview;
    public final TextView tvRecover;
    public final AppCompatTextView tvTitle;
    public final ConstraintLayout diffPreviewLy;
    public final RecyclerView recyclerView;

    public DiffPreviewBinding(ConstraintLayout root, DJRoundView bgAfterLevel, ImageView ivAdjustLevel, AppCompatImageView ivBack, RecyclerView rvAfter, RecyclerView rvBefore, TextView tvDes, TextView tvDone, TextView tvPreview, TextView tvRecover, AppCompatTextView tvTitle) {
        this.root = root;
        this.bgAfterLevel = bgAfterLevel;
        this.ivAdjustLevel = ivAdjustLevel;
        this.ivBack = ivBack;
        this.rvAfter = rvAfter;
        this.rvBefore = rvBefore;
        this.tvDes = tvDes;
        this.tvDone = tvDone;
        this.tvPreview = tvPreview;
        this.tvRecover = tvRecover;
        this.tvTitle = tvTitle;
        this.diffPreviewLy = null;
        this.recyclerView = null;
    }

    public DiffPreviewBinding(ConstraintLayout root, DJRoundView bgAfterLevel, ConstraintLayout diffPreviewLy, ImageView ivAdjustLevel, AppCompatImageView ivBack, RecyclerView recyclerView, TextView tvDes, TextView tvDone, TextView tvPreview, TextView tvRecover, AppCompatTextView tvTitle) {
        this.root = root;
        this.bgAfterLevel = bgAfterLevel;
        this.ivAdjustLevel = ivAdjustLevel;
        this.ivBack = ivBack;
        this.rvAfter = null;
        this.rvBefore = null;
        this.tvDes = tvDes;
        this.tvDone = tvDone;
        this.tvPreview = tvPreview;
        this.tvRecover = tvRecover;
        this.tvTitle = tvTitle;
        this.diffPreviewLy = diffPreviewLy;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
