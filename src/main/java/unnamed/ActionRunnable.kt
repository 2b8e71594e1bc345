/*
 * Runs one of four follow-up steps on an exercise result screen, chosen by the action code given
 * at construction: a confetti burst over the root view, a rating prompt, an ad request, or opening
 * the first-reminder screen for a result. Codes 0 to 2 catch and print any exception, so a failed
 * extra does not crash the screen. Every other code falls through to the reminder screen.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseResultActivity
import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity
import org.jetbrains.anko.internals.AnkoInternals
import nl.dionsegijn.konfetti.KonfettiView as ParticleView
import nl.dionsegijn.konfetti.ParticleSystem as ParticleBuilder
import nl.dionsegijn.konfetti.models.Shape as ShapeType
import nl.dionsegijn.konfetti.models.Size as SizeConfig

class ActionRunnable(
        private val activity: ExerciseResultActivity,
        private val action: Int) : Runnable {
    override fun run() {
        // Any code other than 0, 1 or 2 takes the else branch, so opening the reminder screen is
        // the default.
        when (action) {
            0 -> {
                try {
                    val particleView = ParticleView(activity)
                    val builder = ParticleBuilder(particleView)
                    val angleConfig = builder.angleConfig
                    builder.colors = intArrayOf(
                            activity.resources.getColor(R.color.lt_yellow),
                            activity.resources.getColor(R.color.lt_orange),
                            activity.resources.getColor(R.color.lt_purple),
                            activity.resources.getColor(R.color.lt_pink))
                    // Angles span 0 to 359 degrees, about 0 to 6.27 radians, so particles fly out
                    // in nearly every direction.
                    angleConfig.minAngle = Math.toRadians(0.0)
                    angleConfig.maxAngle = Math.toRadians(359.0)
                    angleConfig.minSpeed = 4f
                    angleConfig.maxSpeed = 9f
                    val timeConfig = builder.timeConfig
                    timeConfig.randomizeVelocity = true
                    timeConfig.velocity = 1800L
                    builder.shapes = arrayOf(ShapeType.RECT, ShapeType.CIRCLE).filterNotNull().toTypedArray()
                    builder.sizes = arrayOf(SizeConfig(12, 6f)).filterNotNull().toTypedArray()
                    val areaConfig = builder.areaConfig
                    areaConfig.minX = -50f
                    areaConfig.maxX = activity.resources.displayMetrics.widthPixels + 50f
                    areaConfig.minY = -50f
                    areaConfig.maxY = -50f
                    // Wider screens get more particles: a width of 1080 px gives 200, and 720 px
                    // gives 100.
                    builder.start(if (activity.resources.displayMetrics.widthPixels > 720) 200 else 100)
                    activity.getBinding().root.addView(particleView)
                    // addView has already given the view layout params, so they can be widened
                    // here to fill the root.
                    particleView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    particleView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // After 3800 ms on the main thread, the view is handed to ParticleRemover with
                    // code 1.
                    Handler(Looper.getMainLooper())
                            .postDelayed(ParticleRemover(particleView, 1), 3800)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    RatingHelper.instance.value.show(activity, RatingCallback(activity, 25))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    AdRequestBuilder.requestFor(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Request code 1000 identifies the result, and the single extra is true only when
                // ReminderPrefs reports that no reminder is set yet.
                AnkoInternals.internalStartActivityForResult(
                        activity,
                        SetFirstReminderActivity::class.java,
                        1000,
                        arrayOf(StringCodec.decode("", "") to !ReminderPrefs.hasReminder)
                )
                // Passing zero for both animations makes the switch to the reminder screen
                // instant.
                activity.overridePendingTransition(0,0)
            }
        }
    }
}
