/*
 * Binds a sectioned workout screen in which each ReminderGroup row is drawn with the layout
 * registered for its itemType. Most row types hold a nested RecyclerView, and an anonymous adapter
 * renders the group's CardItemTemplate entries inside it. The nested adapter and its decorations
 * are built only the first time a row holder is bound; later binds of a recycled holder only swap
 * data with setNewData. Spacing depends on AdConfig2.isLargeScreen and on basePadding, which
 * applyPadding reads only during that first setup, so basePadding must be set before rows are
 * first bound. Card taps go through WorkoutClickListener, which is handed this adapter.
 */
package evbevex.workoutplanner.weightloss.feature.workouts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import kotlin.math.max
import unnamed.AdConfig2
import unnamed.GenderUtil
import unnamed.AppLocale
import unnamed.ReminderGroup
import unnamed.CommonUtils
import unnamed.StringResolver
import unnamed.CardClickListener
import unnamed.CardCatalog
import unnamed.WorkoutClickListener
import unnamed.CardItemTemplate
import unnamed.TypeNames
import unnamed.SpacingItemDecoration
import unnamed.GridSpacingItemDecoration
import unnamed.AllWorkoutItemDecoration
import unnamed.ScrollPostRunnable
import unnamed.loadImage
import unnamed.setOnItemClick

/**
 * Starts with an empty mutable list, so rows appear only once data is handed to the base adapter.
 */
class AllWorkoutAdapter : BaseMultiItemQuickAdapter<ReminderGroup, BaseViewHolder>(mutableListOf()) {

    var callback: CardClickListener? = null
    /**
     * Start padding in pixels for nested lists, applied by applyPadding. Zero or less leaves their
     * padding as it is. Because it is read only when a nested adapter is first created, changing
     * it later does not restyle rows already bound.
     */
    var basePadding = 0

    companion object {
        /**
         * Returns at once unless AdConfig2.isLargeScreen is true. Otherwise it queues a
         * ScrollPostRunnable with View.post, so the runnable runs on the UI thread after the
         * current bind and layout pass rather than inside it.
         */
        @JvmStatic
        fun postItemScroll(adapter: AllWorkoutAdapter, itemView: View, recyclerView: RecyclerView) {
            if (!AdConfig2.isLargeScreen(adapter.context)) return

            recyclerView.post(ScrollPostRunnable(2, recyclerView, itemView))
        }
    }

    init {
        StringResolver.resolve("", "")

        // Maps item types to row layouts for holder creation. Types 0 and 6 are header rows
        // handled by the else branch of convert. Types 1 and 7 share a row layout but use
        // different card layouts, and so do 3 and 9. Types 2 and 8 share one branch but use
        // different row layouts.
        addItemType(0, R.layout.layout_dis_group_title)
        addItemType(6, R.layout.layout_dis_group_title_v2)
        addItemType(1, R.layout.layout_dis_group_1)
        addItemType(7, R.layout.layout_dis_group_1)
        addItemType(2, R.layout.layout_dis_group_2)
        addItemType(8, R.layout.layout_dis_group_2_v2)
        addItemType(3, R.layout.layout_dis_group_3)
        addItemType(9, R.layout.layout_dis_group_3)
        addItemType(4, R.layout.layout_dis_group_4)
        addItemType(5, R.layout.layout_dis_group_5)
    }

