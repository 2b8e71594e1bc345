/*
 * Builds the list of downloadable resources for one action. assembleAction looks up the action's
 * ActionJson and always adds the attrs and text resources. For each requested frame type it then
 * calls one of four helpers, and each helper adds exactly one resource of its kind, chosen by
 * gender and by 16:9 versus the other orientation. Every version read through a null ActionJson
 * falls back to -1. The list order follows the checks: attrs, text, image, Lottie, 3D video, live.
 */
package androidx.core.net.downloader.extensions

import androidx.core.content.db.ActionJson
import androidx.core.content.db.ActionMappingRepository
import androidx.core.content.res.Action
import androidx.core.content.res.AttrsResource
import androidx.core.content.res.ImageResource
import androidx.core.content.res.LiveResource
import androidx.core.content.res.LottieResource
import androidx.core.content.res.Resource
import androidx.core.content.res.TextResource
import androidx.core.content.res.VideoResource

/**
 * 定位视频资源
 */
fun add3DResource(
    actionId: Int,
    actionJson: ActionJson?,
    resources: MutableList<Resource>,
    isMan: Boolean,
    is16x9: Boolean,
) {
    // The last two constructor arguments repeat isMan and then is16x9 in each branch. For example,
    // a woman in 16:9 gets VideoResource(actionId, womanVersion16x9, false, true).
    if (is16x9) {
        if (isMan) {
            resources.add(
                VideoResource(
                    actionId,
                    actionJson?.get3DManVersion(true) ?: -1,
                    true,
                    true
                )
            )
        } else {
            resources.add(
                VideoResource(
                    actionId,
                    actionJson?.get3DWomanVersion(true) ?: -1,
                    false,
                    true
                )
            )
        }
    } else {
        if (isMan) {
            resources.add(
                VideoResource(
                    actionId,
                    actionJson?.get3DManVersion(false) ?: -1,
                    true,
                    false
                )
            )
        } else {
            resources.add(
                VideoResource(
                    actionId,
                    actionJson?.get3DWomanVersion(false) ?: -1,
                    false,
                    false
                )
            )
        }
    }
}

/**
 * Works like add3DResource but adds an ImageResource. The version comes from getImageManVersion or
 * getImageWomanVersion, with is16x9 passed through as the orientation argument.
 */
fun addImageResource(
    actionId: Int,
    actionJson: ActionJson?,
    resources: MutableList<Resource>,
    isMan: Boolean,
    is16x9: Boolean,
) {
    if (is16x9) {
        if (isMan) {
            resources.add(
                ImageResource(
                    actionId,
                    actionJson?.getImageManVersion(true) ?: -1,
                    true,
                    true
                )
            )
        } else {
            resources.add(
                ImageResource(
                    actionId,
                    actionJson?.getImageWomanVersion(true) ?: -1,
                    false,
                    true
                )
            )
        }
    } else {
        if (isMan) {
            resources.add(
                ImageResource(
                    actionId,
                    actionJson?.getImageManVersion(false) ?: -1,
                    true,
                    false
                )
            )
        } else {
            resources.add(
                ImageResource(
                    actionId,
                    actionJson?.getImageWomanVersion(false) ?: -1,
                    false,
                    false
                )
            )
        }
    }
}

/**
 * Works like add3DResource but adds a LiveResource, using the live man or woman version for the
 * requested orientation, or -1 when actionJson is null.
 */
fun addLiveResource(
    actionId: Int,
    actionJson: ActionJson?,
    resources: MutableList<Resource>,
    isMan: Boolean,
    is16x9: Boolean,
) {
    if (is16x9) {
        if (isMan) {
            resources.add(
                LiveResource(
                    actionId,
                    actionJson?.getLiveManVersion(true) ?: -1,
                    true,
                    true
                )
            )
        } else {
            resources.add(
                LiveResource(
                    actionId,
                    actionJson?.getLiveWomanVersion(true) ?: -1,
                    false,
                    true
                )
            )
        }
    } else {
        if (isMan) {
            resources.add(
                LiveResource(
                    actionId,
                    actionJson?.getLiveManVersion(false) ?: -1,
                    true,
                    false
                )
            )
        } else {
            resources.add(
                LiveResource(
                    actionId,
                    actionJson?.getLiveWomanVersion(false) ?: -1,
                    false,
                    false
                )
            )
        }
    }
}

/**
 * Works like add3DResource but adds a LottieResource, using the Lottie man or woman version for
 * the requested orientation, or -1 when actionJson is null.
 */
fun addLottieResource(
    actionId: Int,
    actionJson: ActionJson?,
    resources: MutableList<Resource>,
    isMan: Boolean,
    is16x9: Boolean,
) {
    if (is16x9) {
        if (isMan) {
            resources.add(
                LottieResource(
                    actionId,
                    actionJson?.getLottieManVersion(true) ?: -1,
                    true,
                    true
                )
            )
        } else {
            resources.add(
                LottieResource(
                    actionId,
                    actionJson?.getLottieWomanVersion(true) ?: -1,
                    false,
                    true
                )
            )
        }
    } else {
        if (isMan) {
            resources.add(
                LottieResource(
                    actionId,
                    actionJson?.getLottieManVersion(false) ?: -1,
                    true,
                    false
                )
            )
        } else {
            resources.add(
                LottieResource(
                    actionId,
                    actionJson?.getLottieWomanVersion(false) ?: -1,
                    false,
                    false
                )
            )
        }
    }
}

/**
 * 组装Action
 *
 * @param actionId ID
 * @param allActions 动作列表
 * @param framesTypes 播放资源类型
 * @param isMan 性别
 * @param is16x9 播放方向
 * @return [Action]
 */
fun Int.assembleAction(
    allActions: Map<Int, ActionJson>? = null,
    framesTypes: List<Int>,
    isMan: Boolean,
    is16x9: Boolean
): Action {
    val actionId = this
    // A null or empty map falls back to the repository lookup. A non-empty map is used as it is,
    // so an id missing from it gives null instead of a repository lookup, and every version below
    // then becomes -1.
    val actionJson =
        if (allActions == null || allActions.isEmpty()) ActionMappingRepository.getActionJson(
            actionId
        ) else allActions[actionId]
    val list = mutableListOf<Resource>()
    // The attrs and text resources are added whatever framesTypes holds, even when it is empty.
    list.add(AttrsResource(actionId, actionJson?.getAttrsVersion() ?: -1))
    list.add(TextResource(actionId, actionJson?.getTextVersion() ?: -1))
    // Frame type codes are 0 for image, 1 for Lottie, 2 for 3D video and 3 for live. Any other
    // value adds nothing. A duplicated code still adds its kind once, because contains is checked
    // once per code.
    if (framesTypes.contains(0)) {
        addImageResource(actionId, actionJson, list, isMan, is16x9)
    }
    if (framesTypes.contains(1)) {
        addLottieResource(actionId, actionJson, list, isMan, is16x9)
    }
    if (framesTypes.contains(2)) {
        add3DResource(actionId, actionJson, list, isMan, is16x9)
    }
    if (framesTypes.contains(3)) {
        addLiveResource(actionId, actionJson, list, isMan, is16x9)
    }
    // The list holds 2 to 6 resources: attrs and text plus one for each distinct recognised frame
    // type. For example, framesTypes [0, 3, 3] gives 4.
    return Action(actionId, list, 0)
}
