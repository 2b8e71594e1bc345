/*
 * Lets the user edit the exercise list for one day of a workout plan, where the day is identified
 * by a plan time, a week number and a day number read from intent extras. The view model holds the
 * current list, the original list and the selected row. isDataChanged compares the current and
 * original lists, and the save button's visibility follows that comparison. saveWorkout writes the
 * edited list as JSON under a key made from the week number and the plan's start of day shifted by
 * the day number. onActivityResult swaps the selected row for an exercise chosen elsewhere and
 * adds, rewrites or removes its grouped partner row.
 */
package evbevex.workoutplanner.weightloss.feature.editplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.cylalor.workouthelper.vo.ActionListVo;
import com.cylalor.workouthelper.vo.WorkoutVo;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.workout.framework.model.SixActionListVo;
import com.zaldadex.workout.framework.widget.FixedLinearLayoutManager;
import com.google.gson.Gson;

import evbevex.workoutplanner.weightloss.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.reflect.KProperty;

import org.json.JSONObject;

import unnamed.CollectorHandle;
import unnamed.AppUtils;
import unnamed.CoroutineBuilders;
import unnamed.AdActivityHost;
import unnamed.FragmentBackCallback;
import unnamed.LazyViewModelProvider;
import unnamed.IapManager;
import unnamed.FeatureFlags;
import unnamed.ItemDragTouchListener;
import unnamed.EditWorkoutCallback;
import com.zj.lib.guidetips.ExerciseVo;
import unnamed.ActionListAdapter;
import unnamed.IntentExtraProvider;
import unnamed.AdConfig2;
import unnamed.DailyBindingPropertyRef;
import unnamed.BillingManager;
import unnamed.StringUtils;
import unnamed.LoadDataTask;
import unnamed.ConfirmDialog;
import unnamed.BindingCreator;
import unnamed.RefreshTask;
import kotlin.collections.EmptyList;
import unnamed.KotlinReflectionUtil;
import unnamed.KeyValueTask;
import unnamed.ProviderLambda;
import unnamed.ViewBindingDelegate;
import unnamed.SignatureVerifier2;
import unnamed.AnalyticsHolder;
import unnamed.ExerciseCountBinding;
import unnamed.ErrorReporter2;
import unnamed.PresetPlanActions;
import unnamed.CollectionsHelper;
import unnamed.DelegatingAdapter;
import unnamed.ActionItemBinder;
import unnamed.AdEventTracker;
import unnamed.AdErrorFactory;
import unnamed.SignatureVerifier3;
import unnamed.WorkoutPlanStore;
import unnamed.ToolkitUtils;
import unnamed.LambdaObserver;
import unnamed.StoreHolder;
import unnamed.ReferenceCounter;
import unnamed.WorkScheduler;
import unnamed.AnalyticsLogger;
import unnamed.StoreAccess;

public final class EditWorkoutActivity extends AdActivityHost {
    /**
     * The single delegated property reference that getBinding passes to the view binding delegate;
     * index 0 is its only entry.
     */
    public static final KProperty[] $$delegatedProperties = {new DailyBindingPropertyRef(EditWorkoutActivity.class, StringUtils.decode("", ""), StringUtils.decode("", ""))};
    public static final IapManager Companion = new IapManager();
    /**
     * Holds the set of changed positions that onActivityResult fills and the delayed refresh
     * clears; each direct use in onActivityResult checks for null and calls throwUninitialized.
     */
    public ActionItemBinder adapter;
    public WorkoutVo workoutVo;
    /**
     * Plan time, week number and day number are read lazily through IntentExtraProvider selectors
     * 0, 2 and 1 respectively, and the getters below unbox them as Number.
     */
    public final AnalyticsHolder planTime = new AnalyticsHolder(new IntentExtraProvider(this, 0));
    public final AnalyticsHolder weekNo = new AnalyticsHolder(new IntentExtraProvider(this, 1));
    public final AnalyticsHolder dayNo = new AnalyticsHolder(new IntentExtraProvider(this, 2));
    public final ViewBindingDelegate viewBinding = new ViewBindingDelegate(0, new BindingCreator(1, 24));
    /**
     * RecyclerView adapter whose items list onActivityResult replaces wholesale with a cloned and
     * edited copy.
     */
    public final ActionListAdapter actionAdapter = new ActionListAdapter();
    public List actionList = EmptyList.INSTANCE;
    /**
     * Lazily resolved StoreHolder view model that holds the actionList, originalActionList and
     * selectedPosition LiveData used throughout this class.
     */
    public final LazyViewModelProvider viewModel = new LazyViewModelProvider(KotlinReflectionUtil.createKClass(StoreHolder.class), new ProviderLambda(this, 1), new ProviderLambda(this, 0), new ProviderLambda(this, 2));

