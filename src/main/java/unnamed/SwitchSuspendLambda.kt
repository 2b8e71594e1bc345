/*
 * Routes one suspend callback to one of four handlers, chosen by an integer kind fixed at
 * construction. The day-streak handler sets the title and the colored message text from the
 * received count, then shows or hides the streak views. The two progress handlers run a
 * TaskContinuation on Dispatchers.IO and suspend until it returns. The guide handler passes the
 * activity to GuideGenerator.instance.
 */
package unnamed

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity
import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuideGeneratingActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun dayStreakCase(t: DayStreakActivity, s: Int) {
    val xm: Pair<String, String>
    // Only counts above 1 format the number into the message, so counts of 1, 0 and below all
    // share the second pair of strings.
    if (s > 1) { val s1 = t.getString(2131952207); val s2 = t.getString(2131951710, s.toString()); xm = Pair(s1, s2) }
    else { val s3 = t.getString(2131952505); val s2 = t.getString(2131951709); xm = Pair(s3, s2) }
    val (string, string2) = xm
    val binding = t.getBinding(); val clBg = binding.clBg; val bg2 = binding.bg2
    val poppinBoldTv = binding.poppinBoldTv; binding.titleTv.text = string
    poppinBoldTv.text = Preconditions2.createColorSpan(t.getColor(R.color.level_1_bg), string2)
    // A count of zero or less hides the count text, bg2 and clBg with visibility 8 (GONE), while
    // positive counts show them with 0 (VISIBLE).
    if (s <= 0) { poppinBoldTv.visibility = 8; bg2.visibility = 8; clBg.visibility = 8 }
    else { poppinBoldTv.visibility = 0; bg2.visibility = 0; clBg.visibility = 0 }
}

suspend fun progressCase(t: ProgressViewModel) { withContext(Dispatchers.IO, TaskContinuation(t, null, 4) as suspend CoroutineScope.() -> Any?) }

suspend fun refreshPageCase(t: ProgressRepository) { withContext(Dispatchers.IO, TaskContinuation(t, null, 12) as suspend CoroutineScope.() -> Any?) }

suspend fun guideGeneratingCase(t: NewUserGuideGeneratingActivity) {
    GuideGenerator.instance.generate(t)
}

/**
 * The suspend block of the screens' coroutines: its kind picks the case above (9 the day-streak title, 10 the streak
 * goal's refresh, 20 the fine adjustment's save, 29 the guide's plan generation); a collector hands it the value.
 */
class SwitchSuspendLambda(private val target: Any?, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Any other kind matches no branch, so the call returns with no effect. A target or value
        // of the wrong type throws ClassCastException.
        when (kind) {
            9 -> dayStreakCase(target as DayStreakActivity, value as Int)
            10 -> progressCase(target as ProgressViewModel)
            20 -> refreshPageCase(target as ProgressRepository)
            29 -> guideGeneratingCase(target as NewUserGuideGeneratingActivity)
        }
    }
}
