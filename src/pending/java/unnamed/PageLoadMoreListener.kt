/*
 * When the adapter asks for more items, runs loadPage for the reporter's current pageIndex on a
 * background thread via doAsync; both type branches do the same.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import org.jetbrains.anko.doAsync

class PageLoadMoreListener(val pr: PageReporter, val type: Int) : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        when (type) {
            0 -> pr.doAsync {
                loadPage(pr, pr.params.pageIndex)
            }
            else -> pr.doAsync {
                loadPage(pr, pr.params.pageIndex)
            }
        }
    }
}
