/*
 * Draws a cup whose water level shows drinking progress toward a goal, using a Lottie wave
 * animation. Each constructor calls initViews, which inflates the cup layout, looks up five child
 * views, and keeps three of them in binding; if any view is missing, binding stays null and the
 * missing id's resource name is reported. updateLevel sets a still level by changing the
 * ConstraintLayout percent heights of the wave and the level view. animateDrink plays the wave and
 * animates one step up from the current percentage. Both return without doing anything while
 * binding is null.
 */
package evbevex.workoutplanner.weightloss.feature.daily;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import evbevex.workoutplanner.weightloss.R;

import java.lang.reflect.Field;

import unnamed.AdDialogBuilder;
import unnamed.BuilderHelper;
import unnamed.DrinkAnimListener;
import unnamed.DrinkCallback;
import unnamed.DrinkListener;
import unnamed.DrinkUpdateListener;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;
import unnamed.ErrorReporter2;
import unnamed.PickerBinding;
import unnamed.StringUtils;

public final class DrinkWaterAnimView extends FrameLayout {
    public static final int initialLevel = 0;
    /**
     * Null until initViews finds every required child view; every method that draws checks it
     * first.
     */
    public PickerBinding binding;
    /**
     * Assigned by setListener or by animateDrink, and cleared in onDetachedFromWindow.
     */
    public DrinkListener listener;
    /** Told when the water level changes (the drink screen clears it when it closes). */
    public Object onLevelChangeListener;

    public DrinkWaterAnimView(Context context) {
        super(context);
        StringUtils.decode("", "");
        // Dereferences context, so a null context fails here with a NullPointerException before
        // any inflation happens.
        context.getClass();
        initViews();
    }

