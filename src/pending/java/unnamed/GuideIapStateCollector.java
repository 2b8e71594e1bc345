/*
 * Coroutine lambda that applies a collected Boolean to views of GuideIapActivity. For type 0 it
 * sets the label's text and the switch's checked state; any other type shows or hides the option
 * view. invoke builds a fresh instance through create, which carries the value, then runs
 * invokeSuspend on that instance. invokeSuspend reads the stored value, not its argument.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class GuideIapStateCollector extends CoroutineLambda implements BinaryFunction {
    /**
     * Set only by create from the collected Boolean, and read by invokeSuspend.
     */
    public boolean value;
    public final int type;
    public final GuideIapActivity activity;

    public GuideIapStateCollector(GuideIapActivity guideIapActivity, ContinuationImpl continuation2, int type) {
        super(2, continuation2);
        this.type = type;
        this.activity = guideIapActivity;
    }

    @Override
    public final ContinuationImpl create(Object obj, ContinuationImpl continuation2) {
        switch (this.type) {
            case 0: {
                GuideIapStateCollector collector = new GuideIapStateCollector(this.activity, continuation2, 0);
                // Unboxes the Boolean, so a null obj throws NullPointerException here.
                collector.value = (Boolean) obj;
                return collector;
            }
            default: {
                GuideIapStateCollector collector = new GuideIapStateCollector(this.activity, continuation2, 1);
                collector.value = (Boolean) obj;
                return collector;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        // Both branches of the conditional give Unit.INSTANCE, so the result is Unit whatever
        // invokeSuspend returns.
        return ((GuideIapStateCollector) create(Boolean.valueOf(bool.booleanValue()), (ContinuationImpl) completion)).invokeSuspend(Unit.INSTANCE) == null ? Unit.INSTANCE : Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        switch (this.type) {
            case 0: {
                // Runs before any view is touched; obj is Unit.INSTANCE when the call comes from
                // invoke.
                ResultUtils.throwOnFailure(obj);
                TextView title = this.activity.switchLabel;
                // Each view is a late-initialized field of the activity, and reading one before it
                // is set throws here instead of failing later on a null view.
                if (title == null) {
                    LateinitChecks.throwUninitialized(TextJoin.concat("", ""));
                    throw null;
                }
                // true picks one string resource and false the other; adjustTextSize then runs on
                // the new text before the switch is updated.
                title.setText(this.activity.getString(z ? 2131952787 : 2131952022));
                TextView title2 = this.activity.switchLabel;
                if (title2 == null) {
                    LateinitChecks.throwUninitialized(TextJoin.concat("", ""));
                    throw null;
                }
                DensityUtil.adjustTextSize(title2);
                SwitchCompat switchCompat = this.activity.optionSwitch;
                if (switchCompat == null) {
                    LateinitChecks.throwUninitialized(TextJoin.concat("", ""));
                    throw null;
                }
                switchCompat.setChecked(z);
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                View optionView = this.activity.optionView;
                if (optionView == null) {
                    LateinitChecks.throwUninitialized(TextJoin.concat("", ""));
                    throw null;
                }
                // Visible (0) for true and gone (8) for false, so the hidden view takes no layout
                // space.
                optionView.setVisibility(z ? 0 : 8);
                return Unit.INSTANCE;
            }
        }
    }
}