    public EditWorkoutActivity() {
        StringUtils.decode("", "");
    }

    // Shows the reset button only when an edited action list has been saved for this day
    public static final void updateResetButton(EditWorkoutActivity activity) {
        View resetButton = activity.getBinding().resetButton;
        WorkoutPlanStore store = WorkoutPlanStore.INSTANCE;
        long planTime = activity.getPlanTime();
        int dayNo = activity.getDayNo();
        int weekNo = activity.getWeekNo();
        // The key is built exactly as in saveWorkout (start of the plan day, plus dayNo days,
        // combined with the week number), so a completed save makes this button visible.
        String saved = StoreAccess.readString(store, WorkoutPlanStore.actionListKey(weekNo, CollectorHandle.plusDays(dayNo, CollectorHandle.startOfDay(planTime))));
        // A null or empty stored string means no edited list exists for this day, so the button is
        // hidden.
        if (saved != null && saved.length() > 0) {
            resetButton.setVisibility(View.VISIBLE);
            return;
        }
        resetButton.setVisibility(View.GONE);
    }

    @Override
    public final void observeData() {
        // The observer is bound to this activity's lifecycle, so it stops receiving list updates
        // once the activity is destroyed.
        MutableLiveData store = getViewModel().actionList;
        EditWorkoutCallback block = new EditWorkoutCallback(this, 2);
        store.observe(this, new LambdaObserver(block));
    }

    public final void tryExit() {
        // Unsaved edits open a confirmation dialog instead of leaving; with no changes, the
        // activity finishes at once.
        if (isDataChanged()) {
            String title = getString(2131952676);
            Locale locale = Locale.ROOT;
            // Labels are upper-cased with Locale.ROOT so the result does not depend on the device
            // language (for example, the Turkish dotted i).
            String positive = getString(2131951791).toUpperCase(locale);
            String negative = getString(2131951657).toUpperCase(locale);
            // DelegatingAdapter with selector 22 receives the dialog's button choices.
            DelegatingAdapter listener = new DelegatingAdapter(this, 22);
            Integer color = R.color.white;
            new ConfirmDialog(this, "", title, positive, negative, listener, color).show();
            return;
        }
        finish();
    }

    /** The back gesture's exit (FragmentBackCallback 11). */
    public final void showExitDialog() {
        tryExit();
    }

    public final ExerciseCountBinding getBinding() {
        return (ExerciseCountBinding) this.viewBinding.getValue(this, $$delegatedProperties[0]);
    }

    public final StoreHolder getViewModel() {
        return (StoreHolder) this.viewModel.getValue();
    }

    public final int getWeekNo() {
        return ((Number) this.weekNo.getValue()).intValue();
    }

    public final long getPlanTime() {
        return ((Number) this.planTime.getValue()).longValue();
    }

    public final int getDayNo() {
        return ((Number) this.dayNo.getValue()).intValue();
    }

