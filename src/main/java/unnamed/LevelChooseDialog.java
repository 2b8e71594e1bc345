/*
 * Shows a bottom sheet for picking one of the given workouts, paged by a ViewPager2 with optional
 * tabs. The constructor inflates the layout, checks each required view in turn and stores the
 * views in a binding before calling setContentView. The dialog overrides setContentView to wire
 * everything: it stops the sheet from being dragged and picks a workout found in recent history.
 * It then attaches the pager adapter and either links tabs to pages or hides them. getLevelLabel
 * turns a workout id into the text logged when the sheet is set up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.zaldadex.workout.data.model.RecentWorkout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import evbevex.workoutplanner.weightloss.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

public final class LevelChooseDialog extends BottomSheetDialog implements DialogHolder {

    /**
     * Workout entries, read as PartEntry objects whose ids drive preselection and paging.
     */
    public final List workouts;
    public final PermissionGuideBinding layoutBinding;

    /**
     * Id of the workout to preselect; it stays -1 when no entry from recent history matches.
     */
    public long selectedWorkoutId;

    /**
     * Supplies the pager adapter, built with this dialog; setContentView reads it through getValue
     * both to attach it and to set its item click listener.
     */
    public final AnalyticsHolder adapterLazy;
    /**
     * Supplies the tab titles as a String array; its length becomes the offscreen page limit when
     * tabs are shown.
     */
    public final AnalyticsHolder titlesLazy;
    public Function1 listener;

    public LevelChooseDialog(Context context, List workouts) {
        super(context, R.style.PickerBottomSheetDialog);
        ArgumentChecks.checkNotNull("", "", context, "", "");
        // getClass throws NullPointerException on a null list before any field is set.
        workouts.getClass();

        this.workouts = workouts;
        this.selectedWorkoutId = -1L;
        this.adapterLazy = new AnalyticsHolder(() -> new LevelPagerAdapter(this));
        this.titlesLazy = new AnalyticsHolder(new TitlesTask(context, 0));

        View root = this.getLayoutInflater().inflate(R.layout.layout_dis_level_choose_tab_dialog, null);
        // missingId is set just before each lookup, so when a lookup fails it names that view and
        // the error below reports its resource name.
        int missingId = R.id.ivClose;
        ImageView closeButton = (ImageView) AdDialogBuilder.findChildViewById(R.id.ivClose, root);
        if (closeButton != null) {
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) AdDialogBuilder.findChildViewById(R.id.tabLayout, root);
            if (tabLayout != null) {
                missingId = R.id.tvTitle;
                TextView title = (TextView) AdDialogBuilder.findChildViewById(R.id.tvTitle, root);
                if (title != null) {
                    missingId = R.id.view_line;
                    View dividerLine = AdDialogBuilder.findChildViewById(R.id.view_line, root);
                    if (dividerLine != null) {
                        missingId = R.id.viewPager2;
                        ViewPager2 viewPager = (ViewPager2) AdDialogBuilder.findChildViewById(R.id.viewPager2, root);
                        if (viewPager != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            PermissionGuideBinding guideBinding = new PermissionGuideBinding(closeButton, tabLayout, dividerLine, viewPager);
                            StringUtils.build("", "");
                            // layoutBinding must be assigned before setContentView, because the
                            // override reads it to wire the close button, tabs and pager.
                            this.layoutBinding = guideBinding;
                            root.getClass();
                            this.setContentView(root);
                            // On large screens in landscape the root height is set to -1, which is
                            // MATCH_PARENT, and applyFullHeight is applied to the dialog.
                            if (AdConfig2.isLargeScreen(context) && AdConfig2.isLandscape(context)) {
                                root.getLayoutParams().height = -1;
                                AdEventTracker.applyFullHeight(this);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the views was not found; the resource name of missingId is
        // appended to the error text.
        String resourceName = root.getResources().getResourceName(missingId);
        String message = StringUtils.build("", "");
        ErrorReporter2.throwError(message.concat(resourceName));
        throw null;
    }

    /**
     * Looks up the card for the id. If its categories contain 10, the first of 22, 23, 24, 26, 25,
     * 27 and 21, checked in that order, returns a built label. Every other case, including no
     * card, returns the decimal id; for example 42 gives "42".
     */
    public final String getLevelLabel(long level) {
        Context context = this.getContext();
        context.getClass();
        CardModel card = PlaceOpsImpl.getCard(context, level);
        if (card != null) {
            ArrayList tags = card.categories;
            if (tags.contains(10)) {
                if (tags.contains(22)) {
                    return StringUtils.build("", "");
                }

                if (tags.contains(23)) {
                    return StringUtils.build("", "");
                }

                if (tags.contains(24)) {
                    return StringUtils.build("", "");
                }

                if (tags.contains(26)) {
                    return StringUtils.build("", "");
                }

                if (tags.contains(25)) {
                    return StringUtils.build("", "");
                }

                if (tags.contains(27)) {
                    return StringUtils.build("", "");
                }

                if (tags.contains(21)) {
                    return StringUtils.build("", "");
                }
            } else {
                return String.valueOf(level);
            }
            return String.valueOf(level);
        }
        return String.valueOf(level);
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();

        super.setContentView(view);
        ViewParent parent = view.getParent();
        parent.getClass();

        // The behavior comes from the sheet container that holds the content. Dragging is turned
        // off, and the peek height is set so the collapsed position does not cut the content
        // short.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) parent);
        behavior.setDraggable(false);
        behavior.setPeekHeight(Integer.MAX_VALUE);
        PermissionGuideBinding guideBinding = this.layoutBinding;
        ImageView closeButton = guideBinding.closeButton;
        TabLayout tabLayout = guideBinding.tabLayout;
        ViewPager2 viewPager = guideBinding.viewPager;
        AdEventTracker.setClickAction(closeButton, new ActionDispatcher(this, 9));
        ArrayList recentWorkouts = HistoryDataSource.getRecentWorkouts();

        List workoutList = this.workouts;

        Iterable workoutItems = (Iterable) workoutList;
        // Collects the workout ids in list order; collectionSizeOrDefault sizes the list from the
        // source, with 10 as the default capacity.
        ArrayList workoutIds = new ArrayList(ListUtils.collectionSizeOrDefault(workoutItems, 10));
        for (PartEntry entry : (Iterable<PartEntry>) workoutItems) {
            workoutIds.add(Long.valueOf(entry.id));
        }

        // Only the first workout's label is logged; an empty list logs nothing.
        Long firstId = (Long) CollectionsHelper.firstOrNull(workoutIds);
        if (firstId != null) {
            long level = firstId.longValue();
            AnalyticsLogger.log(StringUtils.build("", ""), this.getLevelLabel(level));
        }

        // Keeps the recent workouts whose id is among this dialog's ids and sorts them with
        // DateComparator; the first after sorting becomes the preselected workout. With no match,
        // selectedWorkoutId stays -1.
        ArrayList matching = new ArrayList();
        int size = recentWorkouts.size();
        int i = 0;
        while (i < size) {
            Object element = recentWorkouts.get(i);
            i++;
            if (workoutIds.contains(((RecentWorkout) element).getWorkoutId())) {
                matching.add(element);
            }
        }

        List sorted = CollectionsHelper.sortedWith(matching, new DateComparator(13));
        if (!((Collection) sorted).isEmpty()) {
            Number latestId = ((RecentWorkout) sorted.get(0)).getWorkoutId();
            latestId.getClass();

            this.selectedWorkoutId = latestId.longValue();
        }

        // The adapter is attached before its item click listener is set; both come from
        // adapterLazy.
        viewPager.setAdapter((LevelPagerAdapter) this.adapterLazy.getValue());
        ((LevelPagerAdapter) this.adapterLazy.getValue()).itemClickListener = new IapCacheHolder(this, 22);
        // More than three workouts uses tabs; three or fewer hides the tab row and the divider.
        if (workoutList.size() > 3) {
            viewPager.setOffscreenPageLimit(((String[]) this.titlesLazy.getValue()).length);
            Iterable entries = (Iterable) workoutList;
            ArrayList ids = new ArrayList(ListUtils.collectionSizeOrDefault(entries, 10));
            for (PartEntry entry : (Iterable<PartEntry>) entries) {
                ids.add(Long.valueOf(entry.id));
            }

            // Any index of 3 or more opens page 1 at start; for example the fifth workout, at
            // index 4, opens the second page. A selectedWorkoutId of -1 gives index -1, so page 0
            // stays.
            if (ids.indexOf(this.selectedWorkoutId) >= 3) {
                viewPager.setCurrentItem(1);
            }

            // TabLayoutMediator links tabs to pages, with TabConfigurator setting up each tab; the
            // selection listener is added after attach.
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(this, 24));
            mediator.attach();
            tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        } else {
            tabLayout.setVisibility(View.GONE);
            guideBinding.dividerLine.setVisibility(View.GONE);
            // Exactly two workouts shrink the pager to dp_196, while one or three keep the layout
            // height. The params are cast to ConstraintLayout.LayoutParams, so the pager must sit
            // in a ConstraintLayout.
            if (workoutList.size() == 2) {
                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                if (layoutParams != null) {
                    LayoutParams params = (LayoutParams) layoutParams;
                    params.height = this.getContext().getResources().getDimensionPixelSize(R.dimen.dp_196);
                    viewPager.setLayoutParams((ViewGroup.LayoutParams) params);
                } else {
                    ErrorReporter2.throwError(StringUtils.build("", ""));
                }
            }
        }
    }
}
