/*
 * Activity that shows its content as an animated dialog over a full-screen container. initViews
 * styles the system bars, docks the content as an end-edge side panel on landscape tablets, and
 * runs a 0 to 180 value animation alongside a 300 ms slide-in. It also registers back-press and
 * outside-click handlers and finally calls onDialogReady. dismissWithAnimation reverses both
 * animations, and the state field keeps a second dismiss from restarting them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import evbevex.workoutplanner.weightloss.R;

import kotlin.reflect.KProperty;

public abstract class BaseDialogActivity extends BackToolbarActivity {

    /**
     * Property references passed to each ViewProperty's getValue: index 0 is the container, 1 the
     * content and 2 the outside view, so each field must be read with its matching index.
     */
    public static final KProperty[] dialogViewProperties = {
            new DelegatedPropertyReference(BaseDialogActivity.class, "dialogContainer", "getDialogContainer()Landroid/view/ViewGroup;"),
            new DelegatedPropertyReference(BaseDialogActivity.class, "dialogContent", "getDialogContent()Landroid/view/ViewGroup;"),
            new DelegatedPropertyReference(BaseDialogActivity.class, "dialogOutSide", "getDialogOutSide()Landroid/view/View;")};
    public final ViewProperty dialogContainer;
    public final ViewProperty dialogContent;
    public final ViewProperty dialogOutside;
    // 0 = shown, 1 = dismiss animation running, 2 = ready to finish
    public int state;

    /**
     * Binds each field to its layout id through ViewLookup; the views themselves are only read
     * later through getValue.
     */
    public BaseDialogActivity() {
        this.dialogContainer = ActionIdList.bindView(R.id.dialog_container, ViewLookup.INSTANCE);
        this.dialogContent = ActionIdList.bindView(R.id.dialog_content, ViewLookup.INSTANCE);
        this.dialogOutside = ActionIdList.bindView(R.id.dialog_outside, ViewLookup.INSTANCE);
    }

    @Override
    public void initViews(Bundle bundle) {
        ErrorReporter.setStatusBarLight(this, false);
        ErrorReporter.setTransparentStatusBar(this);
        ActivityHelper.setNavigationBarLight(this, false);
        // On landscape tablets the dialog is docked to the end edge as a side panel
        if (ContextUtils.isTablet(this) && ContextUtils.isLandscape(this)) {
            // Example: on a 2000 px wide display the panel is 940 px on a large tablet and 660 px
            // on other tablets.
            float widthRatio = ContextUtils.isLargeTablet() ? 0.47f : 0.33f;
            int width2 = (int) (getResources().getDisplayMetrics().widthPixels * widthRatio);
            ViewGroup.LayoutParams layoutParams = getDialogContent().getLayoutParams();
            // Layout params of any other type are turned into null, so docking is skipped instead
            // of failing with a ClassCastException.
            if (!(layoutParams instanceof WeightLayoutParams)) {
                layoutParams = null;
            }
            WeightLayoutParams contentParams = (WeightLayoutParams) layoutParams;
            if (contentParams != null) {
                contentParams.width = width2;
                // Start and end constraints set to 0 with a horizontal bias of 1.0 push the panel
                // to the end edge, and it takes 95% of the height.
                contentParams.startToStart = 0;
                contentParams.endToEnd = 0;
                contentParams.horizontalBias = 1.0f;
                contentParams.heightPercent = 0.95f;
                getDialogContent().setLayoutParams(contentParams);
                ViewGroup.LayoutParams layoutParams2 = ((View) this.dialogOutside.getValue(this, dialogViewProperties[2])).getLayoutParams();
                if (!(layoutParams2 instanceof WeightLayoutParams)) {
                    layoutParams2 = null;
                }
                WeightLayoutParams outsideParams = (WeightLayoutParams) layoutParams2;
                if (outsideParams != null) {
                    // Zero width and height leave sizing to the constraints: the outside view runs
                    // from the start edge to the panel's start and over the full height, with
                    // bottomToTop cleared to -1.
                    outsideParams.width = 0;
                    outsideParams.height = 0;
                    outsideParams.startToStart = 0;
                    outsideParams.endToStart = R.id.dialog_content;
                    outsideParams.topToTop = 0;
                    outsideParams.bottomToBottom = 0;
                    outsideParams.bottomToTop = -1;
                    ((View) this.dialogOutside.getValue(this, dialogViewProperties[2])).setLayoutParams(outsideParams);
                }
            }
        }
        // DialogAnimationListener in mode 0 receives each value of this 0 to 180 run;
        // dismissWithAnimation runs the same range backwards with mode 1.
        ValueAnimator animator = ValueAnimator.ofInt(0, 180);
        animator.setDuration(300L);
        animator.addUpdateListener(new DialogAnimationListener(this, 0));
        animator.start();
        // The content is made visible (0) first, then placed off screen and slid back to its
        // resting position in 300 ms, the same duration as the value animation.
        getDialogContent().setVisibility(0);
        if (ContextUtils.isTablet(this) && ContextUtils.isLandscape(this)) {
            getDialogContent().setTranslationY(0.0f);
            ViewGroup dialogContent2 = getDialogContent();
            // Starts one screen width away, to the right in left-to-right layouts and to the left
            // when ViewProvider.isRtl is true, so it slides in from the end edge.
            dialogContent2.setTranslationX(getResources().getDisplayMetrics().widthPixels * (ViewProvider.isRtl(this) ? -1.0f : 1.0f));
            getDialogContent().animate().translationX(0.0f).setDuration(300).start();
        } else {
            getDialogContent().setTranslationX(0.0f);
            // Other devices slide the content up from below: setY puts its top at the screen
            // height, then translationY animates back to 0.
            getDialogContent().setY(DimensionUtils.getScreenHeight(this));
            getDialogContent().animate().translationY(0.0f).setDuration(300).start();
        }
        // Back presses and clicks on the outside view are routed through these helper objects;
        // onDialogReady runs only after the enter animations have started.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 7));
        ViewUtils.setClickAction((View) this.dialogOutside.getValue(this, dialogViewProperties[2]), new ValueSupplier(this, 4));
        onDialogReady();
    }

    /**
     * Empty hook for subclasses, called at the end of initViews.
     */
    public void onDialogReady() {
    }

    public final ViewGroup getDialogContent() {
        ViewProperty viewProperty = this.dialogContent;
        KProperty kProperty = dialogViewProperties[1];
        return (ViewGroup) viewProperty.getValue(this, kProperty);
    }

    /**
     * Acts only in state 0 or 2. A call while the exit animation runs (state 1) does nothing. This
     * method never sets state 2 itself, so finish() runs here only after other code has set it.
     */
    public final void dismissWithAnimation() {
        int i = this.state;
        if (i == 0) {
            this.state = 1;
            ValueAnimator animator = ValueAnimator.ofInt(180, 0);
            animator.setDuration(300L);
            animator.addUpdateListener(new DialogAnimationListener(this, 1));
            animator.start();
            DialogAnimationEndListener endListener = new DialogAnimationEndListener(this, 2);
            // The exit mirrors the entry: landscape tablets slide back out sideways by one screen
            // width, other devices slide down by the screen height, and endListener is attached in
            // both cases.
            if (ContextUtils.isTablet(this) && ContextUtils.isLandscape(this)) {
                ViewPropertyAnimator animate = getDialogContent().animate();
                animate.translationX(getResources().getDisplayMetrics().widthPixels * (ViewProvider.isRtl(this) ? -1.0f : 1.0f)).setDuration(300).setListener(endListener).start();
                return;
            }
            getDialogContent().animate().translationY(DimensionUtils.getScreenHeight(this)).setDuration(300).setListener(endListener).start();
        } else if (i == 2) {
            finish();
        }
    }
}
