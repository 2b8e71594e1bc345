/*
 * Defers one of several UI actions as a Runnable, chosen by an integer opcode, with two untyped
 * operands whose types depend on that opcode. Opcode 2 saves a dumbbell replacement from a
 * DumbbellSelectView and refreshes the workout, 7 scrolls a fine-adjust preview list, and 18
 * aligns music-setting guidelines to the display cutout. Any other opcode makes run() do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.Guideline;
import com.cylalor.workouthelper.vo.WorkoutVo;

import com.zaldadex.music_lib.ui.MusicSettingActivity;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.adjustlevel.FineAdjustPreviewActivity;
import evbevex.workoutplanner.weightloss.widget.DumbbellSelectView;

import java.util.ArrayList;
import java.util.List;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); it also fixes how first and second must be cast, so a wrong
     * pairing throws ClassCastException.
     */
    public final int opcode;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = false;
        DisplayCutout cutout = null;
        switch (this.opcode) {
            case 2:
                // Saves the replaced dumbbell action and reloads the workout session.
                DumbbellSelectView dumbbellSelectView = (DumbbellSelectView) this.first;
                View view = (View) this.second;
                int i = DumbbellSelectView.DEFAULT_MODE;
                try {
                    // With no action session the branch does nothing; any exception inside is
                    // printed and swallowed.
                    if (dumbbellSelectView.actionSession != null) {
                        Context context = view.getContext();
                        int i2 = dumbbellSelectView.selectedIndex;
                        long j = dumbbellSelectView.workoutId;
                        // The long workout id is narrowed to int here, but the full long is still
                        // used for the label string and the storage key.
                        int i3 = (int) j;
                        int i4 = dumbbellSelectView.day;
                        int i5 = dumbbellSelectView.actionSession.getCurrentAction(false).srcActionId;
                        WorkoutVo workoutVo = dumbbellSelectView.actionSession.model;
                        // The label joins the workout id with the one-based day, and the action
                        // position is also one-based, so day 0 at index 2 gives day 1 and position
                        // "3". The final flag is true only when the tapped view is tv_dumbbell.
                        WorkoutActionHelper.applyReplacement(context, i3, i4, i2, i5, workoutVo, j + StringHelper.concat("", "") + (dumbbellSelectView.day + 1), "" + (dumbbellSelectView.actionSession.currentIndex + 1), view.getId() == R.id.tv_dumbbell);
                        boolean h = AdjustDiffUtilCompanion.isAdjustedWorkout(dumbbellSelectView.workoutId);
                        long j2 = dumbbellSelectView.workoutId;
                        if (h) {
                            // Adjusted workouts save under their base id offset by 300000, so a
                            // base id of 12 stores under 300012. Plain workouts keep their own id.
                            j2 = AdjustDiffUtilCompanion.getBaseWorkoutId(j2, dumbbellSelectView.selectedIndex) + 300000L;
                        }
                        WorkoutDataStore workoutDataStore = WorkoutDataStore.getInstance();
                        int i7 = dumbbellSelectView.day;
                        ExerciseData session = dumbbellSelectView.actionSession;
                        ArrayList arrayList;
                        // A missing session or action list saves an empty list instead of passing
                        // null.
                        if (session == null || (arrayList = session.actionList) == null) {
                            arrayList = new ArrayList();
                        }
                        AdEventTracker.saveDayActions(workoutDataStore, j2, i7, arrayList);
                        // The actions are saved before the view refreshes and the workout
                        // restarts, so both read the stored replacement.
                        dumbbellSelectView.updateView();
                        dumbbellSelectView.startWorkout();
                        org.greenrobot.eventbus.EventBus eventDispatcher = org.greenrobot.eventbus.EventBus.getDefault();
                        WorkoutChangedEvent changedEvent = new WorkoutChangedEvent();
                        changedEvent.type = 0;
                        // Listeners get a type-0 change event, and the static flag marks action
                        // data as changed for later readers.
                        eventDispatcher.post(changedEvent);
                        ActionSettings.dataChanged = true;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                FineAdjustPreviewActivity fineAdjustPreviewActivity = (FineAdjustPreviewActivity) this.first;
                List list3 = (List) this.second;
                try {
                    // Scrolling to the list's size targets one past the last index, so a
                    // three-item list scrolls to position 3. Failures are only printed.
                    fineAdjustPreviewActivity.getBinding().recyclerView.smoothScrollToPosition(list3.size());
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 18:
                View view2 = (View) this.first;
                MusicSettingActivity musicSettingActivity = (MusicSettingActivity) this.second;
                WindowInsets rootWindowInsets = view2.getRootWindowInsets();
                // Root insets are null when the view is not attached, and then no cutout is
                // applied.
                if (rootWindowInsets != null) {
                    cutout = rootWindowInsets.getDisplayCutout();
                }
                if (cutout != null) {
                    // Each guideline is optional. A missing one is skipped, and the others still
                    // take the cutout's left, right and top safe insets.
                    Guideline guideline = (Guideline) musicSettingActivity.findViewById(R.id.line_start);
                    if (guideline != null) {
                        guideline.setGuidelineBegin(cutout.getSafeInsetLeft());
                    }
                    Guideline guideline2 = (Guideline) musicSettingActivity.findViewById(R.id.line_end);
                    if (guideline2 != null) {
                        guideline2.setGuidelineEnd(cutout.getSafeInsetRight());
                    }
                    Guideline guideline3 = (Guideline) musicSettingActivity.findViewById(R.id.line_top);
                    if (guideline3 != null) {
                        guideline3.setGuidelineBegin(cutout.getSafeInsetTop());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
