package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import evbevex.workoutplanner.weightloss.widget.VideoPlayer;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundTextView;
import evbevex.workoutplanner.weightloss.widget.roundview.DJRoundView;

// Views that BindingFactory 5 looks up.
public final class PaywallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout contentView;
    public final ImageView imgBtn;
    public final ImageView ivClose;
    public final TextView priceContent;
    public final Space topVideoLine;
    public final AppCompatTextView tvAfter;
    public final AppCompatTextView tvBefore;
    public final AppCompatTextView tvCancelAnyTime;
    public final LinearLayout tvNoPaymentNow;
    public final DJRoundTextView tvRestore;
    public final VideoPlayer videoView;
    public final ImageView viewAfterArea;
    public final DJRoundView viewContent;
    public final ConstraintLayout viewPay;
    public final View viewTop;

    public PaywallBinding(ConstraintLayout root, LinearLayout contentView, ImageView imgBtn, ImageView ivClose, TextView priceContent, Space topVideoLine, AppCompatTextView tvAfter, AppCompatTextView tvBefore, AppCompatTextView tvCancelAnyTime, LinearLayout tvNoPaymentNow, DJRoundTextView tvRestore, VideoPlayer videoView, ImageView viewAfterArea, DJRoundView viewContent, ConstraintLayout viewPay, View viewTop) {
        this.root = root;
        this.contentView = contentView;
        this.imgBtn = imgBtn;
        this.ivClose = ivClose;
        this.priceContent = priceContent;
        this.topVideoLine = topVideoLine;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
        this.tvCancelAnyTime = tvCancelAnyTime;
        this.tvNoPaymentNow = tvNoPaymentNow;
        this.tvRestore = tvRestore;
        this.videoView = videoView;
        this.viewAfterArea = viewAfterArea;
        this.viewContent = viewContent;
        this.viewPay = viewPay;
        this.viewTop = viewTop;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
