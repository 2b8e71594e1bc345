package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.AdjustSuggestWorkoutActivity;
import evbevex.workoutplanner.weightloss.feature.guide.BodyPartSelectView;
import evbevex.workoutplanner.weightloss.feature.workouts.TagCategoriesAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values, merged by kind (and by target, as the kinds of the merged class were reused): the suggest-workout screen's
 * 0 the finished workout's id (the extra its openers put) and 1 the list adapter of the suggested workouts.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public LazyInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The guide's body-part picker: 0 its part buttons, 1 their checks, 2 the first and 3 the second group of lines, 4 all points and lines. */
    public LazyInitializer(int kind, BodyPartSelectView target) {
        this(target, kind);
    }

    @Override
    public Object invoke() {
        if (target instanceof BodyPartSelectView) {
            BodyPartSelectView view = (BodyPartSelectView) target;
            switch (kind) {
                case 0:
                    return BodyPartSelectView.collectLabels(view);
                case 1:
                    return BodyPartSelectView.collectIcons(view);
                case 2:
                    return BodyPartSelectView.collectFirstGroup(view);
                case 3:
                    return BodyPartSelectView.collectSecondGroup(view);
                default:
                    return BodyPartSelectView.collectAllViews(view);
            }
        }
        if (target instanceof PickerBottomSheetDialog) {
            // The level dialog's (kind 2): its plan's values per level.
            return new LevelsSupplier(((PickerBottomSheetDialog) target).sourceId);
        }
        if (target instanceof AdjustSuggestWorkoutActivity) {
            AdjustSuggestWorkoutActivity activity = (AdjustSuggestWorkoutActivity) target;
            if (kind == 0) {
                return activity.getIntent().getLongExtra(StringUtils.text("", ""), 0L);
            }
            return new TagCategoriesAdapter(new ArrayList<>());
        }
        return null;
    }
}
