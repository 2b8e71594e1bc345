package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the new-user guide's pages (NewUserGuideActivity2's pager): inflates the page's layout and
 * runs its hooks (each under the names the pages use), and tells the guide when the page's answer is
 * given ([canProceed]), which enables the guide's next button.
 */
abstract class BaseGuideFragment : Fragment() {
    @JvmField
    var canProceed = false

    @JvmField
    var needsRefresh = false

    /** The page's question is answered (the pages' other names for canProceed's source). */
    @JvmField
    var hasAnswered = false

    @JvmField
    var isBound = false

    /** Set once the page's views are bound (bindViews ran). */
    @JvmField
    var viewsReady = false

    /** Saves the page's answered state with the page. */
    val stateKeeper = StateKeeper()

    inner class StateKeeper {
        fun save(outState: Bundle) {
            outState.putBoolean(KEY_CAN_PROCEED, canProceed)
        }
    }

    /** Set when a page restores its views from saved state. */
    @JvmField
    var restored = false

    open fun getLayoutId(): Int = layoutId()

    open fun layoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun bindViews() {}

    open fun onSaveState(outState: Bundle) {}

    open fun restoreState(savedState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViews()
        setupViews()
        bindViews()
        restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            onSaveState(outState)
        }
    }

    /** The page's choice changed: it counts as answered. */
    open fun updateSelection() {
        canProceed = true
        refreshStats()
    }

    /** Has the guide show whether its current page may go on. */
    fun refreshStats() {
        val host = activity as? NewUserGuideActivity2 ?: return
        host.updateNextButton(host.currentPage)
    }

    /** The page's question was answered: the guide may go on. */
    fun onAnswered() {
        updateSelection()
    }

    /** The page's choice changed: the guide may go on once it is bound to an answer (isBound). */
    fun selectionChanged() {
        canProceed = isBound
        refreshStats()
    }

    /** Shows the guide's next button for this page again (the page came back). */
    fun refreshPage() {
        refreshStats()
    }

    companion object {
        const val KEY_CAN_PROCEED = "guide_can_proceed"
    }
}
