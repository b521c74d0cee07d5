/*
 * Starts paged loading while a RecyclerView scrolls. onScrolled finds the last visible adapter
 * position from whichever layout manager the listener was built with. When that position plus a
 * threshold passes the item count, it asks the delegate for the next page. The delegate supplies
 * the loading state and the current page number. The listener never marks loading itself, so the
 * delegate must report isLoading true until the page arrives, or onLoadMore fires again on every
 * scroll event past the threshold.
 */
package shopping.express.sales.ali.views

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class EndlessRecyclerScrollListener : RecyclerView.OnScrollListener {
    /**
     * Measured in items; the grid constructors multiply it by spanCount so it counts rows, e.g. 3
     * spans give 15 items.
     */
    private var visibleThreshold = 5
    private val mLayoutManager: RecyclerView.LayoutManager
    private val delegate: EndlessnessScrollDelegate

    /**
     * GridLayoutManager extends LinearLayoutManager, so this reuses the linear constructor and
     * then scales the threshold by the span count.
     */
    constructor(layoutManager: GridLayoutManager, delegate: EndlessnessScrollDelegate) : this(
        layoutManager as LinearLayoutManager,
        delegate
    ) {
        visibleThreshold = visibleThreshold * layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager, delegate: EndlessnessScrollDelegate) : super() {
        mLayoutManager = layoutManager
        visibleThreshold = visibleThreshold * layoutManager.spanCount
        this.delegate = delegate
    }

    constructor(layoutManager: LinearLayoutManager, delegate: EndlessnessScrollDelegate) : super() {
        mLayoutManager = layoutManager
        this.delegate = delegate
    }

    /**
     * Returns the largest per-span position; an empty array returns 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0
        if (mLayoutManager is StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate a fresh array with one entry per span.
            val lastVisibleItemPositions =
                mLayoutManager.findLastVisibleItemPositions(
                    null
                )
             lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
        }

        // Example with a linear list of 20 items and threshold 5: last visible 15 gives 20 > 20,
        // false; at 16, 21 > 20 calls onLoadMore(page + 1, 20). For any other layout manager type
        // the position stays 0, so a load fires only while the item count is below the threshold.
        if (!delegate.isLoading() && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            delegate.onLoadMore(delegate.currentPageNumber() + 1, totalItemCount)
        }
    }
}
