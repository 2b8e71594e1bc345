/*
 * Hosts the workout history screen, a TabLayout linked to a WorkoutsViewPager whose adapter is
 * built from the tabTitles array. initViews creates one tab per title, attaches the pager, opens
 * the page named by an intent extra and styles every tab. Styling a tab as selected also logs an
 * analytics event for that position. When a launched activity returns, a refresh message is
 * broadcast so history views can reload.
 */
package android.app.dly.detail.workouts;

import android.app.dly.detail.workouts.adapter.HistoryMultiAdapter;
import android.app.dly.detail.workouts.adapter.RecentAdapter;
import android.app.dly.view.WorkoutsViewPager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.zaldadex.workout.data.model.Workout;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zaldadex.daily.detail.workouts.WorkoutDetailPagerAdapter;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutDataDetailActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AnalyticsHolder;
import unnamed.Analytics2;
import unnamed.AppLocale;
import unnamed.AdActivityHost;
import unnamed.FontLoader;
import unnamed.Lock;
import androidx.appcompat.ui.base.event.EventManager;
import unnamed.WorkoutTabListener;

public class WorkoutDataDetailActivity
extends AdActivityHost {
    public static final int DEFAULT_STATE = 0;
    /**
     * Lazy id-to-view cache for findCachedView. Lookups that return null are not stored.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<Object, Object>();
    /**
     * Supplies the String[] of titles that both initViews and createPagerAdapter read, so tabs and
     * pages share one source.
     */
    public final AnalyticsHolder tabTitles = new AnalyticsHolder(() -> !(this instanceof MyWorkoutDataDetailActivity) ? new String[]{getString(R.string.today_workout), getString(R.string.workout_plan), getString(R.string.saved_workouts)} : new String[]{getString(R.string.today_workout), getString(R.string.workout_plan)});

    public final View findCachedView(int id) {
        Integer key = id;
        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(key);
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                cache.put(id, found);
                return found;
            }
            return null;
        }
        return view;
    }

    /**
     * Creates the custom view on first use, then sets a single-line, end-ellipsized label in the
     * main color with bold Lato (style 1). A null tab is ignored. Position 0 logs
     * count_workout_sum, 1 logs count_workout_his and 2 logs count_workout_rec. Any other position
     * maps to an empty name, which the length check skips.
     */
    public final void styleSelectedTabAndLog(Context context, TabLayout.Tab tab) {
        if (tab != null) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customView = tab.getCustomView();
            Objects.requireNonNull(customView);
            TextView textView = (TextView)customView.findViewById(android.R.id.text1);
            textView.setTextColor(context.getColor(R.color.daily_main_text_color));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), 1));
            int position = tab.getPosition();
            // analytics key for the selected tab
            String eventName;
            if (position != 0) {
                eventName = position != 1 ? (position == 2 ? "count_workout_rec" : "") : "count_workout_his";
            } else {
                eventName = "count_workout_sum";
            }
            if (eventName.length() > 0) {
                Analytics2.logEvent(this, eventName, "");
            }
        }
    }

    /**
     * Like styleSelectedTab, but uses the sub text color and regular Lato, and logs no event.
     */
    public static void styleUnselectedTab(Context context, TabLayout.Tab tab) {
        if (tab != null) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.custom_tab_layout_text);
            }
            View customView = tab.getCustomView();
            Objects.requireNonNull(customView);
            TextView textView = (TextView)customView.findViewById(android.R.id.text1);
            textView.setTextColor(context.getColor(R.color.daily_sub_text_color));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setTypeface(FontLoader.load(R.font.lato_regular, context));
        }
    }

    public HistoryMultiAdapter createHistoryAdapter(List list) {
        return new HistoryMultiAdapter(list);
    }

    public RecentAdapter createRecentAdapter(List list) {
        Objects.requireNonNull(list);
        return new RecentAdapter(list);
    }

    public FragmentPagerAdapter createPagerAdapter() {
        // Uses the same title array the tabs were built from, so tab and page counts agree.
        return new WorkoutDetailPagerAdapter(Objects.requireNonNull(this.getSupportFragmentManager()), (String[])this.tabTitles.getValue());
    }

    public Lock createDefaultProvider() {
        return new Lock(13);
    }

    public void createIntensityStyle() {
    }

    public String getIncreaseHeightLabel(int value, boolean flag, long time) {
        return "Increase Height";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workout_data_detail;
    }

    @Override
    public void initViews() {
        Analytics2.logEvent(this, "count_workout_show", "");
        String[] titles = (String[])this.tabTitles.getValue();
        int index = 0;
        // one empty tab per title before the pager is attached
        for (String title : titles) {
            TabLayout tabLayout = (TabLayout)this.findCachedView(R.id.tabLayout);
            // Only the first added tab is marked selected, because getTabCount is 0 only for it.
            tabLayout.addTab(((TabLayout)this.findCachedView(R.id.tabLayout)).newTab(), tabLayout.getTabCount() == 0);
        }
        ((WorkoutsViewPager)this.findCachedView(R.id.viewPager)).setAdapter(this.createPagerAdapter());
        ((WorkoutsViewPager)this.findCachedView(R.id.viewPager)).setOffscreenPageLimit(2);
        ((TabLayout)this.findCachedView(R.id.tabLayout)).setupWithViewPager((WorkoutsViewPager)this.findCachedView(R.id.viewPager));
        ((TabLayout)this.findCachedView(R.id.tabLayout)).addOnTabSelectedListener(new WorkoutTabListener(this));
        // A missing extra defaults to page 0. For example, 2 opens that page, styles tab 2 as
        // selected, which logs count_workout_rec, and styles tabs 0 and 1 as unselected.
        int selectedIndex = this.getIntent().getIntExtra("workout_history_detail_pager_index", 0);
        ((WorkoutsViewPager)this.findCachedView(R.id.viewPager)).setCurrentItem(selectedIndex);
        for (; index < 3; index++) {
            if (index == selectedIndex) {
                this.styleSelectedTabAndLog(this, ((TabLayout)this.findCachedView(R.id.tabLayout)).getTabAt(selectedIndex));
            } else {
                WorkoutDataDetailActivity.styleUnselectedTab(this, ((TabLayout)this.findCachedView(R.id.tabLayout)).getTabAt(index));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sent on every return, whatever the request or result code.
        EventManager.getInstance().notify("daily_history_refresh");
    }

    public void onEmptyHook() {
    }

    /** A recent workout was tapped on the recent page; the screens that open it override this. */
    public void updateCurrentDay() {
    }

    public void onWorkoutSelected(Workout workout) {
        // Only rejects null; a null workout throws NullPointerException.
        Objects.requireNonNull(workout);
    }

    @Override
    public void setupToolbar() {
        // Upper-cased with AppLocale.current. With no toolbar, only the navigation setup runs.
        String title = this.getString(2131953087).toUpperCase(AppLocale.current);
        Toolbar toolbar = this.getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        this.setupToolbarNavigation();
    }
}