    public DrinkWaterAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BuilderHelper.checkParams("", "", context, "", "");
        // Same null check for attrs; the XML-inflation constructors need a non-null AttributeSet.
        attrs.getClass();
        initViews();
    }

    public DrinkWaterAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BuilderHelper.checkParams("", "", context, "", "");
        attrs.getClass();
        initViews();
    }

    /**
     * Reads a private field of the Lottie view by reflection, then sets a boolean field on that
     * object to true. A missing field, an access error, or a null inner object is caught and
     * printed, so the wave still plays without this flag.
     */
    private final void setEnableAnimate(LottieAnimationView lottieAnimationView) {
        try {
            Field declaredField = lottieAnimationView.getClass().getDeclaredField(StringUtils.decode("", ""));
            declaredField.setAccessible(true);
            Object obj = declaredField.get(lottieAnimationView);
            try {
                Field declaredField2 = obj.getClass().getDeclaredField(StringUtils.decode("", ""));
                declaredField2.setAccessible(true);
                declaredField2.set(obj, Boolean.TRUE);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public final DrinkListener getListener() {
        return this.listener;
    }

    public final void setListener(DrinkListener listener) {
        this.listener = listener;
    }

    /**
     * Each lookup depends on the one before it, and i always holds the id being looked up. When a
     * lookup fails, the failure path reports the first missing view, for example tv_progress. The
     * guideline and mask are only checked for presence; they are not stored.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_drink_water_anim, (ViewGroup) this, false);
        addView(view);
        int i = R.id.cup_center;
        Guideline cupCenter = (Guideline) AdDialogBuilder.findChildViewById(i, view);
        if (cupCenter != null) {
            i = R.id.iv_mask;
            ImageView loading = (ImageView) AdDialogBuilder.findChildViewById(i, view);
            if (loading != null) {
                i = R.id.tv_progress;
                TextView tvProgress = (TextView) AdDialogBuilder.findChildViewById(i, view);
                if (tvProgress != null) {
                    i = R.id.water_wave_loading;
                    LottieAnimationView waterWave = (LottieAnimationView) AdDialogBuilder.findChildViewById(i, view);
                    if (waterWave != null) {
                        i = R.id.wt_level;
                        View container = AdDialogBuilder.findChildViewById(i, view);
                        if (container != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new PickerBinding(tvProgress, waterWave, container);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        ErrorReporter2.report(StringUtils.decode("", "").concat(resourceName));
    }

    /**
     * total is the number of drinks so far and totalProgress is the divisor, so percentages are
     * taken over totalProgress. For example, total 1 and totalProgress 4 give 100/4 = 25 as the
     * start value and 200/4 = 50 as the target, each passed through StringUtils.round(..., 2) and
     * then truncated to int.
     */
    public static void animateDrink(DrinkWaterAnimView view, int total, int totalProgress, DrinkCallback drinkListener) {
        int fromValue;
        ValueAnimator startScaleValueAnimator;
        int toValue;
        try {
            PickerBinding pickerBinding = view.binding;
            if (pickerBinding != null) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) pickerBinding.waterWaveLoading;
                // Stores the callback on the view so that the animation listener and
                // onDetachedFromWindow can reach it.
                view.listener = drinkListener;
                view.setEnableAnimate(lottieAnimationView);
                lottieAnimationView.setSpeed(1.5f);
                lottieAnimationView.playAnimation();
                if (total == 0) {
                    fromValue = 0;
                } else {
                    float f = total * 100.0f;
                    fromValue = (int) (float) StringUtils.round(f / totalProgress, 2);
                }
                int next = total + 1;
                // next is zero only when total is -1; this keeps the target consistent with the
                // zero case handled for fromValue.
                if (next == 0) {
                    toValue = 0;
                } else {
                    float f2 = next * 100.0f;
                    toValue = (int) (float) StringUtils.round(f2 / totalProgress, 2);
                }
                startScaleValueAnimator = ValueAnimator.ofInt(fromValue, toValue);
                startScaleValueAnimator.setDuration(900L);
                startScaleValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Each animated int goes to a DrinkUpdateListener that holds the binding, and the
                // end or start events go to a DrinkAnimListener that holds this view.
                startScaleValueAnimator.addUpdateListener(new DrinkUpdateListener(pickerBinding, 2));
                startScaleValueAnimator.addListener(new DrinkAnimListener(view, 5));
                // With the 100 ms delay, a step takes about one second from the call to the end.
                startScaleValueAnimator.setStartDelay(100L);
                startScaleValueAnimator.start();
            }
        } catch (Exception e) {
            // Any failure while setting up the animation is printed and swallowed, so the caller
            // gets no error.
            e.printStackTrace();
        }
    }

    /**
     * Splits the height into drinkGoalCount + 1 slots. For goal 8 and level 3, the divisor is 9:
     * the wave gets 2/9 of the height and the level view 3/9. At or above the goal, the wave gets
     * 1/9 and the level 7.5/9, which caps the fill.
     */
    public final void updateLevel(int currentLevel, int drinkGoalCount) {
        PickerBinding pickerBinding = this.binding;
        if (pickerBinding != null) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) pickerBinding.waterWaveLoading;
            lottieAnimationView.setAnimation(StringUtils.decode("", ""));
            ViewGroup.LayoutParams layoutParams = pickerBinding.wtLevel.getLayoutParams();
            layoutParams.getClass();
            // Both views must sit directly in a ConstraintLayout, because the percent heights only
            // exist on its layout params.
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            ViewGroup.LayoutParams layoutParams2 = lottieAnimationView.getLayoutParams();
            layoutParams2.getClass();
            ConstraintLayout.LayoutParams constraintLayoutParams2 = (ConstraintLayout.LayoutParams) layoutParams2;
            if (currentLevel >= drinkGoalCount) {
                // A full cup freezes the wave at a later frame (0.8) than a partly filled cup
                // (0.05).
                lottieAnimationView.setProgress(0.8f);
                float f = drinkGoalCount + 1;
                constraintLayoutParams2.matchConstraintPercentHeight = 1.0f / f;
                constraintLayoutParams.matchConstraintPercentHeight = (f - 1.5f) / f;
                return;
            }
            lottieAnimationView.setProgress(0.05f);
            float f2 = drinkGoalCount + 1;
            constraintLayoutParams2.matchConstraintPercentHeight = 2.0f / f2;
            constraintLayoutParams.matchConstraintPercentHeight = currentLevel / f2;
        }
    }

    /**
     * Drops the listener when the view leaves the window, so the view no longer holds the screen's
     * callback.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.listener = null;
    }
}
