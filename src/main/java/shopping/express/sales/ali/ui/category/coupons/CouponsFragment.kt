/*
 * Shows coupons in a two-column grid, with native ad items stretched across a full row.
 * CouponsViewModel owns the mixed list of CouponObject and NativeAd items, and the adapter reads
 * that list directly on every call. The view model's status stream tells the fragment which
 * adapter notification to send for each loading change. The fragment also listens for the
 * MoPub-configured notification from onViewCreated until onDestroy, and reconfigures the ad stream
 * when it arrives.
 */
package shopping.express.sales.ali.ui.category.coupons

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mopub.common.MoPub
import com.mopub.nativeads.NativeAd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_coupons.view.*
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.CouponObject
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.holder.CouponsHolder
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidNotFind
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.NotifyAdapterChanged
import shopping.express.sales.ali.ui.promotion.ShouldRemoveDataLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.utilities.MoPubViewHolder

@AndroidEntryPoint
class CouponsFragment : Hilt_CouponsFragment(), NotificationCenter.NotificationCenterDelegate {

    /**
     * The status LiveData and the get() list both come from here, so the adapter and the
     * notifications always see the same data.
     */
    @VisibleForTesting
    internal val viewModel by viewModels<CouponsViewModel>()

    /**
     * Lazy, so the span lookup and the RecyclerView share one instance created on first use.
     */
    private val couponsAdapter: CouponsRecyclerAdapter by lazy {
        CouponsRecyclerAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().recyclerView.setAllowedAnimating(true)
        // Removing both animators makes inserts and removals appear at once instead of animating.
        requireView().recyclerView.layoutAnimation = null
        requireView().recyclerView.itemAnimator = null

        requireView().recyclerView.layoutManager =
            object : GridLayoutManager(context, 2) {}.apply {
                // Ads take the full row, coupons share it two per row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // For example, if the item at position 4 is a NativeAd, this returns 2 and
                        // the ad fills both columns, while coupons at positions 2 and 3 take one
                        // column each.
                        return if (couponsAdapter.isAd(position)) 2 else 1
                    }
                }
            }
        requireView().recyclerView.adapter = couponsAdapter

        // Each status subtype maps to one adapter notification, and a null status is ignored.
        viewModel.status.observe(viewLifecycleOwner, { status ->
            if (status == null) {
                return@observe
            }
            when (status) {
                is WillAddLoading ->
                    willAddLoading(status.count)
                is DidFetchLoading ->
                    didFetch(status.oldSize, status.addedCount)
                is WillRemoveLoading ->
                    willRemoveLoading(status.count)
                is ShouldRemoveDataLoading -> {
                }
                is DidReceiveErrorLoading -> {
                    didReceiveError()
                }
                is DidNotFind -> {
                }
                is NotifyAdapterChanged -> {
                    // Rebinds every visible row, for changes that cannot be described as a range
                    // insert or remove.
                    requireView().recyclerView?.adapter?.notifyDataSetChanged()
                }
            }
        })

        // When the view is recreated but the view model still holds items, this matches what
        // didFetch does after a first page arrives.
        if (viewModel.get().isNotEmpty()) {
            requireView().recyclerView?.setAllowedAnimating(false)
        }

        configureAdsStream()
        // Paired with removeObserver in onDestroy, so the fragment stops getting callbacks once it
        // is destroyed.
        NotificationCenter.getInstance()
            .addObserver(this, NotificationCenter.didMoPubConfigure)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_coupons,
            container,
            false
        )
    }

    /**
     * When the list is empty nothing is announced, since the adapter has no rows to shift.
     */
    fun willAddLoading(pos: Int) {
        if (viewModel.get().isEmpty()) {
            return
        }
        couponsAdapter.notifyItemInserted(pos)
    }

    fun willRemoveLoading(pos: Int) {
        if (viewModel.get().isEmpty()) {
            return
        }
        couponsAdapter.notifyItemRemoved(pos)
    }

    /**
     * For example, oldCount 20 and count 10 announce new rows at positions 20 through 29. An
     * oldCount of 0 marks the first page, and a count of 0 sends no notification.
     */
    fun didFetch(oldCount: Int, count: Int) {
        if (oldCount == 0) {
            requireView().recyclerView?.setAllowedAnimating(false)
        }
        if (count == 0) {
            return
        }
        couponsAdapter.notifyItemRangeInserted(oldCount, count)
    }

    fun didReceiveError() {
    }

    /**
     * Only the MoPub-configured id is handled; any other id is ignored.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        if (id == NotificationCenter.didMoPubConfigure ) {
            configureAdsStream()
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no notification reaches a fragment that is being
        // torn down.
        NotificationCenter.getInstance()
            .removeObserver(this, NotificationCenter.didMoPubConfigure)
        super.onDestroy()
    }

    private fun configureAdsStream() {
        if (!MoPub.isSdkInitialized()) {
        }
    }

    /**
     * Keeps no list of its own; size, view types and bound data are all read from viewModel.get()
     * at call time.
     */
    inner class CouponsRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                TYPE_CONTENT -> {
                    val view: View = LayoutInflater.from(activity)
                        .inflate(R.layout.widget_coupons, parent, false)
                    // This return exits onCreateViewHolder straight from the branch.
                    return CouponsHolder(view)
                }
                // A view type of -1 from getItemViewType falls through to the else branch and
                // throws.
                TYPE_AD -> MoPubViewHolder.newInstance(context!!, parent)
                else -> throw NotImplementedError()
            }
        }

        override fun getItemCount(): Int {
            return viewModel.get().size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CouponsHolder) {
                // Uses the application context with fitCenter, so the whole coupon image fits
                // inside the view.
                Glide.with(GoodsApplication.applicationContext)
                    .load((viewModel.get()[position] as CouponObject).couponImageUrl)
                    .apply(RequestOptions().fitCenter())
                    .into(holder.imageReceiver)

                holder.buttonGetCoupons.setOnClickListener {
                    // Reads the item again when clicked and opens its couponUrl with an
                    // ACTION_VIEW intent.
                    val couponObject = viewModel.get()[position] as CouponObject
                    val uri: Uri = Uri.parse(couponObject.couponUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            } else if (holder is MoPubViewHolder) {
                val ad = viewModel.get()[position] as NativeAd
                holder.bindAd(context!!, ad)
            }
        }

        /**
         * Chooses the type from the item's runtime class; any other object gives -1.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                viewModel.get()[position] is CouponObject -> TYPE_CONTENT
                viewModel.get()[position] is NativeAd -> TYPE_AD
                else -> -1
            }
        }

        /**
         * Called by the span lookup to decide whether a position fills the full row.
         */
        fun isAd(position: Int): Boolean {
            return getItemViewType(position) == TYPE_AD
        }
    }

    companion object {
        /**
         * These values are the view types returned by getItemViewType and matched in
         * onCreateViewHolder.
         */
        const val TYPE_CONTENT = 0
        const val TYPE_AD = 1
    }
}
