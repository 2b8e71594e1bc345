/*
 * Builds a workout recommendation screen and sets up its list, buttons and tablet layout.
 * Edge-to-edge drawing is turned on when the layout id is requested, and the rest of the setup
 * happens in initViews. initViews attaches RecommendAdapter to the RecyclerView, and the adapter
 * reads the activity's shared recommendList. The cancel button and the system back gesture both
 * close the activity. On tablets, initViews also widens the header and button margins, pads the
 * list and moves the guidelines.
 */
package com.zaldadex.adjustdifficult.ui

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.CoachBinding
import evbevex.workoutplanner.weightloss.R
import unnamed.AdActivityHost
import unnamed.BindingCreator
import androidx.activity.addCallback
import unnamed.InsetsListener
import unnamed.RecommendWorkoutType
import unnamed.SystemBarsHelper
import unnamed.ViewBindingDelegate
import unnamed.AdConfig2

/**
 * Workout recommendation page
 */
class AdjustRecommendActivity : AdActivityHost() {
    private val binding: CoachBinding by ViewBindingDelegate(0, BindingCreator(1, 9))

    /**
     * Built on first access only: a vertical block holding a 60dp-high centered title and a 1dp
     * divider below it, both full width.
     */
    private val headerLazy = lazy {
        LinearLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            val tv = TextView(this@AdjustRecommendActivity)
            tv.text = getString(R.string.ad_recommendation)
            tv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.dp_60).toInt()
            )
            tv.setTextAppearance(R.style.Title_18)
            tv.gravity = Gravity.CENTER
            this.addView(tv)
            val divider = View(this@AdjustRecommendActivity)
            divider.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.dp_1).toInt()
            )
            divider.setBackgroundColor(getColor(R.color.bg_divider))
            this.addView(divider)
        }
    }

    /**
     * Built on first access only: a divider on top, then a 140dp square image, then a centered tip
     * text. The 25dp padding on every side leaves 140 - 2×25 = 90dp for the drawable.
     */
    private val footerLazy = lazy {
        LinearLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL

            val divider = View(this@AdjustRecommendActivity)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.dp_1).toInt()
            )
            divider.layoutParams = lp
            divider.setBackgroundColor(getColor(R.color.bg_divider))
            this.addView(divider)

            val paddingDp25 = resources.getDimension(R.dimen.dp_25).toInt()
            val paddingDp38 = resources.getDimension(R.dimen.dp_38).toInt()

            val iv = ImageView(this@AdjustRecommendActivity)
            val ivLp = ViewGroup.LayoutParams(
                resources.getDimension(R.dimen.dp_140).toInt(),
                resources.getDimension(R.dimen.dp_140).toInt()
            )
            ivLp.width = resources.getDimension(R.dimen.dp_140).toInt()
            ivLp.height = resources.getDimension(R.dimen.dp_140).toInt()
            iv.layoutParams = ivLp
            iv.setPadding(paddingDp25, paddingDp25, paddingDp25, paddingDp25)
            iv.setImageResource(R.drawable.ic_planchange_footer)
            this.addView(iv)

            val textView = TextView(this@AdjustRecommendActivity)
            val tvLp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            textView.layoutParams = tvLp
            // Relative padding puts the 38dp on the start and end sides, so it follows layout
            // direction in right-to-left locales.
            textView.setPaddingRelative(paddingDp38, 0, paddingDp38, 0)
            textView.text = getString(R.string.ad_adjust_recommend_tip_2)
            textView.setTextAppearance(R.style.Text_14)
            textView.gravity = Gravity.CENTER
            this.addView(textView)
        }
    }

    private val emptyStateLazy = lazy {
        View(this)
    }

    /**
     * The adapter is constructed around this same list object, so later changes to this list
     * change what the adapter shows.
     */
    private val recommendList = lazy {
        arrayListOf<RecommendWorkoutType>()
    }
    private val recommendAdapter = lazy {
        RecommendAdapter()
    }

    /**
     * Inner class so that it can read the activity's recommendList and resources while binding
     * rows.
     */
    inner class RecommendAdapter() :
        BaseQuickAdapter<RecommendWorkoutType, BaseViewHolder>(
            R.layout.item_adjust_recommend,
            recommendList.value
        ) {
        override fun convert(holder: BaseViewHolder, item: RecommendWorkoutType) {
            // A null item leaves the row unbound.
            item?.run {
                val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
                val loadingView = holder.getView<LottieAnimationView>(R.id.loading_view)
                // The loading animation is made visible and restarted on every bind, looping with
                // no end, from the asset path given.
                loadingView.apply {
                    visibility = View.VISIBLE
                    repeatCount = LottieDrawable.INFINITE
                    setAnimation("lottie/gif_loading.json")
                    playAnimation()
                }

                holder.setText(R.id.tv_info, "info")
                holder.setText(R.id.tv_name, "name")
                val strInfo = "0 " + getString(2131952370)
                holder.setText(R.id.tv_time, strInfo)

                // The flag is true for every row except the one at the last list index. For
                // example, with 3 items, rows 0 and 1 pass true and row 2 passes false.
                holder.setGone(
                    R.id.view_bottom_divider,
                    holder.position != recommendList.value.size - 1
                )
            }
        }
    }

    override fun setStatusBar() {
        binding.viewStatusBar.layoutParams.height = AdConfig2.getStatusBarHeight(this)
    }

    /**
     * Both status and navigation bars get a transparent dark style before the layout id is handed
     * back, so content draws behind them.
     */
    override fun getLayoutId(): Int {
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.dark(Color.TRANSPARENT)
        )
        return R.layout.activity_adjust_recommend
    }

    override fun initViews() {
        // The root view receives window insets through this listener, which is needed because the
        // activity draws edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rlRoot,
            InsetsListener(16)
        )

        // The layout manager is set before the adapter, giving the list a vertical layout from its
        // first pass.
        binding.rvExercises.layoutManager = LinearLayoutManager(
            this
        )
        binding.rvExercises.adapter = recommendAdapter.value

        recommendAdapter.value.setOnItemClickListener { _, _, position ->

        }

        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnContinue.setOnClickListener {

        }

        // 平板宽屏适配
        if (AdConfig2.isTablet(this)) {
            // One side margin value is shared by the header and the button row, so both line up on
            // wide screens.
            val screenSize = AdConfig2.getSideMargin(this)
            val lpHeader = binding.llHeader.layoutParams as MarginLayoutParams
            lpHeader.marginStart = screenSize
            lpHeader.marginEnd = screenSize
            binding.llHeader.layoutParams = lpHeader

            val lp = binding.llButton.layoutParams as MarginLayoutParams
            lp.marginStart = screenSize
            lp.marginEnd = screenSize
            binding.llButton.layoutParams = lp

            // List padding is the side margin minus 35dp, clamped at zero. For example, a 100px
            // margin with 35dp = 70px gives 30px, while a 50px margin gives 0.
            var paddingSize = 0
            if (screenSize - resources.getDimensionPixelSize(R.dimen.dp_35) >= 0) {
                paddingSize = screenSize - resources.getDimensionPixelSize(R.dimen.dp_35)
            }
            binding.rvExercises.updatePadding(
                left = paddingSize,
                right = paddingSize
            )

            val lineOffset = AdConfig2.getSideInset(this)
            // The safe calls skip a guideline that is not in the current layout. Both guidelines
            // get the same offset, so the content stays centered.
            findViewById<Guideline>(R.id.line_left)?.setGuidelineBegin(lineOffset)
            findViewById<Guideline>(R.id.line_right)?.setGuidelineEnd(lineOffset)
        }

        // Registered with this activity as owner, so the callback is active only while the
        // activity is.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

}
