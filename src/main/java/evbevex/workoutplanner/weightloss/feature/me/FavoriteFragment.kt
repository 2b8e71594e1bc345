/*
 * Shows the user's favourited workouts as a list and opens a workout's instruction screen when a
 * row is tapped. initViews sets up the header and attaches an adapter that has no data yet. Each
 * onResume reloads the favourite ids into favoriteList and gives the adapter a fresh copy. For
 * every id, FavoriteAdapter looks up the matching card in CardCatalog and works out the row's
 * name, level circle, free tag, duration and cover from that card's parts. onItemClick reads the
 * id back from the adapter, logs it and opens the workout.
 */
package evbevex.workoutplanner.weightloss.feature.me

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kproduce.roundcorners.RoundImageView

import evbevex.workoutplanner.weightloss.R

import kotlinx.coroutines.launch

import unnamed.AdConfig2
import unnamed.AdConfig5
import unnamed.AnalyticsLogger
import unnamed.HolderBase
import unnamed.BaseFragment
import unnamed.BuilderHelper
import unnamed.CardCatalog
import unnamed.CommonUtils
import unnamed.Errors
import unnamed.FragmentFavoriteBinding
import unnamed.PlanIconHelper
import unnamed.PurchaseManager
import unnamed.StringUtils
import unnamed.ViewBindingDelegate
import unnamed.click
import com.chad.library.adapter.base.listener.OnItemClickListener

class FavoriteFragment : BaseFragment<Any>(), OnItemClickListener {

    val binding: FragmentFavoriteBinding by ViewBindingDelegate(1, FragmentFavoriteBinding::bind)
    /**
     * Holds the ids from the latest onResume, but the adapter gets a copy of them, so changing
     * this list alone does not change the rows.
     */
    val favoriteList = ArrayList<Long>()
    /**
     * Created on first use in initViews with an empty list, and filled only when onResume runs.
     */
    val adapter by lazy { FavoriteAdapter(R.layout.item_favorite_main, ArrayList()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorite
    }

    override fun initViews() {
        binding.commonHead.tvTitle.visibility = View.VISIBLE
        binding.commonHead.ivHeadMe.click { requireActivity().finish() }
        // On wide screens the header icon gets the same side margin on both sides.
        if (AdConfig2.isWideScreen(requireActivity())) {
            val r = AdConfig2.getSideMargin(requireActivity())
            binding.commonHead.ivHeadMe.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = r
                marginEnd = r
            }
        }

        binding.rv.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The favourited workouts (nothing else fills the list, so the page stayed empty)
        favoriteList.clear()
        favoriteList.addAll(com.zaldadex.workout.framework.utils.FavouritesHelper.getFavList())
        // The update runs on lifecycleScope, so it is tied to this fragment's lifecycle.
        lifecycleScope.launch {
            adapter.setNewData(ArrayList(favoriteList))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // If the adapter returns no item for the position, the tap is ignored.
        val workoutId = this.adapter.getItem(position) ?: return
        AnalyticsLogger.log(StringUtils.decode("", ""), workoutId.toString())
        HolderBase.openWorkoutInstruction(requireActivity(), workoutId, 0)
    }

    class FavoriteAdapter(layoutResId: Int, data: MutableList<Long>?) :
            BaseQuickAdapter<Long, BaseViewHolder>(layoutResId, data) {
        public override fun convert(holder: BaseViewHolder, workoutId: Long) {
            val data = CardCatalog.findCard(context, workoutId) ?: return
            val category = data.categories
            var name = data.name
            val planDay = data.parts
            val currentLevel = holder.getView<ImageView>(R.id.ivLevelCircle)
            val levelList = planDay.map { it.id }
            // With three or more entries, later ones reuse the first three levels
            var level = 3
            if (levelList.size >= 3) {
                // Example: a card with five parts where this id is at index 4 gets level 4 % 3 = 1
                // and the advanced-level name. An id missing from the parts gives -1.
                level = levelList.indexOf(workoutId)
                if (level >= 3) {
                    level %= 3
                    name = Errors.joinParts("", "", context.getString(R.string.advance_level_name),
                            BuilderHelper.builderOf(name))
                }
            } else if (category.contains(31)) {
                // Cards in category 31 with fewer than three parts keep level 3, and their name is
                // replaced by the level label for the id's index.
                val levelIndex = levelList.indexOf(workoutId)
                name = CommonUtils.getLevelLabel(levelIndex, context)
            } else {
                level = data.level
            }
            holder.setText(R.id.tvName, name)
            // A level of -1 (the id is not among the parts) hides the circle, but the image and
            // label are still set with -1.
            currentLevel.isVisible = level >= 0
            currentLevel.setImageResource(CommonUtils.getLevelCircleDrawable(level))
            holder.setText(R.id.tvLevel, CommonUtils.getLevelLabel(level, context))
            // True only when none of the four product ids is purchased and the user is not VIP.
            val notPurchased = AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.annual")
                    && AdConfig5.isNotPurchased("evbevex.workoutplanner.weightloss.lifetime")
                    && AdConfig5.isNotPurchased("evbevex.weightloss.year")
                    && AdConfig5.isNotPurchased("evbevex.weightloss.month")
                    && !PurchaseManager.instance.isVip()

            // The free tag appears only for non-buyers, and only on cards in category 10.
            holder.setVisible(R.id.freeTag, notPurchased && category.contains(10))
            holder.setGone(R.id.ivPro, true)

            // With several parts, the time comes from the part whose id matches, and first throws
            // if none matches. With one part, that part is used whatever its id.
            val daysText = if (planDay.size > 1) {
                CommonUtils.formatMinutes(context, planDay.first { it.id == workoutId }.time, true)
                    .toString()
            } else {
                CommonUtils.formatMinutes(context, planDay.first().time, true).toString()
            }
            holder.setText(R.id.tvTime, daysText)

            // The cover always comes from the card's first part, not from the part this row stands
            // for.
            val ivCover = holder.getView<RoundImageView>(R.id.ivCover)
            Glide.with(context)
                .load(
                    PlanIconHelper.getCover(
                        context,
                        planDay[0].id
                    )
                )
                .into(ivCover)
        }
    }
}