    /**
     * Picks the rendering by itemType. In every list branch, the rv.adapter == null test keeps
     * setup one-time. Padding and item decorations are added only then, because adding a
     * decoration on each rebind of a recycled holder would stack the spacing again and again.
     */
    override fun convert(holder: BaseViewHolder, item: ReminderGroup) {
        val group = item
        when (group.itemType) {

            // Type 7 matches type 1 except for the card layout item_dis_group_1_v2 and the
            // trailing number 2 given to WorkoutClickListener.
            7 -> {
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                val sampleItems = group.items
                // A holder that already has an adapter is a recycled one, so only its data is
                // replaced.
                if (rv.adapter == null) {
                    applyPadding(rv, context.resources.getDimensionPixelSize(R.dimen.dp_10))
                    val spacing = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    val inset = context.resources.getDimensionPixelSize(R.dimen.dis_content_side_margin)
                    rv.addItemDecoration(SpacingItemDecoration(spacing, inset, 1, AdConfig2.isLargeScreen(context)))
                    rv.adapter = object : BaseQuickAdapter<CardItemTemplate, BaseViewHolder>(R.layout.item_dis_group_1_v2, sampleItems) {
                        override fun convert(holder: BaseViewHolder, wItem: CardItemTemplate) {
                            val partId = wItem.id
                            holder.setText(R.id.tvName, TypeNames.getName(partId, context))
                            // The info line counts the cards CardCatalog returns for this id. For
                            // example, 12 cards fill param_workout with "12".
                            val excerciseList = CardCatalog.INSTANCE.getCardsFor(partId, context)
                                .size.toString()
                            val workout = context.getString(R.string.param_workout, excerciseList)
                            holder.setText(R.id.tvInfo, workout)
                            holder.getView<ImageView>(R.id.ivCover).loadImage(wItem.image)
                            holder.itemView.setOnItemClick(WorkoutClickListener(wItem, this@AllWorkoutAdapter, 2))
                        }
                    }
                } else {
                    (rv.adapter as BaseQuickAdapter<CardItemTemplate, *>).setNewData(sampleItems)
                }
            }

            1 -> {
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                val sampleItems = group.items
                if (rv.adapter == null) {
                    // The end padding becomes basePadding minus dp_10. For example, with
                    // basePadding 40 px and dp_10 at 30 px, the padding is 40 at the start and 10
                    // at the end.
                    applyPadding(rv, context.resources.getDimensionPixelSize(R.dimen.dp_10))
                    val spacing = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    val inset = context.resources.getDimensionPixelSize(R.dimen.dis_content_side_margin)
                    rv.addItemDecoration(SpacingItemDecoration(spacing, inset, 1, AdConfig2.isLargeScreen(context)))
                    rv.adapter = object : BaseQuickAdapter<CardItemTemplate, BaseViewHolder>(R.layout.item_dis_group_1, sampleItems) {
                        override fun convert(holder: BaseViewHolder, wItem: CardItemTemplate) {
                            val partId = wItem.id
                            holder.setText(R.id.tvName, TypeNames.getName(partId, context))
                            val excerciseList = CardCatalog.INSTANCE.getCardsFor(partId, context)
                                .size.toString()
                            val workout = context.getString(R.string.param_workout, excerciseList)
                            holder.setText(R.id.tvInfo, workout)
                            holder.getView<ImageView>(R.id.ivCover).loadImage(wItem.image)
                            holder.itemView.setOnItemClick(WorkoutClickListener(wItem, this@AllWorkoutAdapter, 1))
                        }
                    }
                } else {
                    (rv.adapter as BaseQuickAdapter<CardItemTemplate, *>).setNewData(sampleItems)
                }
            }

            // Types 2 and 8 show one featured card, the first entry of group.items cast to
            // CardItemTemplate. An empty items list throws IndexOutOfBoundsException here.
            2, 8 -> {
                val wItem = group.items[0] as CardItemTemplate
                // The title is uppercased with AppLocale.locale, so locale-specific case rules
                // follow that locale.
                holder.setText(R.id.tvName, context.getString(R.string.fast_workout).uppercase(AppLocale.locale))
                val excerciseList = CardCatalog.INSTANCE.getCardsFor(wItem.id, context)
                    .size.toString()
                val workout = context.getString(R.string.param_workout, excerciseList)
                holder.setText(R.id.tvInfo, workout)
                holder.setText(R.id.tvDes, wItem.description)
                holder.getView<ImageView>(R.id.ivCover).loadImage(wItem.image)

                // On large screens, the solid view and the fade view are tinted with one colour
                // chosen by GenderUtil.isMale. The fade runs from that colour to transparent.
                if (AdConfig2.isLargeScreen(context)) {
                    val lightColor = if (GenderUtil.isMale()) {
                        Color.parseColor(StringResolver.resolve("", ""))
                    } else {
                        Color.parseColor(StringResolver.resolve("", ""))
                    }

                    holder.getView<View>(R.id.vFastGradientSolid).setBackgroundColor(lightColor)

                    val colors = intArrayOf(lightColor, Color.TRANSPARENT)
                    // Under RTL the gradient runs right to left, so in either direction the solid
                    // colour sits at the layout's start edge and fades toward its end.
                    val orientation = if (holder.itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        GradientDrawable.Orientation.RIGHT_LEFT
                    } else {
                        GradientDrawable.Orientation.LEFT_RIGHT
                    }
                    holder.getView<View>(R.id.vFastGradientFade).background = GradientDrawable(orientation, colors)
                }
                holder.itemView.setOnItemClick(WorkoutClickListener(this, wItem, 0))
            }

            // Type 3 passes dp_5 to applyPadding, so the end padding is basePadding minus dp_5.
            // createSpacing(2) passes a span count of 2 to the decoration.
            3 -> {
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                val sampleItems = group.items
                if (rv.adapter == null) {
                    applyPadding(rv, context.resources.getDimensionPixelSize(R.dimen.dp_5))
                    rv.addItemDecoration(createSpacing(2))
                    rv.adapter = object : BaseQuickAdapter<CardItemTemplate, BaseViewHolder>(R.layout.item_dis_group_3, sampleItems) {
                        override fun convert(holder: BaseViewHolder, item: CardItemTemplate) {
                            holder.setText(R.id.tvName, TypeNames.getName(item.id, context))
                            holder.getView<ImageView>(R.id.ivCover).loadImage(item.image)
                            holder.itemView.setOnItemClick(WorkoutClickListener(item, this@AllWorkoutAdapter, 3))
                        }
                    }
                } else {
                    (rv.adapter as BaseQuickAdapter<CardItemTemplate, *>).setNewData(sampleItems)
                }
            }

            // Type 4 cards show a name, a level and a duration, using createSpacing with a span
            // count of 3.
            4 -> {
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                val sampleItems = group.items
                if (rv.adapter == null) {
                    applyPadding(rv, context.resources.getDimensionPixelSize(R.dimen.dp_5))
                    rv.addItemDecoration(createSpacing(3))
                    rv.adapter = object : BaseQuickAdapter<CardItemTemplate, BaseViewHolder>(R.layout.item_dis_group_4, sampleItems) {
                        override fun convert(holder: BaseViewHolder, wItem: CardItemTemplate) {
                            val type = wItem.levelType
                            holder.setText(R.id.tvName, wItem.name)
                            holder.getView<ImageView>(R.id.ivCover).loadImage(wItem.image)

                            val ivCircle = holder.getView<ImageView>(R.id.ivLevelCircle)
                            holder.setGone(R.id.tv_debug_id, false)

                            // Levels above 1 hide the circle and show a numbered label; for
                            // example, level 3 fills qs_lvs with "3". A level of 1 or lower shows
                            // a circle drawable and a label that CommonUtils chooses from
                            // levelType.
                            if (wItem.level > 1) {
                                ivCircle.visibility = View.GONE
                                val levelLabel = context.getString(
                                    if (wItem.level == 1) R.string.qs_lv else R.string.qs_lvs,
                                    wItem.level.toString()
                                )
                                holder.setText(R.id.tvLevel, levelLabel)
                            } else {
                                ivCircle.visibility = View.VISIBLE
                                ivCircle.setImageResource(CommonUtils.getLevelCircleDrawable(type))
                                holder.setText(R.id.tvLevel, CommonUtils.getLevelLabel(type, context))
                            }

                            // Passing false to setGone keeps ivPro shown on every card.
                            holder.setGone(R.id.ivPro, false)
                            // duration is passed as the format argument of top_time.
                            holder.setText(R.id.tvTime, context.getString(R.string.top_time, wItem.duration))
                            holder.itemView.setOnItemClick(WorkoutClickListener(this@AllWorkoutAdapter, wItem, 5))
                        }
                    }
                } else {
                    (rv.adapter as BaseQuickAdapter<CardItemTemplate, *>).setNewData(sampleItems)
                }
            }

            // Type 5 changes layout only on large screens, where it installs a two-column
            // GridLayoutManager and a GridSpacingItemDecoration. On other screens the layout
            // manager already on rv is kept, and no padding or decoration is added.
            5 -> {
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                val sampleItems = group.items
                if (rv.adapter == null) {
                    if (AdConfig2.isLargeScreen(context)) {
                        rv.layoutManager = GridLayoutManager(context, 2)
                        // Integer division halves dp_10 and drops any odd pixel. For example, 31
                        // px gives 15.
                        val spacing = context.resources.getDimensionPixelSize(R.dimen.dp_10) / 2
                        rv.addItemDecoration(GridSpacingItemDecoration(spacing))
                    }
                    rv.adapter = object : BaseQuickAdapter<CardItemTemplate, BaseViewHolder>(R.layout.item_dis_group_5, sampleItems) {
                        override fun convert(holder: BaseViewHolder, wItem: CardItemTemplate) {
                            // These cards use TypeNames.getShortName, while the other lists use
                            // getName.
                            holder.setText(R.id.tvName, TypeNames.getShortName(wItem.id, context))
                            val excerciseList = CardCatalog.INSTANCE.getCardsFor(wItem.id, context)
                                .size.toString()
                            val workout = context.getString(R.string.param_workout, excerciseList)
                            holder.setText(R.id.tvLevel, workout)
                            holder.getView<ImageView>(R.id.ivCover).loadImage(wItem.image)
                            holder.itemView.setOnItemClick(WorkoutClickListener(this@AllWorkoutAdapter, wItem, 6))
                        }
                    }
                } else {
                    (rv.adapter as BaseQuickAdapter<CardItemTemplate, *>).setNewData(sampleItems)
                }
            }

            // Type 9 passes a spacing of 0 to applyPadding, so the end padding equals basePadding.
            9 -> {
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                val sampleItems = group.items
                if (rv.adapter == null) {
                    applyPadding(rv, 0)
                    rv.addItemDecoration(createSpacing(2))
                    rv.adapter = object : BaseQuickAdapter<CardItemTemplate, BaseViewHolder>(R.layout.item_dis_group_3_v2, sampleItems) {
                        override fun convert(holder: BaseViewHolder, wItem: CardItemTemplate) {
                            // This runs on every bind of a card, so on large screens each bound
                            // card posts its own ScrollPostRunnable.
                            postItemScroll(this@AllWorkoutAdapter, holder.itemView, rv)

                            val partId = wItem.id
                            holder.setText(R.id.tvName, TypeNames.getName(partId, context))

                            val excerciseList = CardCatalog.INSTANCE.getCardsFor(partId, context)
                                .size.toString()
                            holder.setText(
                                R.id.tvWorkouts,
                                context.getString(R.string.param_workout, excerciseList)
                            )

                            val ivCover = holder.getView<ImageView>(R.id.ivCover)
                            // Large screens load two images per part from
                            // CardCatalog.getMuscleImage: the true variant goes into the cover and
                            // the false variant into ivPerson. Other screens pick a bundled
                            // drawable by gender and part id.
                            if (AdConfig2.isLargeScreen(context)) {
                                ivCover.loadImage(CardCatalog.getMuscleImage(partId, true))
                                holder.getView<ImageView>(R.id.ivPerson).loadImage(
                                    CardCatalog.getMuscleImage(
                                        partId,
                                        false
                                    )
                                )
                            } else {
                                // Body part ids: 21 full, 23 chest, 24 arms, 25 back, 26 legs, 27 butt
                                if (GenderUtil.isMale()) {
                                    // On either side, any id without a case gets the abs drawable.
                                    // The female side has no case for 23.
                                    when (partId) {
                                        23 -> ivCover.loadImage(R.drawable.img_dis_muscle_chest_m)
                                        24 -> ivCover.loadImage(R.drawable.img_dis_muscle_arm_m)
                                        25 -> ivCover.loadImage(R.drawable.img_dis_muscle_back_m)
                                        26 -> ivCover.loadImage(R.drawable.img_dis_muscle_leg_m)
                                        27 -> ivCover.loadImage(R.drawable.img_dis_muscle_butt_m)
                                        21 -> ivCover.loadImage(R.drawable.img_dis_muscle_full_m)
                                        else -> ivCover.loadImage(R.drawable.img_dis_muscle_abs_m)
                                    }
                                } else {
                                    when (partId) {
                                        24 -> ivCover.loadImage(R.drawable.img_dis_muscle_arm_f)
                                        25 -> ivCover.loadImage(R.drawable.img_dis_muscle_back_f)
                                        26 -> ivCover.loadImage(R.drawable.img_dis_muscle_leg_f)
                                        27 -> ivCover.loadImage(R.drawable.img_dis_muscle_butt_f)
                                        21 -> ivCover.loadImage(R.drawable.img_dis_muscle_full_f)
                                        else -> ivCover.loadImage(R.drawable.img_dis_muscle_abs_f)
                                    }
                                }
                            }
                            holder.itemView.setOnItemClick(
                                WorkoutClickListener(
                                    wItem,
                                    this@AllWorkoutAdapter,
                                    4
                                )
                            )
                        }
                    }
                } else {
                    (rv.adapter as BaseQuickAdapter<CardItemTemplate, *>).setNewData(sampleItems)
                }
            }

            else -> {
                // setGone hides a view when passed true, so topSpace and bottomSpace show only on
                // the header at adapter position 0. NO_POSITION (-1) also differs from 0, so it
                // hides them too.
                val visible = holder.bindingAdapterPosition != 0
                holder.setGone(R.id.topSpace, visible)
                holder.setGone(R.id.bottomSpace, visible)
                holder.setText(R.id.tvHeader, group.title)
            }
        }
    }

