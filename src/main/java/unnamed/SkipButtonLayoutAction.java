/*
 * Adjusts the constraints of a countdown view and a skip label once the countdown has been laid
 * out. When invoked, it measures the skip label at its natural size. If the label is wider than
 * the countdown or forceSkip is set, it re-anchors the countdown's end; for a wide label it also
 * lets the label extend toward skipAnchorId's start. It returns Unit, so it can serve as a Kotlin
 * no-argument function.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.process.view.CountDownView;

import evbevex.workoutplanner.weightloss.R;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class SkipButtonLayoutAction implements Function0 {

    public final ExerciseReadyFragment owner;
    public final CountDownView countDownView;
    public final AppCompatTextView skipText;
    public final boolean forceSkip;
    public final ConstraintLayout rootLayout;
    public final int countDownAnchorId;
    public final int skipAnchorId;

    public SkipButtonLayoutAction(ExerciseReadyFragment exerciseReadyFragment, CountDownView countDownView, AppCompatTextView appCompatTextView, boolean forceSkip, ConstraintLayout constraintLayout, int countDownAnchorId, int skipAnchorId) {
        this.owner = exerciseReadyFragment;
        this.countDownView = countDownView;
        this.skipText = appCompatTextView;
        this.forceSkip = forceSkip;
        this.rootLayout = constraintLayout;
        this.countDownAnchorId = countDownAnchorId;
        this.skipAnchorId = skipAnchorId;
    }

    @Override
    public final Object invoke() {
        // Does nothing until the owner's view is ready and the countdown has a nonzero width,
        // since the comparison below needs the countdown's laid-out width.
        if (this.owner.isViewReady() && this.countDownView.getWidth() != 0) {
            // Size 0 with mode 0 is UNSPECIFIED, so the label reports the width its text wants,
            // e.g. 120 px against an 80 px countdown.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            AppCompatTextView texts = this.skipText;
            texts.measure(widthMeasureSpec, heightMeasureSpec);

            CountDownView countdown = this.countDownView;

            // The skip label is wider than the countdown, so it needs its own constraints.
            boolean widthShort = texts.getMeasuredWidth() > countdown.getWidth();
            if (this.forceSkip || widthShort) {

                androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                ConstraintLayout layout = this.rootLayout;
                constraintSet.clone(layout);
                int anchorId = this.countDownAnchorId;

                int countdownId = R.id.ready_countdown_view;

                // In ConstraintSet, side 7 is END and 6 is START; the countdown's end is tied to
                // the anchor's end.
                constraintSet.connect(countdownId, 7, anchorId, 7);
                if (widthShort) {

                    // -2 is WRAP_CONTENT. With constrainedWidth set, the label wraps its text but
                    // cannot grow past the span from skipAnchorId's start to the countdown's end,
                    // and bias 1.0 pushes it to the end of that span.
                    constraintSet.constrainWidth(R.id.ready_tv_skip, -2);

                    constraintSet.getConstraint(R.id.ready_tv_skip).layout.constrainedWidth = true;

                    constraintSet.connect(R.id.ready_tv_skip, 6, this.skipAnchorId, 6);

                    constraintSet.connect(R.id.ready_tv_skip, 7, R.id.ready_countdown_view, 7);

                    constraintSet.getConstraint(R.id.ready_tv_skip).layout.horizontalBias = 1.0F;
                }
                constraintSet.applyTo(layout);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
