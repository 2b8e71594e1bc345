package unnamed

import androidx.viewpager.widget.ViewPager

/** The exercise info pager: the video page (1) starts the exercise's video, the animation page stops it. */
class PageListener(val fragment: ExerciseInfoFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val controller = fragment.fragmentDelegate ?: return
        if (position == 1) controller.play() else controller.stop()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
