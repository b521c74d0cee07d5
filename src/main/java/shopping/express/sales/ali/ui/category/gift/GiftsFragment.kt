/*
 * Shows a two-column grid of gift items and native ads held by GiftsViewModel, and loads more
 * pages as the user scrolls. The fragment subscribes to the view model's status stream and turns
 * each loading event into an adapter notification. Because the adapter reads the view model's list
 * directly, each notification must match that list's current size. EndlessRecyclerScrollListener
 * drives paging through onLoadMore, currentPageNumber and isLoading, all of which delegate to the
 * view model. The status subscription and the NotificationCenter observer are set up in
 * onViewCreated and released in onDestroyView.
 */
package shopping.express.sales.ali.ui.category.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AdmitPayloadObject
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.holder.GiftCell
import shopping.express.sales.ali.ui.promotion.ClearData
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidNotFind
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.NotifyAdapterChanged
import shopping.express.sales.ali.ui.promotion.SerializedLoading
import shopping.express.sales.ali.ui.promotion.ShouldRemoveDataLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.ui.widget.RisingImageView
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.utilities.ApplicationExecutors
import shopping.express.sales.ali.utilities.MoPubViewHolder
import shopping.express.sales.ali.views.EndlessRecyclerScrollListener
import shopping.express.sales.ali.views.EndlessnessScrollDelegate

