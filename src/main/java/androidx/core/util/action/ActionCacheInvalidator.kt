/*
 * Drops one cached entry for an updated action, keyed by its id: from the frames cache when
 * isFrames is true, otherwise from the exercise cache.
 */
package androidx.core.util.action

import androidx.core.content.db.OnActionUpdateListener
import androidx.core.util.action.extensions.logd

object ActionCacheInvalidator : OnActionUpdateListener {
    override fun onActionUpdate(actionId: Int, isFrames: Boolean) {
        logd("clear cache action[$actionId], isFrames = $isFrames")
        if (isFrames) {
            cachedActionFramesMap.remove(actionId)
        } else {
            cachedExerciseVoMap.remove(actionId)
        }
    }
}
