/*
 * Fades the root layout of TTSNotFoundActivity to or from black. Each frame of an int-valued
 * ValueAnimator becomes the alpha of a black background. An exception in a frame is printed, and
 * the animation keeps running.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.zj.lib.tts.ui.notts.TTSNotFoundActivity
import evbevex.workoutplanner.weightloss.R

class BackgroundAlphaListener(@JvmField val activity: TTSNotFoundActivity, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> try {
                // The animator must produce Int values, which Color.argb uses as alpha: 0 leaves
                // the background fully transparent and 128 gives 0x80000000, half-opaque black; a
                // wrong value type or a null or non-ConstraintLayout view throws here and is
                // caught below.
                val animatedValue = valueAnimator.animatedValue as Int
                val color: Int = Color.argb(animatedValue, 0, 0, 0)
                (this.activity.findCachedView(R.id.ly_root) as ConstraintLayout).setBackgroundColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> try {
                val animatedValue = valueAnimator.animatedValue as Int
                val color: Int = Color.argb(animatedValue, 0, 0, 0)
                (this.activity.findCachedView(R.id.ly_root) as ConstraintLayout).setBackgroundColor(color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
