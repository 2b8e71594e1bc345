/*
 * Answers a load-more request by running a LoadMoreTask for the host through Anko's doAsync, with
 * no exception handler passed.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import org.jetbrains.anko.doAsync

class LoadMoreListener2(@JvmField val host: LoadMoreHost, @JvmField val kind: Int) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        when (kind) {
            0 -> host.doAsync(null, LoadMoreTask(host, 0))
            else -> host.doAsync(null, LoadMoreTask(host, 0))
        }
    }
}
