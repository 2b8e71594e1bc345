/*
 * Checks whether a workout's text and frame resources are ready. isDataCompleted needs both
 * checks: enough named exercises, and enough frames entries that each hold usable frames of a
 * requested type, by default the single type from ResConfig.
 */
package androidx.core.util.action.extensions

import androidx.core.content.ResConfig
import com.cylalor.workouthelper.vo.ActionFrames
import com.cylalor.workouthelper.vo.WorkoutVo

fun WorkoutVo.isTextResCompleted(): Boolean {
    // Duplicate ids count once, so [3, 3, 5] needs two named exercises; only counts are compared,
    // not which ids they belong to.
    val actionNum = actionIdList.toSet().size
    return exerciseVoMap.values.filter { !it.name.isNullOrEmpty() }.size >= actionNum
}

fun WorkoutVo.isFramesCompleted(framesTypes: List<Int> = listOf(ResConfig.INSTANCE.getFramesType())): Boolean {
    val actionNum = actionIdList.toSet().size
    return if (actionFramesMap.size >= actionNum) {
        actionFramesMap.isAvailable(framesTypes)
    } else {
        false
    }
}

fun WorkoutVo.isDataCompleted(framesTypes: List<Int> = listOf(ResConfig.INSTANCE.getFramesType())): Boolean {
    return isTextResCompleted() && isFramesCompleted(framesTypes)
}

fun Map<Int, ActionFrames>.isAvailable(framesTypes: List<Int>): Boolean {
    // An empty map passes, since all is vacuously true.
    return all { (_, value) ->
        value.isAvailable(framesTypes)
    }
}

fun ActionFrames.isAvailable(framesTypes: List<Int>): Boolean {
    // An entry is usable when its type is requested and it has frames, a man path or a woman path.
    if (framesTypes.contains(type) && (mActionFrames.isNotEmpty() || manPath.isNotEmpty() || womanPath.isNotEmpty()))
        return true

    // Fall back to any downloaded frames of a requested type
    downloadedActionFramesMap.values.forEach {
        if (framesTypes.contains(it.type) && (!it.mActionFrames.isEmpty() || it.manPath.isNotEmpty() || it.womanPath.isNotEmpty()))
            return true
    }

    logw("ActionFrames($actionId) is unavailable on framesTypes $framesTypes")
    return false
}