    /**
     * Sets the start padding to basePadding and the end padding to basePadding minus spacing,
     * clamped at zero, and keeps top and bottom. For example, basePadding 40 with spacing 30 gives
     * 40 and 10, and spacing 50 gives 40 and 0. It returns without changes when basePadding is
     * zero or negative.
     */
    fun applyPadding(rv: RecyclerView, spacing: Int) {
        if (basePadding <= 0) return
        val endP = max(0, basePadding - spacing)
        rv.setPaddingRelative(basePadding, rv.paddingTop, endP, rv.paddingBottom)
        // With clipToPadding off, items scroll into the padded area instead of being cut off at
        // its edge.
        rv.clipToPadding = false
    }

    /**
     * Builds the decoration used by types 3, 4 and 9 with a first argument of 0. The second is
     * dp_10 on normal screens, or dp_5 negated on large ones; for example, dp_5 at 15 px gives
     * -15. spanCount and the large-screen flag pass through unchanged.
     */
    fun createSpacing(spanCount: Int): SpacingItemDecoration {
        val largeScreen = AdConfig2.isLargeScreen(context)
        val spacing = if (largeScreen) {
            -context.resources.getDimensionPixelSize(R.dimen.dp_5)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.dp_10)
        }
        return SpacingItemDecoration(0, spacing, spanCount, largeScreen)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adds an AllWorkoutItemDecoration, built with this adapter, to the outer list each time
        // the adapter is attached to one.
        recyclerView.addItemDecoration(AllWorkoutItemDecoration(this))
    }
}
