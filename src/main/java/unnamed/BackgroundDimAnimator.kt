/*
 * Turns each frame of a ValueAnimator into a black background of changing opacity on the
 * activity's root ConstraintLayout, using the animator's Int values as the alpha channel.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.zj.lib.tts.ui.notts.TTSNotFoundActivity
import evbevex.workoutplanner.weightloss.R

class BackgroundDimAnimator(
    val activity: TTSNotFoundActivity,
    val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                try {
                    // The animated value becomes the alpha of black; for example, 128 gives
                    // half-transparent black, so the animator should produce Ints from 0 to 255.
                    val argb = Color.argb(
                        valueAnimator.getAnimatedValue() as Int, 0, 0, 0)
                    (activity.findCachedView(R.id.ly_root) as ConstraintLayout).setBackgroundColor(argb)
                } catch (e: Exception) {
                    // A non-Int value, or a missing or wrong-typed root view, throws here and is
                    // only printed, so this frame's color is skipped.
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    val argb = Color.argb(
                        valueAnimator.getAnimatedValue() as Int, 0, 0,
                        0)
                    (activity.findCachedView(R.id.ly_root) as ConstraintLayout).setBackgroundColor(argb)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
