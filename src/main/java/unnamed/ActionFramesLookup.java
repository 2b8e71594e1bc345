package unnamed;

import androidx.core.content.ResConfig;
import androidx.core.util.action.ActionManagerKt;

import com.cylalor.workouthelper.vo.ActionFrames;

/** The frames of an action as just downloaded (frames type 3), for the user's gender (WorkoutCache.getActionFrames). */
public final class ActionFramesLookup {
    private ActionFramesLookup() {
    }

    public static ActionFrames get(int actionId) {
        return ActionManagerKt.loadActionFrames(actionId, 3, ResConfig.INSTANCE.isMan());
    }
}
