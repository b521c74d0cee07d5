package shopping.express.sales.ali.views

/**
 * What EndlessRecyclerScrollListener asks of the screen whose list grows page by page.
 */
interface EndlessnessScrollDelegate {
    /**
     * Asks for [page]; [totalItemsCount] is the list's item count at that moment.
     */
    fun onLoadMore(page: Int, totalItemsCount: Int)

    /**
     * True while a page is being fetched, so no further page is asked for.
     */
    fun isLoading(): Boolean

    /**
     * The page last asked for; the next one is this plus one.
     */
    fun currentPageNumber(): Int
}
