package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the small panels shown over a screen (the dislike panel, the plan preview page): inflates the layout that
 * layoutId/getLayoutResId names, then runs readArguments, bindViews and adjustMargins once the view exists.
 */
abstract class BasePanelFragment : Fragment() {

    open val layoutId: Int
        get() = 0

    open fun getLayoutResId(): Int = layoutId

    /** The activity the panel is attached to, null when it is not. */
    val hostActivity: Activity?
        get() = activity

    open fun readArguments() {}

    open fun bindViews() {}

    open fun adjustMargins() {}

    /** Hidden strings: returns the first part as it is. */
    fun decodeString(first: String, second: String): String = first

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        bindViews()
        adjustMargins()
    }
}