@AndroidEntryPoint
class GiftsFragment : Hilt_GiftsFragment(), EndlessnessScrollDelegate,
        NotificationCenter.NotificationCenterDelegate {
    private lateinit var mEndlessGridScrollListener: EndlessRecyclerScrollListener

    private val dataAdapter by lazy { GiftsRecyclerAdapter() }

    private val viewModel: GiftsViewModel by viewModels()
    private val disposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RisingImageView>(R.id.progressBar).setAllowedAnimating(true)
        val mItemAnimator = DefaultItemAnimator()
        // With change animations off, DefaultItemAnimator rebinds a changed item in place instead
        // of cross-fading between an old and a new holder.
        mItemAnimator.supportsChangeAnimations = false
        view.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = mItemAnimator
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutAnimation = null

        // Each status subtype maps to at most one adapter call. ShouldRemoveDataLoading,
        // DidNotFind and ClearData are received but cause no action, and null events are dropped
        // by the guard.
        disposable += viewModel
                .status
                .observeOn(ApplicationExecutors.immediateScheduler)
                .subscribeOn(ApplicationExecutors.immediateScheduler)
                .subscribe(
                        Consumer<SerializedLoading> {
                            it ?: return@Consumer
                            if (it is WillAddLoading) {
                                willAddLoading(it.count)
                            } else if (it is DidFetchLoading) {
                                didFetch(it.oldSize, it.addedCount)
                            } else if (it is WillRemoveLoading) {
                                willRemoveLoading(it.count)
                            } else if (it is ShouldRemoveDataLoading || it is DidNotFind) {

                            } else if (it is DidReceiveErrorLoading) {
                                didReceiveError()
                            } else if (it is NotifyAdapterChanged) {
                                requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
                            } else if (it is ClearData) {

                            }
                        },
                        {

                        }
                )

        // When the view model already holds items as this view is created, the full-screen
        // progress bar is hidden at once.
        if (!viewModel.get().isEmpty()) {
            requireView().findViewById<RisingImageView>(R.id.progressBar).visibility = View.GONE
        }

        val gridLayoutManager = object : GridLayoutManager(context, 2) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return true
            }
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = dataAdapter

        // The grid has 2 spans. A loading row takes both spans. An ad takes 2 in portrait and 1 in
        // landscape, and a gift takes 1. For example, in portrait an ad at position 5 returns 2
        // and fills a row alone. If the host is not an AppCompatActivity, every row returns 2.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val ctx = activity as? AppCompatActivity
                return if (ctx != null) if (dataAdapter.isAd(position)) {
                    if (AndroidUtilities.isPortrait(ctx)) 2
                    else {
                        1
                    }
                } else if (dataAdapter.getItemViewType(position) == TYPE_LOADING_INDICATOR) 2 else 1 else 2
            }
        }
        // The fragment is the delegate, so the listener asks isLoading and currentPageNumber
        // before it calls onLoadMore with the next page.
        mEndlessGridScrollListener = EndlessRecyclerScrollListener(gridLayoutManager, this)

        view.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(mEndlessGridScrollListener)

        // Registration here is paired with removeObserver in onDestroyView, so the singleton
        // center does not keep calling this fragment after its view is gone.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didMoPubConfigure)
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {
        if (id == NotificationCenter.didMoPubConfigure) {

        }
    }

    /**
     * The requested page is stored before fetching, and currentPageNumber reads it back.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        viewModel.pageNumber = page
        viewModel.fetchPage()
    }

    override fun currentPageNumber(): Int {
        return viewModel.pageNumber
    }

    override fun isLoading(): Boolean {
        return viewModel.isLoading
    }

    /**
     * This notification matches getItemCount, which adds the loading row only when the list is
     * non-empty. With 20 items, loading makes the count 21, and a row is inserted at position 20.
     * When the list is empty, no row is counted, so nothing is notified.
     */
    private fun willAddLoading(pos: Int) {
        if (viewModel.get().isEmpty()) return
        dataAdapter.notifyItemInserted(pos)
    }

    private fun willRemoveLoading(pos: Int) {
        if (viewModel.get().isEmpty()) return
        dataAdapter.notifyItemRemoved(pos)
    }

    /**
     * An oldCount of 0 means the first page arrived, so the progress animation stops. New items
     * are inserted starting at oldCount. For example, oldCount 20 and count 10 insert positions 20
     * to 29, and a count of 0 inserts nothing.
     */
    fun didFetch(oldCount: Int, count: Int) {
        if (oldCount == 0) {
            requireView().findViewById<RisingImageView>(R.id.progressBar)?.setAllowedAnimating(false)
        }
        if (count == 0) return
        dataAdapter.notifyItemRangeInserted(oldCount, count)
    }

    override fun onDestroyView() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didMoPubConfigure)
        // clear disposes the current subscriptions but leaves the composite usable, so the next
        // onViewCreated can add to it again.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gifts, container, false)
    }

    fun didReceiveError() {

    }

    /**
     * The adapter keeps no copy of its own. Every count, type and bind reads viewModel.get() at
     * call time.
     */
    inner class GiftsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_CONTENT -> {
                    val view = LayoutInflater.from(context)
                            .inflate(R.layout.widget_gift_card, parent, false)
                    GiftCell(view)
                }
                TYPE_LOADING_INDICATOR -> {

                    val loadingIndicator = LayoutInflater.from(context)
                            .inflate(R.layout.widget_loading_holder, parent, false)
                    object : RecyclerView.ViewHolder(loadingIndicator) {}
                }
                TYPE_AD -> {
                    MoPubViewHolder.newInstance(context!!, parent)
                }
                else -> {
                    // An unknown view type throws NotImplementedError. This includes the -1 that
                    // getItemViewType returns for an unrecognised item.
                    TODO("item id $viewType")
                }
            }
        }

        override fun getItemCount(): Int {
            // The extra 1 is the loading row shown below the items. With 20 items while loading,
            // the count is 21. With an empty list, the count is 0, because the progress bar covers
            // the first load.
            return viewModel.get().size + if (viewModel.isLoading && !viewModel.get().isEmpty()) 1 else 0
        }

        override fun onBindViewHolder(cell: RecyclerView.ViewHolder, position: Int) {
            when (cell) {
                is GiftCell -> {
                    val item = viewModel.get()[position] as AdmitPayloadObject
                    // When the host is not an AppCompatActivity, binding is skipped for this cell.
                    val ctx = activity as? AppCompatActivity ?: return
                    cell.bind(
                            ctx, item
                    )
                }
                is MoPubViewHolder -> {
                    val ad = viewModel.get()[position] as NativeAd
                    cell.bindAd(context!!, ad)
                }
            }
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            if (holder is GiftCell) {
                // Clearing the cell's subscriptions on recycle stops work started in bind from
                // updating a holder that is reused for another position.
                holder.disposable.clear()
            }
        }

        fun isAd(position: Int): Boolean {
            return getItemViewType(position) == TYPE_AD
        }

        override fun getItemViewType(position: Int): Int {
            // The loading test runs first because the position equal to the list size has no list
            // entry to index. Positions below the size are typed by the class of their element.
            return if (viewModel.isLoading && viewModel.get().size == position) TYPE_LOADING_INDICATOR
            else if (viewModel.get()[position] is AdmitPayloadObject) TYPE_CONTENT
            else if (viewModel.get()[position] is NativeAd) TYPE_AD
            else -1
        }
    }

    /**
     * These view types are shared by the adapter and the span lookup, so a new type must be
     * handled in both places.
     */
    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_LOADING_INDICATOR = 1
        const val TYPE_AD = 2
    }
}
