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

// Views that BindingFactory 9, ViewBindingFactory 6 looks up.
public final class PreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DJRoundView bgAfterLevel;
    public final ConstraintLayout diffPreviewLy;
    public final ImageView ivAdjustLevel;
    public final AppCompatImageView ivBack;
    public final RecyclerView recyclerView;
    public final TextView tvDes;
    public final TextView tvDone;
    public final TextView tvPreview;
    public final TextView tvRecover;
    public final AppCompatTextView tvTitle;
    public final RecyclerView rvAfter;
    public final RecyclerView rvBefore;

    public PreviewBinding(ConstraintLayout root, DJRoundView bgAfterLevel, ConstraintLayout diffPreviewLy, ImageView ivAdjustLevel, AppCompatImageView ivBack, RecyclerView recyclerView, TextView tvDes, TextView tvDone, TextView tvPreview, TextView tvRecover, AppCompatTextView tvTitle) {
        this.root = root;
        this.bgAfterLevel = bgAfterLevel;
        this.diffPreviewLy = diffPreviewLy;
        this.ivAdjustLevel = ivAdjustLevel;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvDes = tvDes;
        this.tvDone = tvDone;
        this.tvPreview = tvPreview;
        this.tvRecover = tvRecover;
        this.tvTitle = tvTitle;
        this.rvAfter = null;
        this.rvBefore = null;
    }

    public PreviewBinding(ConstraintLayout root, DJRoundView bgAfterLevel, ImageView ivAdjustLevel, AppCompatImageView ivBack, RecyclerView rvAfter, RecyclerView rvBefore, TextView tvDes, TextView tvDone, TextView tvPreview, TextView tvRecover, AppCompatTextView tvTitle) {
        this.root = root;
        this.bgAfterLevel = bgAfterLevel;
        this.diffPreviewLy = null;
        this.ivAdjustLevel = ivAdjustLevel;
        this.ivBack = ivBack;
        this.recyclerView = null;
        this.tvDes = tvDes;
        this.tvDone = tvDone;
        this.tvPreview = tvPreview;
        this.tvRecover = tvRecover;
        this.tvTitle = tvTitle;
        this.rvAfter = rvAfter;
        this.rvBefore = rvBefore;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
