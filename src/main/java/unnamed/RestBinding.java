package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

// Views that BindingFactory createRestBinding looks up.
public final class RestBinding implements ViewBinding {
    public final Space cutoutLineTop;
    public final ImageView ivExerciseCornerLeft;
    public final ImageView ivExerciseCornerRight;
    public final View layerBottom;
    public final Layer layerBottomAnimation;
    public final View lineDivider;
    public final TextView restTvActionCount;
    public final AppCompatTextView restTvActionName;
    public final TextView restTvNext;
    public final TextView tvDuration;
    public final TextView tvNext;
    public final TextView tvProgress;
    public final TextView tvRestDurationEdit;

    public RestBinding(Space cutoutLineTop, ImageView ivExerciseCornerLeft, ImageView ivExerciseCornerRight, View layerBottom, Layer layerBottomAnimation, View lineDivider, TextView restTvActionCount, AppCompatTextView restTvActionName, TextView restTvNext, TextView tvDuration, TextView tvNext, TextView tvProgress, TextView tvRestDurationEdit) {
        this.cutoutLineTop = cutoutLineTop;
        this.ivExerciseCornerLeft = ivExerciseCornerLeft;
        this.ivExerciseCornerRight = ivExerciseCornerRight;
        this.layerBottom = layerBottom;
        this.layerBottomAnimation = layerBottomAnimation;
        this.lineDivider = lineDivider;
        this.restTvActionCount = restTvActionCount;
        this.restTvActionName = restTvActionName;
        this.restTvNext = restTvNext;
        this.tvDuration = tvDuration;
        this.tvNext = tvNext;
        this.tvProgress = tvProgress;
        this.tvRestDurationEdit = tvRestDurationEdit;
    }

    @Override
    public final View getRoot() {
        return cutoutLineTop;
    }
}
