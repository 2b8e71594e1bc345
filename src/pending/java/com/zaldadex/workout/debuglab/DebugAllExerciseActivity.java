/*
 * Shows a debug list of every action in a workout loaded from ActionCache, with buttons that
 * report and download action resources. The instance initializer sorts the workout's data list.
 * setupViews wires the RecyclerView, the search watcher and four debounced buttons, then calls
 * refreshUi. refreshUi re-sorts the data into sortedActions, feeds a copy to the lazily built
 * adapter and relabels the buttons. A tap finds the action's index in the unsorted data list and
 * hands the workout to DebugActionDetailActivity through a static field plus an index extra.
 * startDownload launches a DownloadAction for the male or female set unless the downloading flag
 * is set.
 */
package com.zaldadex.workout.debuglab;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.db.ActionJson;
import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

import unnamed.ActionCache;
import unnamed.ActionConstants;
import unnamed.AdActivityHost;
import unnamed.DailyBindingPropertyRef;
import unnamed.DebugActionClickHandler;
import unnamed.DownloadBinding;
import unnamed.DownloadAction;
import unnamed.EventMapper;
import unnamed.IndexedPredicate;
import unnamed.LazyValue;
import unnamed.ListMapper;
import unnamed.ListUtil;
import unnamed.LocaleUtil;
import unnamed.Preconditions2;
import unnamed.SearchTextWatcher;
import unnamed.SpacingItemDecoration;
import unnamed.SwitchTask;
import unnamed.AdEventLogger;
import unnamed.CollectionUtil;
import unnamed.BindingCreator;
import unnamed.ViewBindingDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DebugAllExerciseActivity
        extends AdActivityHost
        implements OnItemClickListener {

    /**
     * Holds the single KProperty that getBinding passes to the delegate; index 0 is the only
     * entry.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(DebugAllExerciseActivity.class, "binding",
            "getBinding()Lcom/zaldadex/workout/debuglab/databinding/ActivityDebugAllExerciseBinding;")};

    // -----------------------------------------------------------------------
    // ViewBinding delegate
    // -----------------------------------------------------------------------

    public final ViewBindingDelegate binding = new ViewBindingDelegate(0, new BindingCreator(1, 19));

    /**
     * Called many times per refresh; every call goes through the delegate rather than a cached
     * local.
     */
    public final DownloadBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (DownloadBinding) binding.getValue(this, property);
    }

    // -----------------------------------------------------------------------
    // State
    // -----------------------------------------------------------------------

    public WorkoutVo workout = ActionCache.load();
    /**
     * The order the list shows. It is replaced wholesale on each non-empty refresh and is never
     * edited in place.
     */
    public List     sortedActions;
    /**
     * While true, startDownload only shows a toast and returns without starting anything.
     */
    public boolean  downloading = false;

    // -----------------------------------------------------------------------
    // Adapter (lazy)
    // -----------------------------------------------------------------------

    public final LazyValue adapter = new LazyValue(
        new SwitchTask(this, 8)
    );

    // -----------------------------------------------------------------------
    // Init
    // -----------------------------------------------------------------------

    {
        // Initializers run in textual order, so workout has already been loaded by its field
        // initializer when this block reads it. Placing this block above that field would read
        // null.
        List dataList = workout.getDataList();
        // Gives sortedActions a value before the first refresh. refreshUi later replaces it with a
        // copy sorted by IndexedPredicate(8).
        this.sortedActions = ListUtil.sortedCopy(
            dataList,
            new IndexedPredicate(9)
        );
    }

    // =======================================================================
    // initToolbar
    // =======================================================================

    @Override
    public final void initToolbar() {
        // initBase runs before the toolbar is read. The title is set only when the host supplies a
        // toolbar.
        initBase();
        Toolbar toolbar = getToolbar();
        if (toolbar != null) toolbar.setTitle("All Actions");
    }

    // =======================================================================
    // refreshUi
    // =======================================================================

    public final void refreshUi() {
        List dataList = workout.getDataList();
        boolean isEmpty = dataList.isEmpty();
        getBinding().llDownloadBtns.setVisibility(View.VISIBLE);

        dataList = workout.getDataList();
        int dataCount = dataList.size();
        int targetCount  = ActionConstants.allActions.size();
        // This compares counts only. For example, 120 loaded against 120 known gives true and 119
        // gives false, and extra entries still count toward the total.
        final boolean isAllSelected = dataCount >= targetCount;

        // update "All" button
        String allText    = isAllSelected ? "所有动作 ✓" : "所有动作";
        getBinding().btnDownloadBase.setText((CharSequence) allText);

        // In the other branch the labels are reset to plain text, so a stale check mark from an
        // earlier refresh is cleared.
        if (isAllSelected) {
            // highlight active resource type buttons
            Integer[] typeAry = new Integer[]{1, 0};
            List typeList = CollectionUtil.toList(typeAry);
            // The workout is checked against the type list [1, 0]; a match adds the check mark to
            // the Lottie label.
            boolean lottieMatch = LocaleUtil.matches(workout, typeList);
            getBinding().btnDownloadLottie.setText(lottieMatch ? "Lottie ✓" : "Lottie");

            // is male check
            List maleList = CollectionUtil.singletonList(3);
            boolean maleMatch = LocaleUtil.matches(workout, maleList);
            getBinding().btnDownloadLiveMale.setText(maleMatch ? "真人男 ✓" : "真人男");
            getBinding().btnDownloadLiveFemale.setText("真人女");
        } else {
            getBinding().btnDownloadLottie.setText("Lottie");
            getBinding().btnDownloadLiveMale.setText("真人男");
            getBinding().btnDownloadLiveFemale.setText("真人女");
        }

        // An empty data list hides the list, the count and the search box together.
        if (!isEmpty) {
            getBinding().recyclerView.setVisibility(View.VISIBLE);
            getBinding().tvAllInfo.setVisibility(View.VISIBLE);
            getBinding().etSearch.setVisibility(View.VISIBLE);

            dataList = workout.getDataList();
            // The list is rebuilt from the current data on every refresh, so actions added since
            // the last call show up.
            this.sortedActions = ListUtil.sortedCopy(
                dataList,
                new IndexedPredicate(8)
            );

            // update adapter
            DebugAllExerciseAdapter adapter = (DebugAllExerciseAdapter) this.adapter.getValue();
            // The adapter gets its own ArrayList, so changes the adapter makes to its data never
            // reach sortedActions.
            ArrayList newList = new ArrayList((Collection) this.sortedActions);
            adapter.setNewData(newList);

            // The adapter is attached on the first non-empty refresh only; later refreshes swap
            // data through setNewData.
            if (getBinding().recyclerView.getAdapter() == null) {
                DebugAllExerciseAdapter a2 = (DebugAllExerciseAdapter) this.adapter.getValue();
                getBinding().recyclerView.setAdapter(a2);
            }

            // update count text
            String f2 = String.valueOf(workout.getDataList().size());
            // The count comes from the full data list, not from the search-filtered adapter
            // contents. The result is rendered as HTML.
            String formatted = getString(2131951932, f2, "", "0");
            getBinding().tvAllInfo.setText((CharSequence) Html.fromHtml(formatted));
        } else {
            getBinding().recyclerView.setVisibility(View.GONE);
            getBinding().tvAllInfo.setVisibility(View.GONE);
            getBinding().etSearch.setVisibility(View.GONE);
        }
    }

    // =======================================================================
    // startDownload
    // =======================================================================

    public final void startDownload(boolean isMale) {
        String title = isMale ? "真人男" : "真人女";
        DownloadBinding b2 = getBinding();
        TextView btn = isMale ? b2.btnDownloadLiveMale : b2.btnDownloadLiveFemale;

        // This check prevents a second download for either gender while one is running.
        if (downloading) {
            CharSequence msg = (CharSequence) "正在下载中……";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }

        // Shows a starting progress such as "真人男 0%" before the DownloadAction is launched.
        String label = title.concat(" 0%");
        btn.setText(label);

        // The title and the button to relabel are handed to DownloadAction along with the gender
        // flag.
        EventMapper.launch(
            this,
            new DownloadAction(this, isMale, title, btn, null)
        );
    }

    // =======================================================================
    // OnItemClickListener
    // =======================================================================

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the lazily built adapter rather than the adapter argument; setupViews
        // registered this listener on that same instance.
        DebugAllExerciseAdapter a = (DebugAllExerciseAdapter) this.adapter.getValue();
        ActionListVo item = (ActionListVo) a.getItem(position);
        if (item == null) return;

        // The detail screen indexes the workout's data list, not sortedActions, so the position
        // must be translated by actionId. For example, sorted row 0 may be data index 5. With
        // duplicate ids, the first match wins.
        List dataList = this.workout.getDataList();
        Iterator iter = dataList.iterator();
        int idx = 0;
        int foundIndex = -1;
        while (iter.hasNext()) {
            ActionListVo vo = (ActionListVo) iter.next();
            if (vo.actionId == item.actionId) {
                foundIndex = idx;
                break;
            }
            idx++;
        }
        // An item whose id is not in the data list opens nothing.
        if (foundIndex == -1) return;

        WorkoutVo snapshot = this.workout;
        // The static handoff must be set before startActivity so the detail screen finds this
        // workout. actionIndex points into its data list.
        DebugActionDetailActivity.currentWorkout = snapshot;

        Intent intent = new Intent(this, DebugActionDetailActivity.class);
        intent.putExtra("actionIndex", foundIndex);
        startActivity(intent);
    }

    // =======================================================================
    // AdActivityHost abstract implementations
    // =======================================================================

    @Override
    public final int getLayoutId() {
        return R.layout.activity_debug_all_exercise;
    }

    @Override
    public final void setupViews() {
        // RecyclerView setup
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // The layout manager and spacing are set before refreshUi attaches the adapter at the end
        // of this method.
        getBinding().recyclerView.setLayoutManager(lm);

        SpacingItemDecoration decoration = new SpacingItemDecoration(AdEventLogger.getSpacing());
        getBinding().recyclerView.addItemDecoration(decoration);

        // Item click listener
        DebugAllExerciseAdapter a = (DebugAllExerciseAdapter) this.adapter.getValue();
        // Reading the lazy adapter here creates it, and the click listener is registered before
        // any data arrives.
        a.setOnItemClickListener(this);

        // Search TextWatcher
        getBinding().etSearch.addTextChangedListener(new SearchTextWatcher(this, 0));

        // "All" button
        AdEventLogger.setDebouncedClick(getBinding().btnDownloadBase, 600L, new DebugActionClickHandler(this, 0));

        // "Lottie" button
        AdEventLogger.setDebouncedClick(getBinding().btnDownloadLottie, 600L, new DebugActionClickHandler(this, 1));

        // "真人男" button
        AdEventLogger.setDebouncedClick(getBinding().btnDownloadLiveMale, 600L, new DebugActionClickHandler(this, 2));

        // "真人女" button
        AdEventLogger.setDebouncedClick(getBinding().btnDownloadLiveFemale, 600L, new DebugActionClickHandler(this, 3));

        // Runs last, so the first refresh happens with every listener already in place.
        refreshUi();
    }

    // =======================================================================
    // getMissingActionIds
    // =======================================================================

    public static final ArrayList getMissingActionIds(DebugAllExerciseActivity thisObj) {
        // Collects the id of every ActionJson, copies the list, then drops the excluded ids. The
        // thisObj argument is not read.
        ArrayList actionList = Preconditions2.getActionList();

        // ids of all actions
        ArrayList ids = new ArrayList(ListMapper.capacityFor(actionList, 10));
        Iterator iter = actionList.iterator();
        while (iter.hasNext()) {
            ActionJson aj = (ActionJson) iter.next();
            Integer actionId = aj.getActionId();
            ids.add(actionId);
        }
        // Removal works on this copy, so ids keeps the full set.
        ArrayList missing = new ArrayList(ids);

        // drop the excluded ids
        List excludedIds = (List) ActionConstants.excludedIds;
        Iterator eIter = excludedIds.iterator();
        while (eIter.hasNext()) {
            Number excluded = (Number) eIter.next();
            // Integer.valueOf makes this remove(Object) instead of remove(int index). It drops
            // only the first occurrence: for example, ids [3,5,7,5] minus excluded [5] gives
            // [3,7,5].
            missing.remove(Integer.valueOf(excluded.intValue()));
        }
        return missing;
    }
}
