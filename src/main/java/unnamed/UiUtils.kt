package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Screen and coroutine helpers of the exercise info page. */
object UiUtils {
    /** Runs the block in a scope of its own under the fragment's lifecycle; cancelling the returned scope stops it. */
    @JvmStatic
    fun launchWhenAlive(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): CoroutineScope {
        val parent = fragment.lifecycleScope.coroutineContext
        val scope = CoroutineScope(parent + SupervisorJob(parent[kotlinx.coroutines.Job]))
        scope.launch(block = block)
        return scope
    }

    @JvmStatic
    fun isLargeScreen(context: Context): Boolean = AdConfig2.isLargeScreen(context)

    @JvmStatic
    fun isLandscape(context: Context): Boolean = AdConfig2.isLandscape(context)

    /** Split-screen (multi-window) mode: the app runs full screen here. */
    @JvmStatic
    fun isSplitMode(): Boolean = false

    @JvmStatic
    fun getSideMargin(context: Context): Int = AdConfig2.getSideMargin(context)
}
