package com.zaldadex.adjustdifficult.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.R;
import unnamed.ResultFunction;

// Views of activity_adjust_diff_feedback that AdjustDiffFeedBackActivity binds.
public final class ActivityAdjustDiffFeedbackBinding implements ViewBinding {
    /** Binds the content view of the activity it is given. */
    public static final ResultFunction FROM_ACTIVITY = activity ->
            bind(((ViewGroup) ((Activity) activity).findViewById(android.R.id.content)).getChildAt(0));

    public final ConstraintLayout root;
    public final TextView btnPay;
    public final RecyclerView list;
    public final TextView btnCancel;
    public final ImageView imgTop;
    public final TextView summaryTextView;
    public final TextView captionTextView;
    public final TextView actionTextView;
    /* The same views under the names the screen's back callback uses (FragmentBackCallback 1). */
    public final TextView titleView;
    public final RecyclerView listView;
    public final TextView progressView;
    public final ImageView overlayView;
    public final TextView subtitleView;
    public final TextView descriptionView;

    public ActivityAdjustDiffFeedbackBinding(ConstraintLayout root, TextView btnPay, RecyclerView list, TextView btnCancel, ImageView imgTop, TextView summaryTextView, TextView captionTextView, TextView actionTextView) {
        this.root = root;
        this.btnPay = btnPay;
        this.list = list;
        this.btnCancel = btnCancel;
        this.imgTop = imgTop;
        this.summaryTextView = summaryTextView;
        this.captionTextView = captionTextView;
        this.actionTextView = actionTextView;
        this.titleView = actionTextView;
        this.listView = list;
        this.progressView = btnCancel;
        this.overlayView = imgTop;
        this.subtitleView = summaryTextView;
        this.descriptionView = captionTextView;
    }

    public static ActivityAdjustDiffFeedbackBinding bind(View view) {
        return new ActivityAdjustDiffFeedbackBinding((ConstraintLayout) view, view.findViewById(R.id.btn_pay), view.findViewById(R.id.list),
                view.findViewById(R.id.btn_cancel), view.findViewById(R.id.img_top), view.findViewById(R.id.tv_summary),
                view.findViewById(R.id.tv_caption), view.findViewById(R.id.tv_action));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
