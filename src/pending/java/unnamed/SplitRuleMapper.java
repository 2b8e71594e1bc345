/*
 * Translates window-extension split objects into the library's own data types and builds activity
 * rules. toSplitState combines toStackInfo for the primary and secondary stacks with
 * toSplitAttributes. toSplitAttributes keeps the default layout direction, animation and divider
 * values, and replaces the default split type only when the reported ratio differs.
 * createActivityRule uses the stored factory to build an Activity predicate and an Intent
 * predicate from the rule's filters and feeds both to an ActivityRule.Builder.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.extensions.embedding.ActivityRule;
import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.extensions.embedding.SplitInfo;

import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.ClassReference;

public final class SplitRuleMapper {

    public final ValueSelectionListener factory;

    public SplitRuleMapper(ExtensionComponent extensionWrapper, ValueSelectionListener factory) {
        // Keeps the factory that createActivityRule uses to build both predicates.
        this.factory = factory;
    }

    public static SplitAttributesData toSplitAttributes(SplitInfo splitAttributes) {
        // requireNonNull throws NullPointerException for a null argument; each static mapper here
        // begins the same way.
        SplitInfo splitAttributes2 = Objects.requireNonNull(splitAttributes);
        SplitTypeData ratio = SplitTypeData.DEFAULT;
        AnimationSpec animationSpec = AnimationSpec.DEFAULT;
        AnimationParams animationParams = new AnimationParams(AnimationBackground.DEFAULT, animationSpec, animationSpec, animationSpec);
        float splitRatio = splitAttributes2.getSplitRatio();
        float f = ratio.ratio;
        // Reuses the default type object when its ratio equals the reported ratio exactly;
        // otherwise ViewProvider.ratioOf builds a type for the reported ratio.
        SplitTypeData ratio2 = f != splitRatio ? ViewProvider.ratioOf(splitRatio) : ratio;
        return new SplitAttributesData(ratio2, LayoutDirectionData.DEFAULT, animationParams, DividerData.DEFAULT);
    }

    public static ActivityStackData toStackInfo(ActivityStack activityStack) {
        ActivityStack activityStack2 = Objects.requireNonNull(activityStack);
        // The stack's activity list must be non-null, and its empty flag is copied as the stack
        // reports it.
        return new ActivityStackData(Objects.requireNonNull(activityStack2.getActivities()), activityStack2.isEmpty(), null);
    }

    public static SplitStateData toSplitState(SplitInfo splitInfo) {
        SplitInfo splitInfo2 = Objects.requireNonNull(splitInfo);
        return new SplitStateData(
                toStackInfo(splitInfo2.getPrimaryActivityStack()),
                toStackInfo(splitInfo2.getSecondaryActivityStack()),
                toSplitAttributes(splitInfo2),
                null,
                null
        );
    }

    // The builder is created by reflection because the predicate parameter type is passed in at runtime.
    public final ActivityRule createActivityRule(ActivityRuleData activityRule, Class activityPredicateClass) {
        try {
            // Looks up a public Builder constructor whose two parameters are both
            // activityPredicateClass; if none exists, getConstructor throws.
            Constructor constructor = ActivityRule.Builder.class.getConstructor(activityPredicateClass, activityPredicateClass);
            Object[] args = new Object[2];
            Set filters = activityRule.filters;
            ClassReference activityClass = TypeReflection.classOf(Activity.class);
            // Both predicates are built from the same filters and differ only in their first
            // FilterPredicate argument: 1 for the Activity predicate and 0 for the Intent
            // predicate.
            FilterPredicate activityFilter = new FilterPredicate(1, filters);
            ValueSelectionListener adapter = this.factory;
            args[0] = adapter.buildPredicate(activityClass, activityFilter);
            args[1] = adapter.buildPredicate(TypeReflection.classOf(Intent.class), new FilterPredicate(0, filters));
            return ((ActivityRule.Builder) constructor.newInstance(args))
                    .setShouldAlwaysExpand(true)
                    .build();
        } catch (Throwable throwable) {
            // Any failure, including reflection exceptions, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of generic erasure, so a checked exception escapes without
        // a throws clause. The method never returns normally, and its RuntimeException return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
