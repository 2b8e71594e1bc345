/*
 * Reacts to page changes in the new-user guide pager, positions 0 to 4, and sends one analytics
 * event per position from values kept in PrefsStore. The page list comes from an AnalyticsHolder
 * built over SwitchSupplier(24), and getFragments hands it to the base class. Before logging, some
 * positions act on the guide fragments returned by findFragment. Position 3 first writes the
 * body-part selection into PrefsStore and then reads it back, so the event reports what was just
 * stored. Position 0, while the stored goal is -1, re-initialises the body-part page so it starts
 * fresh.
 */
package evbevex.workoutplanner.weightloss.feature.guide;

import evbevex.workoutplanner.weightloss.model.UserPartData;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHolder;
import unnamed.AnalyticsLogger;
import unnamed.DebugLogger;
import unnamed.GenderUtil;
import unnamed.NewUserGuideActivity2;
import unnamed.BaseGuideFragment;
import unnamed.BodyPartItem;
import unnamed.PrefsStore;
import unnamed.SettingsGuideFragment;
import unnamed.StringUtils;
import unnamed.SwitchSupplier;

public final class NewUserGuideActivity
        extends NewUserGuideActivity2 {

    public static final int ANCHOR_INDEX = 0;

    public final AnalyticsHolder pages =
            new AnalyticsHolder(new SwitchSupplier(24));

    /**
     * Returns the holder's value cast to a raw List, so the element type is not checked here.
     */
    @Override public final List getFragments() { return (List) pages.getValue(); }

    /**
     * Each handled position returns after its own work, so only one branch runs per call.
     * Positions outside 0 to 4 fall through to the position-0 check and do nothing.
     */
    @Override public final void onPageSelected(int position) {
        if (position == 1) {
            /* Goal analytics: the value depends on the goal index and,
             * for goals other than 0 and 1, on GenderUtil.check(). */
            int goal = PrefsStore.INSTANCE.getGoal();
            String goalValue;
            // Goals 0 and 1 get a fixed value whatever GenderUtil.check() says. Every other goal,
            // including -1, picks between two values by that check.
            if (goal == 0) {
                goalValue = StringUtils.join("", "");
            } else if (goal == 1) {
                goalValue = StringUtils.join("", "");
            } else if (GenderUtil.check()) {
                goalValue = StringUtils.join("", "HalclvYA");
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
            // Sends the level 1-based. For example, a stored level of 0 is logged as "1" and a
            // level of 2 as "3".
            AnalyticsLogger.logEvent(
                StringUtils.join("", ""),
                String.valueOf(PrefsStore.INSTANCE.getLevel() + 1)
            );
            return;
        }

        if (position == 3) {
            /* Adds part 6 when its item is selected, stores the part data
             * and reports the stored selection. */
            BaseGuideFragment candidate = findFragment(3);
            // If page 3 is not a Guide3Fragment, or findFragment returns null, nothing is stored,
            // but the event below is still logged from whatever PrefsStore already holds.
            Guide3Fragment page = (candidate instanceof Guide3Fragment)
                    ? (Guide3Fragment) candidate : null;
            if (page != null) {
                UserPartData data = page.getMData();
                ArrayList<BodyPartItem> allParts = page.getList();
                BodyPartItem fullBody = null;
                // Linear scan for the item with id 6. The first match wins, and the loop ends
                // there.
                for (BodyPartItem item : allParts) {
                    if (item.id == 6) {
                        fullBody = item;
                        break;
                    }
                }
                // Part 6 is added only when its item exists and is selected. Nothing checks
                // whether 6 is already in the list before adding it.
                if (fullBody != null && fullBody.selected) {
                    data.getPartList().add(Integer.valueOf(6));
                }
                List<Integer> partList = data.getPartList();
                DebugLogger.log(StringUtils.join("", "") + partList);
                PrefsStore prefs = PrefsStore.INSTANCE;
                // Writes the data through partDataPref, passing the property descriptor at index 4
                // of PrefsStore.delegatedProperties.
                PrefsStore.partDataPref.setValue(prefs, PrefsStore.delegatedProperties[4], data);
            }
            // Reads the selection back, not the local data. When no part data is stored,
            // joinSelectedTitles receives null.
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
            // Saving and reporting both happen only when page 4 is a SettingsGuideFragment, and
            // saving comes first.
            if (settings != null) settings.saveChangedValues();
            if (settings != null) SettingsGuideFragment.reportStats();
            return;
        }

        if (position != 0) return;

        // Runs only while the stored goal is -1. Any other goal makes returning to page 0 a no-op.
        if (PrefsStore.INSTANCE.getGoal() == -1) {
            String key = StringUtils.join("", "");
            String val = GenderUtil.check() ? StringUtils.join("", "") : StringUtils.join("", "");
            AnalyticsLogger.logEvent(key, val);

            /* Re-initialises the part items of the body-part page. */
            BaseGuideFragment candidate = findFragment(3);
            Guide3Fragment fragment = (candidate instanceof Guide3Fragment)
                    ? (Guide3Fragment) candidate : null;
            if (fragment != null) {
                // Any failure while rebuilding the items is printed and swallowed, so the page
                // change itself still completes.
                try {
                    fragment.initPartItems();
                    fragment.getMAdapter().notifyDataSetChanged();
                    // The flag is set after the adapter has been notified of the rebuilt items.
                    fragment.needsRefresh = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
