package unnamed

import com.zj.lib.guidetips.ExerciseVo
import com.zj.lib.guidetips.GuideTips

// The exercise info page's names for an exercise's data: its introduction (description), its muscle groups (tagIds)
// and its coach tips (tips, ordered by their type: priority; text).

val ExerciseVo.description: String?
    get() = introduce

val ExerciseVo.tagIds: List<Int>?
    get() = muscleTypeList

val ExerciseVo.tips: List<GuideTips>
    get() = coachTips ?: emptyList()

val GuideTips.priority: Int
    get() = type

val GuideTips.text: String
    get() = tips ?: ""
