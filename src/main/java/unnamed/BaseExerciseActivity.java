package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the workout screen: it holds the running workout (`exerciseData`, set once the workout is loaded) and
 * receives the workout pages' events (EventBus) while it lives. The screen decides what a page switch, a quit,
 * the next or previous exercise and the workout's end do.
 */
public abstract class BaseExerciseActivity extends AppCompatActivity {
    public ExerciseData exerciseData;
    public int switchCount;
    /** Set when the last exercise is done: the workout ends and shows no more pages. */
    public boolean workoutFinished;

    public boolean isExerciseReady() {
        return exerciseData != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragEvent(SwitchFragEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitExerciseEvent(QuitExerciseEvent event) {
    }

    /** An exercise page is done (the last one ends the workout) or goes back to the exercise before. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionEvent event) {
        if (!isExerciseReady()) {
            return;
        }
        if (event.action == 0) {
            if (exerciseData.currentIndex >= exerciseData.actionList.size() - 1) {
                workoutFinished = true;
                saveProgress(true);
                onWorkoutFinished();
            } else {
                switchAction(true);
            }
        } else if (event.action == 2) {
            switchAction(false);
        }
    }

    /** Moves to the next exercise, or back to the one before. */
    public abstract void switchAction(boolean next);

    /** Stores how far the workout went; isLastOne when its last exercise is done. */
    public abstract void saveProgress(boolean isLastOne);

    public abstract void onWorkoutFinished();
}
