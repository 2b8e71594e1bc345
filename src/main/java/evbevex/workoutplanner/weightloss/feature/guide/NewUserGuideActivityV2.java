/*
 * Handles page changes for a second variant of the new-user guide, with pages built from
 * SwitchSupplier(25). Positions 0 to 4 each log one analytics event from PrefsStore values.
 * Position 3 differs from the first variant: it builds a fresh UserPartData from the areas picked
 * on the body-part selection view, stores it, and then logs what PrefsStore returns. Returning to
 * position 0 while the goal is -1 resets that selection view instead of rebuilding list items.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import evbevex.workoutplanner.weightloss.model.UserPartData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.CollectionsHelper;
import unnamed.DebugLogger;
import unnamed.GenderUtil;
import unnamed.NewUserGuideActivity2;
import unnamed.BaseGuideFragment;
import unnamed.PrefsStore;
import unnamed.GuideStepThreeFragment;
import unnamed.SettingsGuideFragment;
import unnamed.StringUtils;
import unnamed.SwitchSupplier;

public final class NewUserGuideActivityV2
        extends NewUserGuideActivity2 {

    public static final int ANCHOR_INDEX = 0;

    public final AnalyticsHolder pages =
            new AnalyticsHolder(new SwitchSupplier(25));

    /**
     * Returns the holder's value cast to a raw List, and the base class consumes it as the page
     * list.
     */
    @Override public final List getFragments() { return (List) pages.getValue(); }

    @Override public final void onPageSelected(int position) {
        // Each handled position returns after its own work. Any position other than 0 to 4 ends at
        // the position-0 check.
        if (position == 1) {
            /* Goal analytics: the value depends on the goal index and,
             * for goals other than 0 and 1, on GenderUtil.check(). */
            int goal = PrefsStore.INSTANCE.getGoal();
            String goalValue;
            // Goals 0 and 1 map to fixed values. GenderUtil.check() decides the value only for the
            // other goals, including -1.
            if (goal == 0) {
                goalValue = StringUtils.join("", "");
            } else if (goal == 1) {
                goalValue = StringUtils.join("", "");
            } else if (GenderUtil.check()) {
                goalValue = StringUtils.join("", "");
            } else {
                goalValue = StringUtils.join("", "");
            }
            AnalyticsLogger.logEvent(
                StringUtils.join("", ""),
                goalValue
            );
            return;
        }

        if (position == 2) {
            // The level is reported 1-based: a stored level of 1 is sent as "2".
            AnalyticsLogger.logEvent(
                StringUtils.join("", ""),
                String.valueOf(PrefsStore.INSTANCE.getLevel() + 1)
            );
            return;
        }

        if (position == 3) {
            /* Stores the areas picked on the selection view and reports
             * the stored selection. */
            BaseGuideFragment candidate = findFragment(3);
            GuideStepThreeFragment page = (candidate instanceof GuideStepThreeFragment)
                    ? (GuideStepThreeFragment) candidate : null;

            // Storing happens only when the step-three page exists and its canProceed flag is set.
            // Otherwise the previously stored selection is what gets logged below.
            if (page != null && page.canProceed) {
                // The selected areas are copied into a new ArrayList, so the stored UserPartData
                // holds its own list and not the view's collection.
                ArrayList<Integer> picked = new ArrayList<>(
                        CollectionsHelper.copyList(
                                (Collection<Integer>) page.getBinding()
                                    .bodyPartSelectView
                                    .getSelectedArea()
                        ));

                DebugLogger.log(StringUtils.join("", "") + picked);
                PrefsStore prefs = PrefsStore.INSTANCE;
                // Replaces the whole stored selection with exactly the picked areas, unlike the
                // first variant, which appends part 6 to existing data.
                UserPartData data = new UserPartData(picked);
                PrefsStore.partDataPref.setValue(prefs, PrefsStore.delegatedProperties[4], data);
            }

            // A null stored selection passes null to joinSelectedTitles.
            UserPartData selection = PrefsStore.INSTANCE.getPartData();
            String picked = joinSelectedTitles(selection != null ? selection.getPartList() : null);
            AnalyticsLogger.logEvent(StringUtils.join("", ""), picked);
            return;
        }

        if (position == 4) {
            BaseGuideFragment page = findFragment(4);
            SettingsGuideFragment settings =
                    (page instanceof SettingsGuideFragment)
                            ? (SettingsGuideFragment) page : null;
            // Values are saved before stats are reported, and only for a SettingsGuideFragment.
            if (settings != null) settings.saveChangedValues();
            if (settings != null) SettingsGuideFragment.reportStats();
            return;
        }

        if (position != 0) return;

        // Only a goal of -1 triggers the event and the reset. Other goals leave page 0 without
        // effect.
        if (PrefsStore.INSTANCE.getGoal() == -1) {
            String key = StringUtils.join("", "");
            String val = GenderUtil.check() ? StringUtils.join("", "") : StringUtils.join("", "");
            AnalyticsLogger.logEvent(key, val);

            BaseGuideFragment candidate = findFragment(3);
            GuideStepThreeFragment fragment = (candidate instanceof GuideStepThreeFragment)
                    ? (GuideStepThreeFragment) candidate : null;
            if (fragment != null) {
                // Clears the picks on the selection view itself. The stored part data is left as
                // it is until page 3 is shown again.
                fragment.getBinding().bodyPartSelectView.reset();
            }
        }
    }
}