    public final boolean isDataChanged() {
        // Returns false while either list is still null, which is the case before data has loaded,
        // so nothing counts as edited yet.
        List list = (List) getViewModel().actionList.getValue();
        if (list != null) {
            List originalList = (List) getViewModel().originalActionList.getValue();
            if (originalList != null) {
                // A size difference alone means changed. With equal sizes, items are compared in
                // order by actionId and time only, so an edit to unit or rest by itself is not
                // detected. A reorder is detected: [A 30s, B 20s] against [B 20s, A 30s] differs
                // at index 0 and returns true.
                if (list.size() == originalList.size()) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ActionListVo current = ((SixActionListVo) list.get(i)).getActionListVo();
                        ActionListVo original = ((SixActionListVo) originalList.get(i)).getActionListVo();
                        if (original.actionId != current.actionId || original.time != current.time) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public final void updateSaveButton() {
        View saveButton = getBinding().saveButton;
        // 0 is View.VISIBLE and 8 is View.GONE, so the save button shows only while there are
        // unsaved edits.
        int i = 0;
        if (!isDataChanged()) {
            i = 8;
        }
        saveButton.setVisibility(i);
    }

    public final void saveWorkout() {
        try {
            AnalyticsHolder tracker = AnalyticsLogger.tracker;
            AnalyticsLogger.log(StringUtils.decode("", ""));
            List list = (List) getViewModel().actionList.getValue();
            // A list that has not loaded yet just closes the screen without writing anything.
            if (list == null) {
                finish();
                return;
            }
            // An empty list writes nothing but still finishes, so clearing every exercise is not
            // persisted.
            if (AdErrorFactory.isNotEmpty((Collection) list)) {
                WorkoutPlanStore store = WorkoutPlanStore.INSTANCE;
                long planTime = getPlanTime();
                int dayNo = getDayNo();
                int weekNo = getWeekNo();
                ArrayList<ActionListVo> actionListVos = AppUtils.toActionListVos(list);
                // The same day key that updateResetButton reads. The plan time is truncated to its
                // start of day and then moved forward by dayNo days.
                long key = CollectorHandle.plusDays(dayNo, CollectorHandle.startOfDay(planTime));
                ArrayList<JSONObject> arrayList = new ArrayList<>();
                for (ActionListVo actionListVo : actionListVos) {
                    // Null entries are skipped, so the stored array can be shorter than the list.
                    if (actionListVo != null) {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put(StringUtils.decode("", ""), actionListVo.actionId);
                        jSONObject.put(StringUtils.decode("", ""), actionListVo.time);
                        jSONObject.put(StringUtils.decode("", ""), actionListVo.unit);
                        jSONObject.put(StringUtils.decode("", ""), actionListVo.srcActionId);
                        jSONObject.put(StringUtils.decode("", ""), actionListVo.rest);
                        arrayList.add(jSONObject);
                    }
                }
                // ArrayList.toString joins each JSONObject's JSON text inside brackets with ", ",
                // which yields valid JSON array text.
                String jSONArray = arrayList.toString();
                String listKey = WorkoutPlanStore.actionListKey(weekNo, key);
                // runBlocking holds the main thread until the write completes, so finish below
                // runs only after the value is stored.
                CoroutineBuilders.runBlocking(new KeyValueTask(store, listKey, jSONArray, null, 16));
                WorkoutPlanStore.changed = true;
                // Preset plans also store an action count equal to the larger of the primary and
                // secondary list sizes for the day. For example, 8 primary and 10 secondary store
                // "10", and no lists at all store "0".
                if (CollectorHandle.isPresetPlan(planTime)) {
                    long dayKey = CollectorHandle.presetDayKey(dayNo, planTime);
                    List primary = (List) PresetPlanActions.primaryActions.get(dayKey);
                    int size = primary != null ? primary.size() : 0;
                    List secondary = (List) PresetPlanActions.secondaryActions.get(dayKey);
                    int max = Math.max(size, secondary != null ? secondary.size() : 0);
                    String countKey = WorkoutPlanStore.actionCountKey(weekNo, key);
                    CoroutineBuilders.runBlocking(new KeyValueTask(store, countKey, String.valueOf(max), null, 16));
                }
            }
            finish();
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException; rethrow passes it and any other
            // throwable up unchanged without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public final void finish() {
        // Every exit path sets RESULT_OK, including leaving without changes through tryExit or the
        // back gesture.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 301 returning result code 1000 is handled; any other result is
        // ignored.
        if (requestCode != 301 || resultCode != 1000) {
            return;
        }
        int actionId = -1;
        if (intent != null) {
            // A missing extra stays -1 and is ignored by the check below.
            actionId = intent.getIntExtra(StringUtils.decode("", ""), -1);
        }
        if (actionId < 0) {
            return;
        }
        ActionListAdapter listAdapter = this.actionAdapter;
        // The row chosen for replacement; without it there is nothing to replace.
        Integer position = (Integer) getViewModel().selectedPosition.getValue();
        if (position == null) {
            return;
        }
        int intValue = position;
        // The new exercise is looked up in the scheduler's current workout by id, taking the first
        // match; an unknown id aborts.
        WorkoutVo vo = WorkScheduler.INSTANCE.getWorkout();
        ActionListVo newAction = null;
        for (ActionListVo actionListVo : vo.getDataList()) {
            if (actionListVo.actionId == actionId) {
                newAction = actionListVo;
                break;
            }
        }
        if (newAction == null) {
            return;
        }
        try {
            ActionItemBinder binder = this.adapter;
            if (binder == null) {
                ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
                throw null;
            }
            // Cleared so that only the rows touched by this replacement are marked as changed.
            binder.changedPositions.clear();
            // This snapshot of the adapter's items is used only for searching: a row already
            // carrying the new action id lends its unit to the new action, and the partner search
            // below runs over it.
            List currentItems = CollectionsHelper.toMutableList(listAdapter.items);
            SixActionListVo replacedItem = null;
            for (Object item : currentItems) {
                if (!(item instanceof SixActionListVo)) {
                    continue;
                }
                ActionListVo actionListVo = ((SixActionListVo) item).getActionListVo();
                if (actionListVo != null && actionListVo.actionId == actionId) {
                    replacedItem = (SixActionListVo) item;
                    break;
                }
            }
            ActionListVo replacedAction = replacedItem != null ? replacedItem.getActionListVo() : null;
            if (replacedAction != null) {
                newAction.unit = replacedAction.unit;
            }
            // Edits go into a clone, which replaces the adapter's items only at the end of this
            // method.
            ArrayList clonedItems = AppUtils.cloneSixActionListVos(listAdapter.items);
            ArrayList newItems = new ArrayList<>(clonedItems);
            // getOrNull yields null for an out-of-range position, in which case the method returns
            // with the list unchanged.
            Object current = CollectionsHelper.getOrNull(intValue, newItems);
            SixActionListVo currentItem = current instanceof SixActionListVo ? (SixActionListVo) current : null;
            if (currentItem == null) {
                return;
            }
            ActionListVo currentAction = currentItem.getActionListVo();
            // The old action id is captured before the copy so the replaced exercise's group can
            // still be looked up afterwards.
            int oldActionId = currentAction.actionId;
            currentItem.setOrigin(1);
            AppUtils.copyActionListVo(currentAction, newAction, false);
            ActionItemBinder binder2 = this.adapter;
            if (binder2 == null) {
                ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
                throw null;
            }
            binder2.changedPositions.add(position);
            listAdapter.notifyItemChanged(intValue);
            // Grouped exercises come in pairs; the old exercise's groupActionList names the ids
            // whose rows count as its partner.
            ExerciseVo oldExercise = vo.getExerciseVoMap().get(oldActionId);
            if (oldExercise != null) {
                List groupIds = oldExercise.groupActionList;
                // Position of the first list item belonging to the replaced action's group
                int pairedIndex;
                if (AdErrorFactory.isNotEmpty(groupIds)) {
                    pairedIndex = -1;
                    // Each group id is searched for in the snapshot, and the loop stops at the
                    // first one found. For example, group [12, 15] over rows with ids [7, 15, 3]
                    // finds no 12 (giving -1), then finds 15 at index 1, so pairedIndex is 1.
                    for (Object groupId : groupIds) {
                        Integer id = (Integer) groupId;
                        Iterator iterator = currentItems.iterator();
                        pairedIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                pairedIndex = -1;
                                break;
                            }
                            Object item = iterator.next();
                            SixActionListVo sixActionListVo = item instanceof SixActionListVo ? (SixActionListVo) item : null;
                            ActionListVo actionListVo;
                            Integer itemActionId;
                            if (sixActionListVo != null && (actionListVo = sixActionListVo.getActionListVo()) != null) {
                                itemActionId = actionListVo.actionId;
                            } else {
                                itemActionId = null;
                            }
                            if (ToolkitUtils.areEqual(itemActionId, id)) {
                                break;
                            }
                            pairedIndex++;
                        }
                        if (pairedIndex >= 0) {
                            break;
                        }
                    }
                } else {
                    pairedIndex = -1;
                }
                // The new exercise's partner is the first id in its own groupActionList.
                ExerciseVo newExercise = vo.getExerciseVoMap().get(actionId);
                if (newExercise != null) {
                    List newGroupIds = newExercise.groupActionList;
                    Integer pairedActionId = newGroupIds != null ? (Integer) CollectionsHelper.firstOrNull(newGroupIds) : null;
                    if (pairedActionId != null) {
                        ActionListVo pairedAction = null;
                        for (ActionListVo actionListVo : vo.getDataList()) {
                            if (actionListVo.actionId == pairedActionId.intValue()) {
                                pairedAction = actionListVo;
                                break;
                            }
                        }
                        Object pairedObject = pairedAction;
                        if (pairedObject != null) {
                            // The partner takes the selected row's time, so both halves of the
                            // pair last equally long.
                            pairedAction.time = currentAction.time;
                        }
                        // There are three cases. If both an old partner row and a new partner
                        // exist, the old row is overwritten in place. If the new partner id is
                        // missing from the workout, the old partner row is removed. If there is no
                        // old partner row, a copy of the new partner is inserted below the
                        // selected row.
                        if (pairedObject != null && pairedIndex >= 0) {
                            Object existing = CollectionsHelper.getOrNull(pairedIndex, newItems);
                            SixActionListVo existingItem = existing instanceof SixActionListVo ? (SixActionListVo) existing : null;
                            ActionListVo existingAction = existingItem != null ? existingItem.getActionListVo() : null;
                            if (existingAction != null) {
                                existingItem.setOrigin(1);
                                AppUtils.copyActionListVo(existingAction, pairedAction, false);
                                ActionItemBinder binder3 = this.adapter;
                                if (binder3 == null) {
                                    ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
                                    throw null;
                                }
                                binder3.changedPositions.add(Integer.valueOf(pairedIndex));
                                listAdapter.notifyItemChanged(pairedIndex);
                            }
                        } else if (pairedIndex >= 0) {
                            newItems.remove(pairedIndex);
                            listAdapter.notifyItemRemoved(pairedIndex);
                        } else if (pairedObject != null) {
                            // The partner goes directly after the selected row; a selection at
                            // position 2 inserts at position 3.
                            int insertPosition = intValue + 1;
                            // Copy through JSON so the inserted item does not share the workout's instance
                            try {
                                // Round-tripping through Gson gives the inserted row its own
                                // ActionListVo; if that fails, the workout's instance is used as
                                // is.
                                String json = new Gson().toJson(pairedObject);
                                pairedObject = new Gson().fromJson(json, ActionListVo.class);
                            } catch (Exception e) {
                                // keep the original instance when the copy fails
                            }
                            SixActionListVo insertedItem = new SixActionListVo((ActionListVo) pairedObject);
                            insertedItem.setOrigin(1);
                            newItems.add(insertPosition, insertedItem);
                            ActionItemBinder binder4 = this.adapter;
                            if (binder4 == null) {
                                ToolkitUtils.throwUninitialized(StringUtils.decode("", ""));
                                throw null;
                            }
                            binder4.changedPositions.add(Integer.valueOf(insertPosition));
                            listAdapter.notifyItemInserted(insertPosition);
                        }
                    } else if (pairedIndex >= 0) {
                        newItems.remove(pairedIndex);
                        listAdapter.notifyItemRemoved(pairedIndex);
                    }
                }
            }
            // Publishing the new list to both the adapter and the view model also triggers the
            // observer registered in observeData.
            listAdapter.items = newItems;
            getViewModel().actionList.setValue(newItems);
            // After 3 seconds the changed positions are cleared and the whole list is redrawn.
            getBinding().recyclerView.postDelayed(() -> { this.adapter.changedPositions.clear(); this.actionAdapter.notifyDataSetChanged(); }, 3000L);
            updateSaveButton();
            // RefreshTask runs in the lifecycle scope, so it is cancelled if the activity is
            // destroyed.
            CoroutineBuilders.launch(FeatureFlags.getLifecycleScope(this), null, new RefreshTask(this, null, 0), 3);
        } catch (Exception e) {
            // Exceptions here are printed and not rethrown, so the activity stays open.
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputed on every resume so the button matches the current list after returning from
        // another screen.
        updateSaveButton();
    }

    @Override
    public final int getLayoutId() {
        // Configures the status bar as a side effect before the layout id is handed back for
        // inflation.
        BillingManager.setupStatusBar(this, false, 6);
        return R.layout.activity_workout_edit;
    }

    @Override
    public final void loadData(Bundle bundle) {
        // Loading runs as a coroutine in the lifecycle scope with the saved state bundle; its
        // results reach the screen through the view model's LiveData.
        CoroutineBuilders.launch(FeatureFlags.getLifecycleScope(this), null, new LoadDataTask(bundle, this, null, 17), 3);
    }

    @Override
    public final void initView() {
        SignatureVerifier3.verify(this);
        SignatureVerifier2.verify(this);
        BillingManager.applyStatusBarPadding(126, getBinding().rootView);
        AnalyticsHolder tracker = AnalyticsLogger.tracker;
        AnalyticsLogger.log(StringUtils.decode("", ""));
        // Back presses go to callback selector 11, which leads to showExitDialog and so to the
        // unsaved-changes check.
        getOnBackPressedDispatcher().addCallback(this, new FragmentBackCallback(this, 11));
        getBinding().recyclerView.setLayoutManager(new FixedLinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.actionAdapter);
        RecyclerView recyclerView = getBinding().recyclerView;
        ItemDragTouchListener touchListener = new ItemDragTouchListener();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(this);
        viewConfiguration.getScaledTouchSlop();
        viewConfiguration.getScaledMaximumFlingVelocity();
        // The touch listener starts with no active pointer (-1) and no drag in progress.
        touchListener.activePointerId = -1;
        touchListener.isDragging = false;
        recyclerView.addOnItemTouchListener(touchListener);
        // Each button gets a 600 ms throttle interval, with a different EditWorkoutCallback
        // selector per button.
        AdEventTracker.setThrottledClickListener(getBinding().resetButton, 600L, new EditWorkoutCallback(this, 4));
        AdEventTracker.setThrottledClickListener(getBinding().bottomButton, 600L, new EditWorkoutCallback(this, 5));
        AdEventTracker.setThrottledClickListener(getBinding().doneButton, 600L, new EditWorkoutCallback(this, 0));
        AdEventTracker.setThrottledClickListener(getBinding().backButton, 600L, new EditWorkoutCallback(this, 1));
        // On large screens, the header gets start padding, the list gets equal padding on both
        // sides, and the back and done buttons get start and end margins.
        if (AdConfig2.isLargeScreen(this)) {
            int i = AdConfig2.horizontalPadding(this);
            View d = getBinding().headerLayout;
            d.setPaddingRelative(i, d.getPaddingTop(), d.getPaddingEnd(), d.getPaddingBottom());
            View e = getBinding().recyclerView;
            e.setPadding(i, e.getPaddingTop(), i, e.getPaddingBottom());
            int i2 = AdConfig2.horizontalMargin(this);
            View f = getBinding().backButton;
            ViewGroup.LayoutParams layoutParams = f.getLayoutParams();
            // Missing layout params report an error. For the back button this also skips the done
            // button's margin.
            if (layoutParams != null) {
                ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(i2);
                f.setLayoutParams(layoutParams);
                View i3 = getBinding().doneButton;
                ViewGroup.LayoutParams layoutParams2 = i3.getLayoutParams();
                if (layoutParams2 != null) {
                    ((ViewGroup.MarginLayoutParams) layoutParams2).setMarginEnd(i2);
                    i3.setLayoutParams(layoutParams2);
                } else {
                    ErrorReporter2.report(StringUtils.decode("", ""));
                }
            } else {
                ErrorReporter2.report(StringUtils.decode("", ""));
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the declared return type lets
        // callers write throw rethrow(th) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
