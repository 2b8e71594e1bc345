/*
 * Binds exercise rows that show a title, a count and an animated action in an ActionPlayView. Each
 * bind picks a player type by whether frames under key 1 are downloaded, replaces the view's
 * player if its type differs, and records every player it creates in players. The ON_PAUSE,
 * ON_RESUME and ON_DESTROY hooks then walk that list. They take effect only once the adapter is
 * added as an observer of a Lifecycle.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import android.view.View

import com.cytevex.widget.ActionPlayView
import com.cylalor.workouthelper.vo.ActionFrames

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import java.util.ArrayList
import java.util.Objects

import com.cytevex.widget.BaseActionPlayer as ActionPlayer
import unnamed.CommonUtils
import unnamed.ExerciseItem
import com.cytevex.widget.ImagePlayer as FramesActionPlayer
import com.cytevex.widget.ImagePlayer as ImageActionPlayer
import androidx.lifecycle.Lifecycle.Event as LifecycleEventType
import androidx.lifecycle.OnLifecycleEvent as LifecycleHook
import unnamed.StringUtils
import unnamed.ToolkitUtils
import unnamed.mContext

class WorkoutInstruction2DAdapter(list: ArrayList<ExerciseItem>) :
    WorkoutInstructionBaseAdapter(R.layout.layout_item_index_exercise_list, list) {
    /**
     * Holds the players this adapter created. A replaced player is stopped and removed, so the
     * hooks reach only players still attached to views.
     */
    val players = ArrayList<ActionPlayer?>()
    public override fun convert(holder: BaseViewHolder, item: ExerciseItem) {
        val loadingView: LottieAnimationView = holder.getView(R.id.loading_view)
        loadingView.visibility = View.INVISIBLE
        loadingView.repeatCount = LottieDrawable.INFINITE
        loadingView.setAnimation(StringUtils.decode("", ""))
        loadingView.playAnimation()
        holder.setText(R.id.tv_title, item.title)
        // Timed exercises show their count as minutes and seconds, and others show a repetition
        // text from CommonUtils.
        holder.setText(
            R.id.tv_count, if (item.isTime) {
                ToolkitUtils.formatMinutesSeconds(item.count)
            } else {
                CommonUtils.getItemCountText(item.count, mContext)
            }
        )
        val playView: ActionPlayView = holder.getView(R.id.actionPlayView)
        val actionFrames: ActionFrames = item.actionFrames
        if (actionFrames.getDownloadedActionFramesMap().containsKey(1)) {
            // The player is swapped only when the view holds a different type, so a recycled view
            // keeps its player. The old player is stopped before it is removed.
            if (playView.player !is FramesActionPlayer) {
                playView.stop()
                val oldPlayer = playView.player
                players.remove(oldPlayer)
                val framesActionPlayer = FramesActionPlayer(Objects.requireNonNull(mContext))
                playView.player = framesActionPlayer
                players.add(framesActionPlayer)
            }
        } else {
            if (playView.player !is ImageActionPlayer) {
                playView.stop()
                val oldPlayer = playView.player
                players.remove(oldPlayer)
                val imageActionPlayer = ImageActionPlayer(Objects.requireNonNull(mContext))
                playView.player = imageActionPlayer
                players.add(imageActionPlayer)
            }
        }
        playView.play(actionFrames)
    }

    @LifecycleHook(LifecycleEventType.ON_DESTROY)
    fun destroy() {
        for (player in players) {
            player!!.stop()
        }
        // Clearing after stopping leaves nothing for later pause or resume calls to touch.
        players.clear()
    }

    @LifecycleHook(LifecycleEventType.ON_PAUSE)
    fun pause() {
        for (player in players) {
            player!!.pause()
        }
    }

    @LifecycleHook(LifecycleEventType.ON_RESUME)
    fun resume() {
        for (player in players) {
            player!!.resume()
        }
    }
}
