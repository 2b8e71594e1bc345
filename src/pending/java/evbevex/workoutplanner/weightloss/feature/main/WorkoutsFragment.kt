/*
 * Shows the workouts screen: a toolbar with search and category actions, a two-tab pager of
 * classic and all workouts, and a recent-workout card filled from the view model. onResume and
 * onHiddenChanged ask the view model to load recent workouts, and the observers then update the
 * card and the "more" link. The adapter and both tab fragments are created lazily once and reused.
 * Because of that, refreshContent can reattach the same adapter and tabs after gender or premium
 * events.
 */
package evbevex.workoutplanner.weightloss.feature.main

import android.content.Intent
import android.view.MenuItem
import android.view.View

import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import com.zaldadex.workout.framework.base.BaseMainVmFragment

import com.workout.utils.click

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.common.utils.ext.getRecoverProgressString
import evbevex.workoutplanner.weightloss.common.utils.ext.isPlanActionId
import evbevex.workoutplanner.weightloss.common.utils.ext.removeNavigateIcon
import evbevex.workoutplanner.weightloss.feature.me.FavoriteActivity
import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutFragment
import evbevex.workoutplanner.weightloss.feature.workouts.ClassicFragment
import evbevex.workoutplanner.weightloss.feature.workouts.SearchActivity
import evbevex.workoutplanner.weightloss.feature.workouts.WorkoutsTagActivity
import evbevex.workoutplanner.weightloss.helper.WorkoutConvertHelper
import evbevex.workoutplanner.weightloss.ui.TabUtils

import kotlinx.android.synthetic.main.fragment_workouts.*

import org.jetbrains.anko.support.v4.startActivity

class WorkoutsFragment : BaseMainVmFragment<WorkoutsViewModel>() {

  override fun getViewModelClass(): Class<WorkoutsViewModel> {
    return WorkoutsViewModel::class.java
  }

  override fun observe() {
    super.observe()

    vm.recentWorkoutLiveData.observe(this, Observer {
      // Runs only while the card is still hidden, so only the first delivery shows the card, loads
      // the scene that includes it and reloads both lists; later deliveries only rebind the card's
      // contents.
      if (lyRecentWorkout.isGone) {
        lyRecentWorkout.visibility = View.VISIBLE
        motionLayout.loadLayoutDescription(R.xml.fragment_workouts_scene_recent)

        classicFragment.updateWorkoutList()
        allWorkoutFragment.updateWorkoutList()
      }

      // Update Recent Workout Item
      val workoutId = it.workoutId
      val helper = WorkoutConvertHelper

      var recentName = helper.convertWorkoutVoNameId(mActivity, workoutId)
      // Plan ids get a day suffix, and day is zero-based, so day 0 is shown as day 1.
      if (isPlanActionId(it.workoutId)) {
        val daySS = mActivity.getString(R.string.day_index, "${it.day + 1}")
        recentName += " · $daySS"
      }
      tvWorkoutName.text = recentName

      // sub text
      val progress = it.progress.toFloat()
      val time = it.lastTime
      val firstStr = getRecoverProgressString(mActivity, progress, time)
      var secondStr = ""
      val workoutId2 = it.workoutId
      // A repeat count is added only for non-plan workouts: workedCount 3 picks x_time with "3",
      // and 1 picks one_time.
      if (!isPlanActionId(workoutId2)) {
        secondStr = if (it.workedCount > 1) mActivity.getString(R.string.x_time, "${it.workedCount}") else mActivity.getString(R.string.one_time, "${it.workedCount}")
      }
      // The " · " joiner is used only when a count string exists, so plan entries show the
      // progress text alone.
      val workoutTime = if (secondStr.isNotEmpty()) "$firstStr · $secondStr" else firstStr
      tvSubText.text = workoutTime

      ivWorkout.setImageResource(helper.convertWorkoutVoPicId(mActivity, workoutId))
      // The listener is replaced on each delivery and captures that delivery's entry.
      weekRecentItemLayout.click { _ ->
        if (it.workoutId < 0) {
          val intent = Intent(mActivity,
              WeeksActivity::class.java)
          intent.putExtra(Constant.WEEK_ID, -it.workoutId)
          intent.putExtra(Constant.WEEK_STATE, 0)
          intent.putExtra("is_setting", false)
          startNewActivity(intent)
        } else {
          startWorkoutPlay(it)
        }
      }

    })

    vm.hasMoreWorkouts.observe(this, Observer {
      // INVISIBLE rather than GONE keeps the link's layout space when there is only one recent
      // workout.
      tvMore.visibility = if (it) View.VISIBLE else View.INVISIBLE
    })

  }

