package unnamed;

import androidx.core.content.ResConfig;
import androidx.core.content.db.ActionDownload;
import androidx.core.content.db.ActionDownloadRepository;
import androidx.core.util.action.ActionManagerKt;
import androidx.core.util.action.extensions.NativeExtensionsKt;

import com.cylalor.workouthelper.vo.ActionFrames;

import java.util.HashMap;
import java.util.Map;

/**
 * The frames of an action, each type it has (bundled or downloaded) under its frames type, for the user's gender
 * (WorkoutCache.getActionFrames): the player picks its own type out of them, as the workout's frames are loaded.
 */
public final class ActionFramesLookup {
    private ActionFramesLookup() {
    }

    public static ActionFrames get(int actionId) {
        Map<Integer, ActionDownload> downloads = new HashMap<>();
        ActionDownload download = ActionDownloadRepository.getActionDownload(actionId);
        if (download != null) downloads.put(actionId, download);
        return ActionManagerKt.loadActionFrames(ActionManagerKt.assembleAction(actionId,
                NativeExtensionsKt.loadLocalActionIndexMap(), downloads, null, ResConfig.INSTANCE.isMan()));
    }
}
