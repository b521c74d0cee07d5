/*
 * Shows a one-column vertical list of hot products for a single category, backed by HotViewModel.
 * The category travels as an int in the fragment arguments, written by newInstance, resolved in
 * onCreate and passed to the view model in onViewCreated. The view model's status stream then
 * drives adapter notifications for loading rows, fetched pages, removals and full refreshes. The
 * status subscription lasts from onViewCreated to onDestroyView. The NotificationCenter observer
 * is removed in onDestroy.
 */
package shopping.express.sales.ali.ui.hot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.mopub.common.MoPub
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_hot_products.view.*
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.adapter.HotProductsAdapter
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidNotFind
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.NotifyAdapterChanged
import shopping.express.sales.ali.ui.promotion.ShouldRemoveDataLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.utilities.ApplicationExecutors

/**
 * Hilt injects the view model and implements NotificationCenterDelegate so it can react to the
 * didMoPubConfigure notification.
 */
@AndroidEntryPoint
class HotProductsFragment : Hilt_HotProductsFragment(),
    NotificationCenter.NotificationCenterDelegate {

    private val viewModel: HotViewModel by viewModels()

    private lateinit var mAdapter: HotProductsAdapter

    private val disposable: CompositeDisposable = CompositeDisposable()

    private var productCategories: ProductCategories = ProductCategories.AutomobilesAndMotorcycles

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment was built without arguments, and getInt falls
        // back to 0 if the key is absent.
        val category = requireArguments().getInt(PARAM_CATEGORY)

        // first throws NoSuchElementException when no ProductCategories entry has this value, so
        // an unknown int fails here instead of silently showing the default category.
        productCategories = ProductCategories.values().first { it.value == category }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setCategory(productCategories)

        // All list setup, including the status subscription, happens only when a context exists
        // and the host is an AppCompatActivity; otherwise mAdapter stays uninitialized and no
        // adapter is attached.
        context?.let { c ->
            (activity as? AppCompatActivity)?.let { activity ->
                val itemAnimator = DefaultItemAnimator()
                // With change animations off, notifyItemChanged rebinds rows in place rather than
                // cross-fading between old and new views.
                itemAnimator.supportsChangeAnimations = false

                requireView().recyclerView.itemAnimator = itemAnimator

                requireView().recyclerView.layoutManager =
                    GridLayoutManager(c, 1, GridLayoutManager.VERTICAL, false)
                requireView().progressBar.setAllowedAnimating(true)

                mAdapter = HotProductsAdapter(
                    activity,
                    viewModel,
                    requireView().recyclerView,
                    requireView().progressBar
                )
                requireView().recyclerView.setHasFixedSize(false)

                // Both schedulers are immediate, so each status is handled synchronously on
                // whatever thread the view model emits it.
                disposable += viewModel.status
                    .observeOn(ApplicationExecutors.immediateScheduler)
                    .subscribeOn(ApplicationExecutors.immediateScheduler)
                    .subscribe(
                        { status ->
                            status ?: return@subscribe

                            when (status) {
                                is WillAddLoading -> {
                                    willAddLoading(status.count)
                                }
                                is DidFetchLoading -> {
                                    didFetch(status.oldSize, status.addedCount)
                                }
                                is WillRemoveLoading -> {
                                    willRemoveLoading(status.count)
                                }
                                is ShouldRemoveDataLoading -> {
                                }
                                is DidNotFind -> {
                                }
                                is DidReceiveErrorLoading -> {
                                    didReceiveError()
                                }
                                is NotifyAdapterChanged -> {
                                    requireView().recyclerView?.adapter?.notifyDataSetChanged()
                                }
                            }
                        },
                        {
                            // Stream errors are ignored
                        }
                    )

                // The view model outlives the view, so after the view is recreated it may already
                // hold items; the spinner is hidden then because no first-page fetch will arrive
                // to stop it.
                if (viewModel.get().isNotEmpty()) {
                    requireView().progressBar.visibility = View.GONE
                }

                // The adapter is attached only after the subscription exists, so no status emitted
                // during binding is missed.
                requireView().recyclerView.adapter = mAdapter

                configureAdsStream()

                NotificationCenter.getInstance()
                    .addObserver(this, NotificationCenter.didMoPubConfigure)
            }
        }
    }


    override fun onDestroy() {
        NotificationCenter.getInstance()
            .removeObserver(this@HotProductsFragment, NotificationCenter.didMoPubConfigure)
        super.onDestroy()
    }

    /**
     * Rebuilds the ad stream once the MoPub configuration notification arrives; every other id is
     * ignored.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        // Check if the correct notification happened
        if (id == NotificationCenter.didMoPubConfigure) {
            configureAdsStream()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear rather than dispose keeps the CompositeDisposable usable, so the next
        // onViewCreated can add a fresh subscription to it.
        disposable.clear()
    }

    private fun configureAdsStream() {
        if (!MoPub.isSdkInitialized()) {
        }
    }

    /**
     * pos is the adapter position of the loading row; no notification is sent while the view model
     * holds no items.
     */
    private fun willAddLoading(pos: Int) {
        if (viewModel.get().isEmpty()) {
            return
        }
        mAdapter.notifyItemInserted(pos)
    }

    /**
     * Mirrors willAddLoading: the loading row at pos is removed only when the view model has
     * items.
     */
    private fun willRemoveLoading(pos: Int) {
        if (viewModel.get().isEmpty()) {
            return
        }
        mAdapter.notifyItemRemoved(pos)
    }

    private fun didReceiveError() {
    }

    /**
     * oldCount is the size before the fetch and count the number appended; for example oldCount 20
     * and count 10 notify positions 20 to 29, while oldCount 0 marks the first page and stops the
     * spinner animation.
     */
    private fun didFetch(oldCount: Int, count: Int) {
        if (oldCount == 0) {
            requireView().progressBar?.setAllowedAnimating(false)
        }
        if (count == 0) {
            return
        }
        mAdapter.notifyItemRangeInserted(oldCount, count)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_hot_products,
        container,
        false
    )

    companion object {

        private const val PARAM_CATEGORY = ":param:category"

        // Stores the category's int value, which onCreate maps back to the enum with first.
        fun newInstance(productCategories: ProductCategories) =
            HotProductsFragment().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_CATEGORY, productCategories.value)
                }
            }
    }
}
