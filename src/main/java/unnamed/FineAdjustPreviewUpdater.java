/*
 * Updates the fine-adjust preview screen for a direction and a zero-based level index. invoke
 * takes the two numbers and a Continuation, creates a fresh instance holding them, runs
 * invokeSuspend at once and returns Unit. invokeSuspend chooses the icon, color, title and
 * description resources from the direction. It colors the description and level texts with that
 * one color and writes everything into the activity's binding.
 */
package unnamed;

import android.text.SpannableString;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FineAdjustPreviewUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int direction;
    public int levelIndex;
    public final FineAdjustPreviewActivity activity;

    public FineAdjustPreviewUpdater(FineAdjustPreviewActivity activity, Continuation continuation) {
        super(3, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i1 = ((Number) first).intValue();
        int i2 = ((Number) second).intValue();
        Continuation continuation = (Continuation) third;
        // A new instance per call keeps the stored direction and level from being shared between
        // invocations.
        FineAdjustPreviewUpdater updater = new FineAdjustPreviewUpdater(this.activity, continuation);
        updater.direction = i1;
        updater.levelIndex = i2;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int i1 = this.direction;
        int i2 = this.levelIndex;
        FeatureFlags.checkResult(o);
        boolean flag;
        // Only direction 1 selects the increase resources; 0, -1 or any other value selects the
        // decrease set.
        if (i1 == 1) {
            flag = true;
        } else {
            flag = false;
        }
        int iconRes = flag ? R.drawable.ic_adjust_level_plus : R.drawable.ic_adjust_level_minus;
        int colorRes = flag ? R.color.color_d44848 : R.color.color_385DCF;
        int titleRes = flag ? 2131952754 : 2131952755;
        int descriptionRes = flag ? 2131952197 : 2131952196;
        FineAdjustPreviewActivity adjustLevelActivity = this.activity;
        int color = adjustLevelActivity.getColor(colorRes);
        String s = adjustLevelActivity.getString(titleRes);
        s.getClass();
        String s1 = adjustLevelActivity.getString(descriptionRes);
        s1.getClass();
        SpannableString spannableString = Preconditions2.createColorSpan(color, s1);
        // The level is shown one-based, so a levelIndex of 2 is formatted as "3".
        String levelName = adjustLevelActivity.getString(2131951917, String.valueOf(i2 + 1));
        Object[] args = new Object[1];
        StringBuilder builder = new StringBuilder();
        BuilderHelper.append("", "", levelName, builder);
        args[0] = BuilderHelper.build(builder, "", "");
        String levelText = adjustLevelActivity.getString(2131952471, args);
        levelText.getClass();
        SpannableString levelSpan = Preconditions2.createColorSpan(color, levelText);
        PreviewBinding binding = adjustLevelActivity.getBinding();
        binding.tvTitle.setText(s);
        binding.tvDes.setText(spannableString);
        binding.tvPreview.setText(levelSpan);
        // The same color used for the text spans also tints the after-level background.
        binding.bgAfterLevel.setRvBackground(color);
        ToolkitUtils.setDrawableResource(binding.ivAdjustLevel, iconRes);
        return Unit.INSTANCE;
    }
}
