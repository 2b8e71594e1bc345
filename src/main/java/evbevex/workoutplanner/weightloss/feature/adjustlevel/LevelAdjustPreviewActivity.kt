/*
 * Shows a preview of a level change as before and after lists of level attributes, with back,
 * recover and done buttons. getLayoutId sets the system bars, and initViews logs the source tag,
 * wires throttled clicks and registers a back callback. observeData subscribes twice to the view
 * model's store: one selected value goes to LevelStateHandler and one selected pair goes to
 * LevelStateUpdater. BeforeLevelInfoAdapter draws plain rows, and AfterLevelInfoAdapter also
 * colors each row by trend and highlight.
 */
package evbevex.workoutplanner.weightloss.feature.adjustlevel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import unnamed.AdActivityHost
import unnamed.AnalyticsLogger
import androidx.activity.SystemBarStyle
import unnamed.ClickUtil
import unnamed.EventMapper
import unnamed.FragmentBackCallback
import androidx.core.view.ViewCompat
import unnamed.LazyValue
import unnamed.LazyViewModelProvider
import unnamed.DiffPreviewBinding
import unnamed.LevelClickHandler
import unnamed.LevelIconHelper
import unnamed.LevelInfo
import unnamed.InsetsListener
import unnamed.LevelListSelector
import unnamed.LevelSourceProvider
import unnamed.LevelStateHandler
import unnamed.LevelStateMapper
import unnamed.LevelStateSelector
import unnamed.LevelStateUpdater
import unnamed.LevelViewModel
import unnamed.LevelViewModelFactory
import unnamed.StringDecoder
import unnamed.SystemBarDefaults
import unnamed.SystemBarsHelper
import unnamed.ViewBindingDelegate
import unnamed.ViewBindingFactory

class LevelAdjustPreviewActivity : AdActivityHost() {


    private val viewModel: LevelViewModel by LazyViewModelProvider(
        LevelViewModel::class,
        LevelViewModelFactory(this, 1),
        LevelViewModelFactory(this, 0),
        LevelViewModelFactory(this, 2)
    )
    private val startTag = LazyValue(LevelSourceProvider(this, 0))
    /**
     * Cast to String when initViews logs it, so the provider must yield a String.
     */
    private val sourceTag = LazyValue(LevelSourceProvider(this, 1))



    val binding: DiffPreviewBinding by ViewBindingDelegate(
        0,
        ViewBindingFactory(1, 21)
    )

    /**
     * Before rows always ask for the icon with the after flag and highlight off and a trend of 0,
     * so they never show trend styling.
     */
    inner class BeforeLevelInfoAdapter(layoutResId: Int, data: MutableList<LevelInfo>?) : BaseQuickAdapter<LevelInfo, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: LevelInfo) {
            item ?: return
            val progressType = item.type
            val iconResId = LevelIconHelper.getIconRes(progressType, false, false, 0)
            holder.setImageResource(R.id.icon, iconResId)
            holder.setText(R.id.tvValue, item.value)
            val actionName = LevelIconHelper.getTagText(mContext, progressType)
            holder.setText(R.id.tvTag, actionName)

        }
    }

    /**
     * After rows read the item's trend, which can be -1, 1 or anything else, and its highlight
     * flag to choose the icon, arrow and colors.
     */
    inner class AfterLevelInfoAdapter(layoutResId: Int, data: MutableList<LevelInfo>?) : BaseQuickAdapter<LevelInfo, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: LevelInfo) {
            item ?: return
            val delta2 = item.trend
            val progressType = item.type
            val iconTrend = holder.getView<ImageView>(R.id.iconTrend)
            val icon = holder.getView<ImageView>(R.id.icon)
            val tvValue = holder.getView<TextView>(R.id.tvValue)
            val tvTag = holder.getView<TextView>(R.id.tvTag)
            // The icon also depends on highlight and trend, unlike the before list's icon.
            val iconResId = LevelIconHelper.getIconRes(progressType, true, item.isHighlight, delta2)
            icon.setImageResource(iconResId)
            tvValue.text = item.value
            val actionName = LevelIconHelper.getTagText(mContext, progressType)
            tvTag.text = actionName
            // Highlight takes priority over trend: the arrow is hidden, the value turns black and
            // the tag stays grey, whatever the trend is.
            if (!item.isHighlight) {
                // Holders are reused, so every branch sets the arrow's visibility and both text
                // colors; otherwise a row could keep the last item's arrow or color. A trend of -1
                // shows the descend arrow in blue, 1 shows the rise arrow in red, and any other
                // value hides the arrow and greys the text.
                when (delta2) {
                    -1 -> {
                        iconTrend.visibility = View.VISIBLE
                        iconTrend.setImageResource(R.drawable.icon_preview_descend)
                        tvValue.setTextColor(mContext.getColor(R.color.color_385DCF))
                        tvTag.setTextColor(mContext.getColor(R.color.color_385DCF))
                    }
                    1 -> {
                        iconTrend.visibility = View.VISIBLE
                        iconTrend.setImageResource(R.drawable.icon_preview_rise)
                        tvValue.setTextColor(mContext.getColor(R.color.color_d44848))
                        tvTag.setTextColor(mContext.getColor(R.color.color_d44848))
                    }
                    else -> {
                        iconTrend.visibility = View.GONE
                        tvValue.setTextColor(mContext.getColor(R.color.color_888888))
                        tvTag.setTextColor(mContext.getColor(R.color.color_888888))
                    }
                }
            } else {
                iconTrend.visibility = View.GONE
                tvValue.setTextColor(mContext.getColor(R.color.black))
                tvTag.setTextColor(mContext.getColor(R.color.color_888888))
            }
        }
    }

    override fun getLayoutId(): Int {
        SystemBarsHelper.setup(
            this,
            SystemBarStyle.auto(0, 0, SystemBarDefaults.autoDarkMode),
            SystemBarStyle.auto(0, 0, SystemBarDefaults.autoDarkMode)
        )
        return R.layout.activity_level_adjust_preview
    }

    /**
     * The event carries only the source tag, not a type extra.
     */
    override fun initViews() {
        val actionName = StringDecoder.decode("", "")
        AnalyticsLogger.event(actionName, sourceTag.value as String)
        // All three buttons share a 600 ms throttle, so repeated taps within that window are
        // dropped.
        ClickUtil.setThrottledClick(binding.ivBack, 600L, LevelClickHandler(this, 0))
        ClickUtil.setThrottledClick(binding.tvRecover, 600L, LevelClickHandler(this, 1))
        ClickUtil.setThrottledClick(binding.tvDone, 600L, LevelClickHandler(this, 2))
        onBackPressedDispatcher.addCallback(
            this,
            FragmentBackCallback(
                this,
                19
            )
        )
    }

    override fun applyInsets() {
        // Window insets on the root view are handled by InsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(14))

    }


    /**
     * The first subscription watches the value picked by LevelStateSelector and passes it to
     * LevelStateHandler.
     */
    override fun observeData() {
        EventMapper.observeState(
            viewModel.store,
            this,
            LevelStateSelector.INSTANCE,
            LevelStateHandler(
                this,
                null,
                26
            )
        )
        // The second watches the pair picked by LevelListSelector and LevelStateMapper and passes
        // it to LevelStateUpdater.
        EventMapper.observeStatePair(
            viewModel.store,
            this,
            LevelListSelector.INSTANCE,
            LevelStateMapper.INSTANCE,
            LevelStateUpdater(
                this,
                null,
                0
            )
        )

    }
}
