/*
 * Shows a bottom sheet where the user picks one of three workout preview styles: ids 0 and 1 play
 * video frames and id 2 plays the Lottie-based animation, each in a card on a horizontal strip.
 * setContentView builds the sheet. It wires the close, save and pro buttons, inflates and binds
 * one card per type, then scrolls the strip and sets up the buttons. bindItem styles a card,
 * starts its preview and adds a click handler that restyles every card, scrolls the strip again
 * and refreshes the buttons. selectedType is the shared state: saving compares it with initialType
 * and reports it through listener, and dismiss stops all three previews.
 */
package evbevex.workoutplanner.weightloss.widget

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.cytevex.widget.ActionPlayView
import com.cytevex.widget.picker.WorkoutBottomSheetDialog
import com.cytevex.widget.videoplayer.LivePlayer

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.me.IapActivity

import lib.common.ui.dialog.ConfirmCallback
import lib.common.ui.dialog.ConfirmDialog
import lib.common.utils.base.WeightUnitUtils
import lib.common.utils.base.vip.VipUtils
import lib.common.utils.display.locale.LocaleUtils
import lib.common.view.onClick

import app.main.ui.dialog.PreviewScrollTask

class FramesTypeChooseDialog(context: Context, selectedType: Int) :
    WorkoutBottomSheetDialog(context) {
    /**
     * Assigned in bindItem for type 2. The two fields below are assigned for types 0 and 1. They
     * must all be set before dismiss runs, or the lateinit access throws.
     */
    lateinit var lottiePreview: ActionPlayView
    lateinit var maleVideoPreview: ActionPlayView
    lateinit var femaleVideoPreview: ActionPlayView
    /**
     * Kept unchanged so the save button can tell whether the user actually picked a different
     * type.
     */
    private val initialType = selectedType
    var selectedType = selectedType
    var listener: FramesTypeListener? = null
    private val itemViews = mutableListOf<View>()

    /**
     * Each frame list is loaded on its first play only, and at most once per dialog.
     */
    private val lottieFrames by lazy(FramesUtil::getSingleShadowFramesForLottiePlayer)
    private val maleFrames by lazy(FramesUtil::getFlaggedFrames)
    private val femaleFrames by lazy(FramesUtil::getUnflaggedFrames)

    private val typeList by lazy(FramesUtil::getDefaultFramesTypeList)

    init {
        val view = layoutInflater.inflate(R.layout.layout_frames_type_choose_dialog, null)
        setContentView(view)
    }

    data class AnimType(val id: Int, var check: Boolean)

    interface FramesTypeListener {
        fun onTypeChanged(type: Int)
        fun onTypeConfirmed(type: Int)
    }

    /**
     * Premium users, or anyone on the free type 2, get the save button; everyone else gets the pro
     * button. For example, a non-premium user on type 0 sees only btnPro.
     */
    private fun updateButtons(isPremium: Boolean, type: Int) {
        val btnSave = findViewById<FrameLayout>(R.id.btnSave)
        val btnPro = findViewById<FrameLayout>(R.id.btnPro)
        if (isPremium || type == 2) {
            btnSave.visibility = View.VISIBLE
            btnPro.visibility = View.GONE
        } else {
            btnSave.visibility = View.GONE
            btnPro.visibility = View.VISIBLE
        }
    }

    private fun bindItem(type: Int, position: Int, itemView: View) {
        // The Int tag is how the click handler and scrollToSelected find a card's type later.
        itemView.tag = type
        val lyItemContent =
            itemView.findViewById<MaterialCardView>(R.id.ly_item_content)
        val vLeft = itemView.findViewById<Space>(R.id.view_left)
        val vRight1 = itemView.findViewById<Space>(R.id.view_right1)
        val vRight2 = itemView.findViewById<Space>(R.id.view_right2)
        val ivCheck = itemView.findViewById<ImageView>(R.id.iv_check)
        val actionPlayerView = itemView.findViewById<ActionPlayView>(R.id.action_play_view)
        val tvTypeTitle = itemView.findViewById<TextView>(R.id.tv_type_title)
        val tvGender = itemView.findViewById<TextView>(R.id.tv_type_gender)
        val tvPremium = itemView.findViewById<TextView>(R.id.tv_premium)
        val ivPremium = itemView.findViewById<ImageView>(R.id.ivPremium)
        val viewStroke = itemView.findViewById<View>(R.id.viewStroke)
        // The card's player view is stored in the field for its type, so dismiss can stop it.
        if (type == 2) {
            lottiePreview = actionPlayerView
        }
        val isPro = VipUtils.isPremium(context)
        if (type == 0) {
            maleVideoPreview = actionPlayerView
            // The premium badge and text show only on the video types, and only while the user is
            // not premium.
            tvPremium.visibility = if (isPro) View.GONE else View.VISIBLE
            ivPremium.visibility = if (isPro) View.GONE else View.VISIBLE
        }
        if (type == 1) {
            femaleVideoPreview = actionPlayerView
            tvPremium.visibility = if (isPro) View.GONE else View.VISIBLE
            ivPremium.visibility = if (isPro) View.GONE else View.VISIBLE
        }
        // Spacers are reset first because each card sets only the ones for its position. With
        // three cards, card 0 shows left and right1, card 1 shows right1, and card 2 shows right1
        // and right2.
        vLeft.visibility = View.GONE
        vRight1.visibility = View.GONE
        vRight2.visibility = View.GONE
        if (position == 0) {
            vLeft.visibility = View.VISIBLE
            vRight1.visibility = View.VISIBLE
        } else if (position == typeList.size - 1) {
            vRight1.visibility = View.VISIBLE
            vRight2.visibility = View.VISIBLE
        } else {
            vRight1.visibility = View.VISIBLE
        }
        // The selected card gets the accent fill, stroke and check mark, and its premium text and
        // icon turn white. Other cards get the dark fill and gray accents.
        if (selectedType == type) {
            lyItemContent.setCardBackgroundColor(WeightUnitUtils.getColorCompat(context, R.color.colorAccent))
            lyItemContent.strokeColor = WeightUnitUtils.getColorCompat(context, R.color.colorAccent)
            viewStroke.setBackgroundResource(R.drawable.fg_stoke_accent_r12)
            ivCheck.visibility = View.VISIBLE
            tvPremium.setTextColor(WeightUnitUtils.getColorCompat(context, R.color.white))
            ivPremium.setColorFilter(
                ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN
            )
        } else {
            lyItemContent.setCardBackgroundColor(
                WeightUnitUtils.getColorCompat(
                    context,
                    R.color.dark_3c3c3e
                )
            )
            lyItemContent.strokeColor =
                WeightUnitUtils.getColorCompat(context, R.color.frames_stroke_color)
            viewStroke.setBackgroundResource(R.drawable.fg_stoke_4b_r12)
            ivCheck.visibility = View.GONE
            tvPremium.setTextColor(WeightUnitUtils.getColorCompat(context, R.color.gray_888))
            ivPremium.setColorFilter(
                ContextCompat.getColor(context, R.color.gray_888), PorterDuff.Mode.SRC_IN
            )
        }
        when (type) {
            0 -> {
                maleVideoPreview.visibility = View.VISIBLE
                // Playback starts only if the player isn't already running, so binding again
                // doesn't restart it.
                if (!maleVideoPreview.isPlaying()) {
                    maleVideoPreview.setPlayer(LivePlayer(context))
                    maleVideoPreview.play(maleFrames)
                }
                // Premium users see "coach" as the title with the gender below it; other users see
                // the gender as the title with "coach" below.
                tvTypeTitle.text =
                    context.getString(if (isPro) R.string.coach else R.string.male)
                tvGender.text = context.getString(if (isPro) R.string.male else R.string.coach)
            }

            1 -> {
                femaleVideoPreview.visibility = View.VISIBLE
                if (!femaleVideoPreview.isPlaying()) {
                    femaleVideoPreview.setPlayer(FramesLivePlayer(context))
                    femaleVideoPreview.play(femaleFrames)
                }
                tvTypeTitle.text =
                    context.getString(if (isPro) R.string.coach else R.string.female)
                tvGender.text = context.getString(if (isPro) R.string.female else R.string.coach)
            }

            2 -> {
                lottiePreview.visibility = View.VISIBLE
                if (!lottiePreview.isPlaying()) {
                    lottiePreview.setPlayer(FramesLottiePlayer(context))
                    lottiePreview.play(lottieFrames)
                }
                tvTypeTitle.text = context.getString(R.string.animation)
                tvGender.setText(R.string.male)
            }
        }

        // Restyles every bound card by comparing its tag with the clicked type. This repeats the
        // selected and unselected styling from above, so both places must change together.
        lyItemContent.setOnClickListener {
            selectedType = type
            itemViews.forEach {
                val itemType = it.tag as Int
                val itemLyItemContent =
                    it.findViewById<MaterialCardView>(R.id.ly_item_content)
                val itemIvCheck = it.findViewById<ImageView>(R.id.iv_check)
                val itemTvPremium =
                    it.findViewById<TextView>(R.id.tv_premium)
                val itemIvPremium = it.findViewById<ImageView>(R.id.ivPremium)
                val itemViewStroke = it.findViewById<View>(R.id.viewStroke)
                if (itemType == type) {
                    itemIvCheck.visibility = View.VISIBLE
                    itemLyItemContent.setCardBackgroundColor(
                        WeightUnitUtils.getColorCompat(
                            context,
                            R.color.colorAccent
                        )
                    )
                    itemLyItemContent.strokeColor =
                        WeightUnitUtils.getColorCompat(context, R.color.colorAccent)
                    itemViewStroke.setBackgroundResource(R.drawable.fg_stoke_accent_r12)
                    itemTvPremium.setTextColor(WeightUnitUtils.getColorCompat(context, R.color.white))
                    itemIvPremium.setColorFilter(
                        ContextCompat.getColor(context, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    itemIvCheck.visibility = View.GONE
                    itemLyItemContent.setCardBackgroundColor(
                        WeightUnitUtils.getColorCompat(
                            context,
                            R.color.dark_3c3c3e
                        )
                    )
                    itemLyItemContent.strokeColor =
                        WeightUnitUtils.getColorCompat(context, R.color.frames_stroke_color)
                    itemViewStroke.setBackgroundResource(R.drawable.fg_stoke_4b_r12)
                    itemTvPremium.setTextColor(WeightUnitUtils.getColorCompat(context, R.color.gray_888))
                    itemIvPremium.setColorFilter(
                        ContextCompat.getColor(context, R.color.gray_888),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
            scrollToSelected(selectedType)
            // The buttons are refreshed for the newly clicked type. For example, a non-premium
            // user who taps type 2 gets the save button back.
            updateButtons(VipUtils.isPremium(context), type)
        }
    }

    // Right-to-left layouts scroll from the mirrored end
    private fun scrollPreview(position: Int, previewWidth: Int) {
        // In right-to-left mode, the first card is reached by scrolling to previewWidth, and any
        // later position scrolls to 0. Left-to-right mode scrolls straight to the given offset.
        if(LocaleUtils.isRtl(context)){
            if(position > 0){
                findViewById<HorizontalScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
            }else{
                findViewById<HorizontalScrollView>(R.id.scrollview).smoothScrollTo(previewWidth, 0)
            }
        }else{
            findViewById<HorizontalScrollView>(R.id.scrollview).smoothScrollTo(position,0)
        }
    }

    /**
     * Posted to the scroll view so the strip's width is read after layout. If no card has the
     * given tag, position stays 0 and the strip scrolls to the first card.
     */
    private fun scrollToSelected(selectedType: Int) {
        var position = 0
        findViewById<HorizontalScrollView>(R.id.scrollview).post {
            try {
                var index = 0
                for (item in itemViews) {
                    if (item.tag as Int == selectedType) {
                        position = index
                        break
                    }
                    index++
                }
                val previewWidth = findViewById<LinearLayout>(R.id.lyPreview).width
                val screenWidth =
                    context.resources.displayMetrics.widthPixels
                when (position) {
                    0 -> {
                        scrollPreview(0, previewWidth)
                    }

                    // The last card scrolls by the full strip width; middle cards are centered
                    // instead. For example, a strip 1500 px wide on a 1080 px screen scrolls to
                    // 750 - 540 = 210.
                    itemViews.size - 1 -> {
                        scrollPreview(previewWidth, previewWidth)
                    }

                    else -> {
                        findViewById<HorizontalScrollView>(R.id.scrollview).smoothScrollTo(
                            previewWidth / 2 - screenWidth / 2,
                            0
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Stops all three previews before closing. This needs setContentView to have bound every type
     * first.
     */
    override fun dismiss() {
        lottiePreview.stop()
        maleVideoPreview.stop()
        femaleVideoPreview.stop()
        super.dismiss()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The content's parent is the bottom-sheet container. BottomSheetBehavior.from throws if
        // that container has no bottom-sheet behavior attached.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isDraggable = false
        // With dragging off and the largest possible peek height, the sheet opens fully and can't
        // be swiped down.
        behavior.peekHeight = Int.MAX_VALUE
        findViewById<ImageView>(R.id.ivClose).onClick { this@FramesTypeChooseDialog.dismiss() }
        findViewById<FrameLayout>(R.id.btnSave).onClick {
            // An unchanged choice just closes the sheet. A changed choice is confirmed only when
            // it is allowed: premium, or type 2. Otherwise the tap does nothing, and updateButtons
            // hides this button in that case anyway.
            if (initialType != selectedType) {
                if (VipUtils.isPremium(context) || selectedType == 2) {
                    ConfirmDialog(
                        context,
                        context.getString(R.string.change_version),
                        context.getString(R.string.change_version_des),
                        context.getString(R.string.action_ok),
                        context.getString(R.string.action_cancel),
                        object : ConfirmCallback {
                            override fun onPositiveCallback() {
                                // The listener hears about the choice only after the user accepts,
                                // and only after the sheet is dismissed.
                                findViewById<ActionPlayView>(R.id.action_play_view).stop()
                                dismiss()
                                listener?.onTypeConfirmed(selectedType)
                            }

                            override fun onNegativeCallback() {
                            }
                        }
                    ).showDialog()
                }
            } else {
                dismiss()
            }
        }

        findViewById<FrameLayout>(R.id.btnPro).onClick {
            // The current choice is reported before the in-app purchase screen opens.
            dismiss()
            listener?.onTypeConfirmed(selectedType)
            IapActivity.start(context, 4)
        }
        // The card list is cleared so that a second call to setContentView doesn't keep cards from
        // an earlier build.
        itemViews.clear()
        val lottieItemView =
            LayoutInflater.from(context).inflate(R.layout.item_frames_type_select, null)
        val femaleItemView =
            LayoutInflater.from(context).inflate(R.layout.item_frames_type_select, null)
        val maleItemView =
            LayoutInflater.from(context).inflate(R.layout.item_frames_type_select, null)
        // Cards are bound in position order, male 0, female 1, lottie 2, whatever order they were
        // inflated in. They are added to itemViews and lyPreview in that same order, which
        // scrollToSelected relies on.
        bindItem(0, 0, maleItemView)
        bindItem(1, 1, femaleItemView)
        bindItem(2, 2, lottieItemView)
        itemViews.add(maleItemView)
        itemViews.add(femaleItemView)
        itemViews.add(lottieItemView)
        findViewById<LinearLayout>(R.id.lyPreview).addView(maleItemView)
        findViewById<LinearLayout>(R.id.lyPreview).addView(femaleItemView)
        findViewById<LinearLayout>(R.id.lyPreview).addView(lottieItemView)
        // Types above 0 scroll to their card. Type 0 hands the scroll to PreviewScrollTask along
        // with the strip width as measured at this point.
        if (selectedType > 0) {
            scrollToSelected(selectedType)
        } else {
            val previewWidth = findViewById<LinearLayout>(R.id.lyPreview).width
            findViewById<HorizontalScrollView>(R.id.scrollview).post(
                PreviewScrollTask(
                    this,
                    previewWidth
                )
            )
        }
        updateButtons(VipUtils.isPremium(context), selectedType)
    }
}
