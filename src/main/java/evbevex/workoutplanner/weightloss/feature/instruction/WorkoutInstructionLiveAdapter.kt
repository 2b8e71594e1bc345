/*
 * Binds exercise rows whose icon is loaded from a remote URL instead of being played by an action
 * player. Each bind starts the looping loading animation, fills in the title and count, and builds
 * the icon URL. It then hands the URL to loadIcon, which attaches an IconLoadListener given the
 * animation view, this adapter, the URL and the target image.
 */
package evbevex.workoutplanner.weightloss.feature.instruction

import android.util.Log
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import unnamed.AdRequestBuilder
import unnamed.CommonUtils
import unnamed.ExerciseItem
import unnamed.IconLoadListener
import unnamed.IconUrlHelper
import unnamed.StringUtils
import unnamed.ToolkitUtils
import unnamed.mContext
import unnamed.TAG

class WorkoutInstructionLiveAdapter(
    layoutResId: Int,
    list: MutableList<ExerciseItem>,
) :
    WorkoutInstructionBaseAdapter(layoutResId, list) {

    public override fun convert(holder: BaseViewHolder, item: ExerciseItem) {
        holder.setGone(R.id.actionPlayView, false)
        val lottieAnimationView: LottieAnimationView = holder.getView(R.id.loading_view)
        lottieAnimationView.visibility = View.VISIBLE
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.setAnimation(StringUtils.decode("", ""))
        lottieAnimationView.playAnimation()
        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.tv_count, if (item.isTime) {
                ToolkitUtils.formatMinutesSeconds(item.count)
            } else {
                CommonUtils.getItemCountText(item.count, mContext)
            }
        )

        val iconUrl = IconUrlHelper.buildIconUrl(item.iconUrl)
        Log.w(BaseQuickAdapter.TAG, StringUtils.decode("", "") + iconUrl)
        loadIcon(iconUrl, lottieAnimationView, holder.getView(R.id.iv_icon))
    }

    /**
     * 加载图片
     */
    fun loadIcon(iconUrl: String, animationView: LottieAnimationView, imageView: ImageView) {
        val requestBuilder = AdRequestBuilder.load(
            mContext, iconUrl
        )
        val listener = IconLoadListener(animationView, this, iconUrl, imageView, 3)

        // 设置图片加载完成的监听器
        requestBuilder.listeners = null
        requestBuilder.listeners = arrayListOf(listener)
        requestBuilder.into(imageView)
    }
}
