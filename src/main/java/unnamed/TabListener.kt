package unnamed

import com.google.android.material.tabs.TabLayout

/** The exercise info page's tabs: the selected tab's title in white, the others dimmed. */
class TabListener(val fragment: ExerciseInfoFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val activity = fragment.activity ?: return
        ExerciseInfoFragment.styleSelectedTab(activity, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val activity = fragment.activity ?: return
        ExerciseInfoFragment.styleUnselectedTab(activity, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