  override fun initView() {
    super.initView()
    tvMore.click {
      // Favorites opens only when the host activity is MainActivity.
      if (mActivity is MainActivity) {
        startActivity<FavoriteActivity>()
      }
    }

    viewPager.adapter = pagerAdapter
    setupTabs()
  }

  override fun setToolbar() {
    super.setToolbar()
    setToolbarTitle(getString(R.string.workouts).toUpperCase())
    setToolbarMenu(R.menu.menu_workouts_fragment)
    toolbar?.removeNavigateIcon()
  }

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    when (item?.itemId) {
      R.id.action_search -> {
        startActivity<SearchActivity>()
      }

      R.id.action_categories -> {
        startActivity<WorkoutsTagActivity>()
      }
    }
    // Returns true for every item, including unhandled ones.
    return true
  }

  override fun onEvent(event: String, vararg args: Any?) {
    when (event) {
      "user_gender_changed",
      "premium_upgraded" -> refreshContent()
    }
  }

  fun refreshContent() {
    // Reattaches the same lazily created adapter, rebuilds the tabs, reloads both lists and
    // returns the motion layout to its start state.
    viewPager.adapter = pagerAdapter
    setupTabs()

    classicFragment.updateWorkoutList()
    allWorkoutFragment.updateWorkoutList()
    motionLayout.transitionToStart()
  }

  override fun getLayout() = R.layout.fragment_workouts

  override fun listEvents(): Array<String> {
    return arrayOf(
      "user_gender_changed",
      "premium_upgraded"
    )
  }

  override fun onHiddenChanged(hidden: Boolean) {
    // Becoming visible again reloads the card, just as onResume does, so both ways of returning
    // refresh it.
    if (!hidden) {
      vm.loadRecentWorkout()
    }
  }

  override fun onResume() {
    super.onResume()
    vm.loadRecentWorkout()
  }

  val tabTitles by lazy {
    listOf(
      mActivity.getString(R.string.classic),
      mActivity.getString(R.string.all_workouts)
    )
  }
  val pagerAdapter by lazy {
    WorkoutsFragmentAdapter(childFragmentManager)
  }
  val allWorkoutFragment: AllWorkoutFragment by lazy {
    AllWorkoutFragment()
  }
  val classicFragment: ClassicFragment by lazy {
    ClassicFragment()
  }

  fun setupTabs() {
    // Skips setup while the fragment is not attached, because it needs the fragment's views and
    // activity.
    if(!isAdded) {
      return
    }
    tabLayout.setupWithViewPager(viewPager)
    // After linking to the pager, the generated tabs are cleared and the two titles are added
    // explicitly. Styling is then applied starting at position 0.
    tabLayout.removeAllTabs()
    tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]))
    tabLayout.addTab(tabLayout.newTab().setText(tabTitles[1]))
    TabUtils.styleTabLayout(mActivity, tabLayout, 0)
  }

  inner class WorkoutsFragmentAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    /**
     * Position 1 gives all workouts, and any other position, including 0, gives classic. getCount
     * follows tabTitles, so a new title needs a matching case here.
     */
    override fun getItem(position: Int): Fragment {
      return when (position) {
        1 -> {
          allWorkoutFragment
        }
        else -> {
          classicFragment
        }
      }
    }

    override fun getCount(): Int {
      return tabTitles.size
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
