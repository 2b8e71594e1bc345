/*
 * Toast-like overlay view. init inflates an icon-and-text layout into this FrameLayout and keeps
 * it GONE. setContent fills the icon and text. show makes the view visible and schedules a
 * HideRunnable two seconds later, and hide, also triggered by a tap, fades it out over 300 ms. The
 * main-looper handler holds the pending HideRunnable, and the hiding flag, set when the fade
 * starts, makes both show and hide return early while it stays true.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import evbevex.workoutplanner.weightloss.R;

import unnamed.AdDialogBuilder;
import unnamed.BuilderHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DismissListenerWrapper;
import unnamed.ErrorReporter2;
import unnamed.GroupTitleBinding;
import unnamed.HideAnimationListener;
import unnamed.HideRunnable;
import unnamed.StringUtils;

public final class AdjustLevelToast extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The pending delayed hide, kept so a later show or hide can remove it from the handler first.
     */
    public HideRunnable hideRunnable;
    public boolean hiding;
    public DismissListenerWrapper dismissListener;
    public GroupTitleBinding binding;
    /**
     * Bound to the main looper, so delayed hides run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public AdjustLevelToast(Context context) {
        super(context);
        StringUtils.text("", "");
        init();
    }

    public AdjustLevelToast(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        BuilderHelper.apply("", "", context, "", "");
        init();
    }

    public AdjustLevelToast(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        BuilderHelper.apply("", "", context, "", "");
        init();
    }

    public final void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_adjust_level_toast, null, false);
        // i tracks which child id is being looked up, so the failure path below reports the name
        // of the first view that was not found.
        int i = R.id.icon;
        ImageView imageView = (ImageView) AdDialogBuilder.findChild(R.id.icon, inflate);
        if (imageView != null) {
            i = R.id.tvContent;
            TextView textView = (TextView) AdDialogBuilder.findChild(R.id.tvContent, inflate);
            if (textView != null) {
                ConstraintLayout layout = (ConstraintLayout) inflate;
                this.binding = new GroupTitleBinding(layout, imageView, textView);
                addView(layout);
                // Starts hidden; show is what makes it visible.
                setVisibility(View.GONE);
                // A tap anywhere on the toast starts the fade-out early.
                setOnClickListener(v -> hide()); // ClickHandler3 case 1
                return;
            }
        }
        // Reached only when the icon or text view is missing; binding then stays null, so a later
        // setContent throws the uninitialized-property exception.
        String resourceName = inflate.getResources().getResourceName(i);
        ErrorReporter2.report(StringUtils.text("", "").concat(resourceName));
    }

    /**
     * i is a drawable resource id for the icon and str the text; requires init to have built the
     * binding.
     */
    public final void setContent(int i, String str) {
        GroupTitleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.text("", ""));
            throw null;
        }
        ((TextView) binding.title).setText(str);
        GroupTitleBinding binding2 = this.binding;
        if (binding2 != null) {
            ((ImageView) binding2.icon).setImageResource(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringUtils.text("", ""));
            throw null;
        }
    }

    public final void setOnDismissListener(Function0 dismissCallback) {
        // Replaces any listener set earlier; the callback is wrapped with a false flag.
        this.dismissListener = new DismissListenerWrapper(dismissCallback, false);
    }

    // Shows the toast and hides it again after two seconds
    public static void show(AdjustLevelToast toast) {
        Handler handler = toast.handler;
        // While a fade-out is running, show does nothing, so the toast is not made visible again
        // mid-animation.
        if (toast.hiding) {
            return;
        }
        // Removing an earlier pending hide restarts the two-second window: show at 0 s and again
        // at 1.5 s hides at 3.5 s.
        HideRunnable hideRunnable = toast.hideRunnable;
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
            toast.hideRunnable = null;
        }
        toast.setVisibility(View.VISIBLE);
        handler.postDelayed(toast.hideRunnable = new HideRunnable(toast, 2), 2000);
    }

    public final void hide() {
        // Already gone or already fading, so repeated taps don't start a second animation.
        if (getVisibility() == View.GONE || hiding) {
            return;
        }
        HideRunnable hideRunnable = this.hideRunnable;
        if (hideRunnable != null) {
            this.handler.removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
        // Clears the stored runnable after it has been removed from the handler.
        this.hideRunnable = hideRunnable;
        this.hiding = true;
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        // HideAnimationListener receives the callbacks of this 300 ms fade from fully opaque to
        // transparent.
        alphaAnimation.setAnimationListener(new HideAnimationListener(this, 0));
        startAnimation(alphaAnimation);
    }

}
