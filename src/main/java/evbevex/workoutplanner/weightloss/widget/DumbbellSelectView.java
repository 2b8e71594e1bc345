/*
 * A FrameLayout that switches between a collapsed state, where only tvCurrent is shown, and an
 * expanded state offering the two options tvNoEqu and tvDumbbell, with a 300 ms fade for each
 * change. The highlighted flag picks the state and updateView redraws it. In both states the
 * result depends on whether the session's current action id differs from
 * currentAction.firstActionId. binding and actionSession must be set before updateView does
 * anything. startWorkout swaps the host ExerciseActivity's session for one rebuilt from a reloaded
 * workout, and detaching drops queued handler messages and pendingTask.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylalor.workouthelper.vo.WorkoutVo;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import unnamed.AppHolder;
import unnamed.AdLoadCallback;
import unnamed.LongAppender;
import unnamed.DumbbellHandler;
import unnamed.LayoutDumbbellSelectBinding;
import unnamed.StringUtils;
import unnamed.DebugLogger;
import unnamed.DumbbellClickListener;
import unnamed.ExerciseData;
import unnamed.WorkoutActionEntry;
import unnamed.ActionDownloadRepo;

public final class DumbbellSelectView extends FrameLayout {
    public static final int DEFAULT_MODE = 0;

    /**
     * Fade length in milliseconds, passed to every fade call in updateView.
     */
    public final long animDuration = 300L;
    /**
     * Compared through firstActionId with the session's current action; null counts as a match, so
     * tvDumbbell is marked when expanded and the match text is shown when collapsed.
     */
    public WorkoutActionEntry currentAction;
    public int selectedIndex;
    public ExerciseData actionSession;
    /**
     * Set only by the collapsed branch of updateView: true when the session's current action id
     * differs from currentAction.firstActionId, false on a match or when currentAction is null.
     */
    public boolean actionMismatch;
    /**
     * Chooses the branch of updateView: true draws the expanded two-option state, false the
     * collapsed one.
     */
    public boolean highlighted;
    public LayoutDumbbellSelectBinding binding;
    public long workoutId;
    public int day;
    /**
     * Bound to the main looper, so its messages run on the UI thread; onDetachedFromWindow clears
     * it.
     */
    public final DumbbellHandler handler = new DumbbellHandler(this, Looper.getMainLooper(), 6);
    public AdLoadCallback pendingTask;

    public DumbbellSelectView(Context context) {
        super(context);
    }

    public DumbbellSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DumbbellSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Re-anchors tvCurrent horizontally. In landscape its end is tied to the parent's end and its
     * start constraint is unset (0 is the parent id and -1 is unset in ConstraintLayout); any
     * other orientation does the reverse. Does nothing before binding is set, and it edits the
     * existing LayoutParams object in place.
     */
    public final void adjustLayoutForOrientation() {
        int orientation = getContext().getResources().getConfiguration().orientation;
        if (binding != null) {
            ViewGroup.LayoutParams params = binding.tvCurrent.getLayoutParams();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) params;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.endToEnd = 0;
                lp.startToStart = -1;
            } else {
                lp.endToEnd = -1;
                lp.startToStart = 0;
            }
        }
    }

    /**
     * Redraws from highlighted and the session's current action; returns without effect while
     * actionSession or binding is null.
     */
    public final void updateView() {
        ExerciseData session = actionSession;
        if (session != null && binding != null) {

            ImageView cross = binding.ivDumbbellCheck;
            ImageView tick = binding.ivNoEquCheck;
            TextView txtMain = binding.tvCurrent;
            TextView txtAction = binding.tvDumbbell;
            TextView txtRest = binding.tvNoEqu;

            boolean isSelecting = highlighted;

            if (isSelecting) {
                DumbbellClickListener listener = new DumbbellClickListener(this, 1);

                ActionDownloadRepo.fadeOut(txtMain, animDuration);
                ActionDownloadRepo.fadeIn(txtRest, animDuration);
                ActionDownloadRepo.fadeIn(txtAction, animDuration);
                // Both check marks start hidden so that only the one chosen below fades in.
                tick.setAlpha(0f);

                cross.setAlpha(0f);

                // Both options are first reset to the light style; the selected one is then
                // switched to the dark background with white text.
                txtRest.setBackgroundResource(R.drawable.bg_dumbbell_select_light);
                txtRest.setTextColor(getContext().getColor(R.color.dark_3c3c3e));

                txtAction.setBackgroundResource(R.drawable.bg_dumbbell_select_light);
                txtAction.setTextColor(getContext().getColor(R.color.dark_3c3c3e));

                WorkoutActionEntry cur = currentAction;

                // Example: a current action id of 12 against a firstActionId of 12 gives false,
                // marking tvDumbbell with ivDumbbellCheck. 12 against 15 gives true, marking
                // tvNoEqu with ivNoEquCheck. With no currentAction it stays false.
                boolean mismatch = false;
                if (cur != null) {
                    ExerciseData s = actionSession;
                    // getClass() on a null reference throws NullPointerException, so this acts as
                    // a null check on the reread field; the same pattern recurs below.
                    s.getClass();
                    mismatch = s.getCurrentAction(false).actionId != cur.firstActionId;
                }

                if (mismatch) {
                    ActionDownloadRepo.fadeIn(tick, animDuration);
                    txtRest.setBackgroundResource(R.drawable.bg_dumbbell_select_dark);
                    txtRest.setTextColor(getContext().getColor(R.color.white));
                } else {
                    ActionDownloadRepo.fadeIn(cross, animDuration);
                    txtAction.setBackgroundResource(R.drawable.bg_dumbbell_select_dark);
                    txtAction.setTextColor(getContext().getColor(R.color.white));
                }

                // Both options share one listener built with argument 1, while the collapsed text
                // gets one built with 0.
                txtRest.setOnClickListener(listener);
                txtAction.setOnClickListener(listener);
            } else {
                // Collapsing fades the main text back in and fades out both options and both check
                // marks.
                ActionDownloadRepo.fadeIn(txtMain, animDuration);
                ActionDownloadRepo.fadeOut(txtRest, animDuration);
                ActionDownloadRepo.fadeOut(txtAction, animDuration);
                ActionDownloadRepo.fadeOut(tick, animDuration);
                ActionDownloadRepo.fadeOut(cross, animDuration);

                String logMessage;

                ExerciseData s = actionSession;
                s.getClass();
                int sessionActionId = s.getCurrentAction(false).actionId;
                logMessage = LongAppender.format("", "", new StringBuilder(), sessionActionId);

                DebugLogger.log(logMessage);

                if (currentAction != null) {
                    ExerciseData s2 = actionSession;
                    s2.getClass();

                    int actionId = s2.getCurrentAction(false).actionId;
                    WorkoutActionEntry current = currentAction;
                    int targetId = current.firstActionId;

                    // A mismatch shows one string and sets actionMismatch; a match shows the other
                    // string and clears it.
                    if (actionId != targetId) {
                        DebugLogger.log(StringUtils.decode("", ""));
                        String msg = getContext().getString(2131953078);
                        txtMain.setText(msg);
                        actionMismatch = true;
                    } else {
                        txtMain.setText(getContext().getString(2131953086));
                        actionMismatch = false;
                    }
                } else {
                    txtMain.setText(getContext().getString(2131953086));
                    actionMismatch = false;
                }

                txtMain.setOnClickListener(new DumbbellClickListener(this, 0));
            }
        }
    }

    /**
     * Does nothing unless actionSession is set and the context is an ExerciseActivity. The workout
     * is reloaded from the activity's workoutId, day and level, and the new ExerciseData keeps the
     * old currentIndex and startProgress, so the position survives the reload. If loading yields
     * null, the old session stays. This view's own actionSession field is not replaced.
     */
    public final void startWorkout() {
        if (actionSession != null) {

                if (getContext() instanceof ExerciseActivity) {

                    Context ctx = getContext();
                    ExerciseActivity activity = (ExerciseActivity) ctx;

                    WorkoutVo workout = AppHolder.loadWorkout(activity, activity.workoutId, activity.day, activity.level);
                    if (workout != null) {
                        ExerciseData previousSession = activity.exerciseData;
                        previousSession.getClass();
                        ExerciseData session = new ExerciseData(workout, previousSession.currentIndex, previousSession.startProgress);
                        activity.exerciseData = session;
                    }
                }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Passing null removes every pending callback and message, so none runs against the
        // detached view.
        handler.removeCallbacksAndMessages(null);
        pendingTask = null;
        super.onDetachedFromWindow();
    }

}
