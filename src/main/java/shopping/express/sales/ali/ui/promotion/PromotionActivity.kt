/*
 * Shows a paged, searchable list of promotion products for one category, mixed with native ad
 * slots and interstitial ads. onCreate reads the category from the intent and loads the stored
 * filter off the main thread. Only once the filter arrives does setup run, wiring the view model,
 * the two-column RecyclerView, the endless-scroll listener and the NotificationCenter observers.
 * The view model reports loading progress through its status stream, which the activity turns into
 * adapter range notifications and progress-bar visibility. Sort, filter and ad-SDK notifications
 * feed back into the view model or the ad setup, and a handler runnable rebuilds and requests the
 * native ad every 30 seconds until onDestroy.
 */
package shopping.express.sales.ali.ui.promotion

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.mopub.common.MoPub
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.nativeads.AppLovinNativeRenderer
import com.mopub.nativeads.GooglePlayServicesAdRenderer
import com.mopub.nativeads.MediaViewBinder
import com.mopub.nativeads.MintegralAdRenderer
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.PromotionProductsSortCriteria
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.NotFoundCategoryActivity
import shopping.express.sales.ali.utilities.AdsSession
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.views.EndlessRecyclerScrollListener
import shopping.express.sales.ali.views.EndlessnessScrollDelegate

/**
 * This activity shows the promotion products to the user.
 */
@AndroidEntryPoint
class PromotionActivity : Hilt_PromotionActivity(), PromotionAdapterDelegate,
        EndlessnessScrollDelegate,
        NotificationCenter.NotificationCenterDelegate,
        SearchView.OnQueryTextListener {


    companion object {
        /**
         * Intent extra key under which the caller must put a serializable ProductCategories;
         * onCreate casts it without a null check, so a missing extra throws.
         */
        const val ParameterCategory = ":was:sent:category"
        /**
         * Only results coming back with this request code reach the interstitial counter in
         * onActivityResult.
         */
        const val ACTIVITY_REQUEST_CODE = 1024
    }

    /**
     * The adapter for displaying the products
     */
    private lateinit var adapter: PromotionAdapter

    /**
     * The grid layout manager for controlling the dimensions of the items.
     */
    private lateinit var mGridLayoutManager: GridLayoutManager

    /**
     * The object to detect if the user wants to get more products
     */
    private lateinit var mEndlessGridScrollListener: EndlessRecyclerScrollListener

    /**
     * The filter criteria
     */
    lateinit var mFilterObject: FilterObject

    /**
     * The sort criteria set by the user.
     */
    private var sortCriteria: PromotionProductsSortCriteria? = null

    /**
     * Set once in onCreate from the intent and never cleared; search clears the view model's
     * category, not this field, so an empty query can restore it.
     */
    private lateinit var category: ProductCategories

    /**
     * This subscription will unsubscribe on activity destroy.
     */
    private val disposable = CompositeDisposable()

    /**
     * Current native ad loader; loadNative destroys and replaces it on each call, and it stays
     * null while the ad SDK is not initialized.
     */
    private var nativeAd: MoPubNative? = null

    /**
     * Set to true in setup and not changed here; the adapter can read it through isGridMode.
     */
    private var gridMode = false

    /**
     * Interstitial considered after returning from a details screen; after it is shown, a freshly
     * loading instance replaces it.
     */
    private var moPubInterstitial: MoPubInterstitial? = null
    /**
     * Interstitial shown on Back or Up; its dismiss listener finishes the activity, so leaving
     * waits until the ad is closed.
     */
    private var backwardMoPubInterstitial: MoPubInterstitial? = null

    /**
     * The view model for this activity
     */
    private val viewModel: PromotionViewModel by viewModels()

    /**
     * Query last passed to the view model: the translated text, the raw text if translation fails,
     * or null for an empty search.
     */
    private var mQuery: String? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Periodic native ad refresh posted on the application handler. Each run rebuilds the loader,
     * requests an ad and re-posts itself 30 seconds later, so it keeps repeating until onDestroy
     * removes it.
     */
    private val mReloadRunnable = object : Runnable {
        override fun run() {
            // A run can already be queued while the activity is going away; this stops it from
            // creating an ad loader for a finishing activity.
            if (isFinishing || isDestroyed) {
                return
            }
            loadNative()
            nativeAd?.makeRequest(RequestParameters.Builder().build())
            GoodsApplication.getApplicationHandler().postDelayed(this, TimeUnit.SECONDS.toMillis(30))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(4444)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion)
        title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        category = intent.getSerializableExtra(ParameterCategory) as ProductCategories
        // The filter is read on the io scheduler and delivered on the main thread. Because setup
        // runs only in these callbacks, mFilterObject is always set before the view model, adapter
        // and listeners exist.
        val disposable = initFilterObject().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    mFilterObject = it
                    setup()
                }, {
                    // An unreadable filter store leaves the default filter, so the list still loads.
                    mFilterObject = FilterObject(getCategory())
                    setup()
                })

        // Adding the subscription to the composite lets onDestroy drop it if the filter load is
        // still pending.
        this.disposable.plusAssign(disposable)
    }

    /**
     * Handles DidFetchLoading. Adapter positions are shifted by one from the data list, as in
     * shouldRemove; with 20 existing products and 10 added, positions 21 to 30 are notified as
     * inserted.
     */
    fun didFetch(sizeBeforeAddition: Int, addedCount: Int) {
        // The first page hides the full-screen indicator even when it comes back empty.
        if (sizeBeforeAddition == 0) {
            findViewById<ProgressBar>(R.id.firstIndicator)?.visibility = View.GONE
        }
        if (addedCount == 0) {
            return
        }
        adapter.notifyItemRangeInserted(1 + sizeBeforeAddition, addedCount)
    }

    /**
     * Handles DidNotFind by replacing this screen with NotFoundCategoryActivity, so Back from
     * there does not return here.
     */
    fun didNotFind() {
        val intent = Intent(this, NotFoundCategoryActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Builds the list UI once the filter is known. The view model is initialized before its status
     * stream is subscribed and before the adapter is created, because the adapter pulls its data
     * through getData.
     */
    private fun setup() {
        findViewById<SearchView>(R.id.searchView).apply {
            setOnQueryTextListener(this@PromotionActivity)
            queryHint = getString(R.string.Hint_Search).toUpperCase()
        }

        viewModel.initialize(category, sortCriteria, mFilterObject)

        // Maps each status event to a UI update; errors on the stream are swallowed by the empty
        // handler, and the subscription is released in onDestroy.
        viewModel.status.subscribe({
            when (it) {
                is WillAddLoading -> {
                    willAddLoading()
                }
                is DidFetchLoading -> {
                    didFetch(it.oldSize, it.addedCount)
                }
                is WillRemoveLoading -> {
                    willRemoveLoading()
                }
                is ShouldRemoveDataLoading -> {
                    shouldRemove(it.count)
                }
                is DidNotFind -> {
                    didNotFind()
                }
                is DidReceiveErrorLoading -> {
                    didReceiveError()
                }
                is NotifyAdapterChanged -> {
                    // Inside apply, adapter is the RecyclerView's own adapter, which is still null
                    // before it is attached further down, hence the safe call.
                    findViewById<RecyclerView>(R.id.recyclerView)?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }, {}).addTo(disposable)

        // If the view model already holds products, no loading cycle will hide the first-page
        // indicator, so it is hidden here.
        if (viewModel.get().isNotEmpty()) {
            findViewById<ProgressBar>(R.id.firstIndicator)?.apply {
                visibility = View.GONE
            }
        }

        adapter = PromotionAdapter(this, this, findViewById<RecyclerView>(R.id.recyclerView))

        val animator = DefaultItemAnimator()
        // With change animations off, item change notifications redraw in place instead of
        // cross-fading.
        animator.supportsChangeAnimations = false

        mGridLayoutManager = GridLayoutManager(this, 2)
        mLinearLayoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        // Span sizes out of two columns: ads take the full row in portrait and one column in
        // landscape, content items take one column, and every other item type takes both.
        mGridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.isAd(position)) {
                    if (AndroidUtilities.isPortrait(this@PromotionActivity)) 2 else 1
                } else {
                    // Only content items share a row; everything else spans the full width
                    if (adapter.getItemViewType(position) != PromotionAdapter.ItemTypeContent) 2 else 1
                }
            }
        })

        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view that is being removed can report NO_POSITION, so that value is checked
                // before it reaches isAd.
                val index = parent.getChildAdapterPosition(view)
                val isAd = index != RecyclerView.NO_POSITION && adapter.isAd(index)

                // Only ad items get extra space: 24dp above and below.
                if (isAd) {
                    outRect.top = AndroidUtilities.dp(24)
                    outRect.bottom = AndroidUtilities.dp(24)
                }
            }
        })

        gridMode = true
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mGridLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = animator
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val width = resources.displayMetrics.widthPixels

        findViewById<ProgressBar>(R.id.firstIndicator)?.apply {
            // The first-page indicator is one third of the screen width, e.g. 360 px on a 1080 px
            // wide screen.
            layoutParams.width = width / 3
        }

        // The listener is built on the grid layout manager with this activity as its delegate;
        // onLoadMore below moves the view model to the requested page.
        mEndlessGridScrollListener = EndlessRecyclerScrollListener(mGridLayoutManager, this)

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(mEndlessGridScrollListener)

        // Each of the three ids registered here is removed again in onDestroy.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didSortCriteriaWasChanged)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didFilterChange)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didMoPubConfigure)
        // Interstitials are set up only when the SDK is ready; otherwise the didMoPubConfigure
        // notification calls configureAdsStream later, and the 30-second runnable retries the
        // native ad.
        configureAdsStream()
        loadNative()
        nativeAd?.makeRequest(RequestParameters.Builder().build())
        // Starts the periodic native ad refresh; the first repeat comes 30 seconds after this
        // initial request.
        GoodsApplication.getApplicationHandler().postDelayed(mReloadRunnable, TimeUnit.SECONDS.toMillis(30))
    }


    /**
     * Creates both interstitials and starts loading them. It returns early until the SDK reports
     * initialized, and can be called again by the didMoPubConfigure notification.
     */
    private fun configureAdsStream() {
        if (!MoPub.isSdkInitialized()) {
            return
        }
        moPubInterstitial = MoPubInterstitial(this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID").apply {
            load()
        }

        backwardMoPubInterstitial = MoPubInterstitial(this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID").apply {
            interstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
                // Closing the back interstitial completes the exit that Back or Up started.
                override fun onInterstitialDismissed(p0: MoPubInterstitial?) {
                    finish()
                }

                override fun onInterstitialShown(p0: MoPubInterstitial?) {

                }

                override fun onInterstitialClicked(p0: MoPubInterstitial?) {

                }

                override fun onInterstitialLoaded(p0: MoPubInterstitial?) {

                }

                override fun onInterstitialFailed(p0: MoPubInterstitial?, p1: MoPubErrorCode?) {

                }
            }
        }

        backwardMoPubInterstitial?.load()

    }

    /**
     * Fetch the next page
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // The page number is set before fetchPage so the request uses the page the scroll listener
        // asked for.
        viewModel.pageNumber = page
        viewModel.fetchPage()
    }

    override fun isLoading(): Boolean {
        return viewModel.isLoading
    }

    override fun currentPageNumber(): Int {
        return viewModel.pageNumber
    }

    override fun isGridMode(): Boolean {
        return gridMode
    }

    override fun getSortCriteria(): PromotionProductsSortCriteria? {
        return sortCriteria
    }

    override fun getCategory(): Int {
        return category.value
    }

    /**
     * A null or empty query restores the activity's category and clears the search. A non-empty
     * query is translated first; the translation, or the raw text if translation errors, is
     * searched with no category. Returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query == null || query.isEmpty()) {
            mQuery = null
            viewModel.category = category
            viewModel.changeQuery(mQuery)
        } else {
            // The try covers exceptions thrown while the request is being built, before any
            // subscription exists, and falls back to the raw text.
            try {
                viewModel.requestTranslation(query).subscribe({
                    mQuery = it
                    viewModel.category = null
                    viewModel.changeQuery(mQuery)

                }, {
                    mQuery = query
                    viewModel.category = null
                    viewModel.changeQuery(mQuery)
                }).addTo(disposable)
            } catch (e: Exception) {
                mQuery = query
                viewModel.category = null
                viewModel.changeQuery(mQuery)
            }
        }
        return true
    }

    /**
     * Typing alone never starts a search; only submitting does.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * Returns the view model's Single for the current category; each caller chooses its own
     * schedulers.
     */
    private fun initFilterObject(): Single<FilterObject> {
        return viewModel.requestFilter(getCategory())
    }

    /**
     * Builds one view binder per renderer, all mapping the same view ids, destroys the previous
     * loader and creates a new one whose loaded ads go straight into the adapter. It only prepares
     * the loader; callers must call makeRequest. If the SDK is not initialized, nativeAd is left
     * unchanged.
     */
    private fun loadNative() {
        if (!MoPub.isSdkInitialized()) {
            return
        }
        val bigLayout = ViewBinder.Builder(R.layout.layout_top_ad).callToActionId(R.id.callToActionView).iconImageId(cam.gadanie.hiromant.R.id.imageReceiver).titleId(R.id.titleLabel).textId(R.id.bodyLabel).privacyInformationIconImageId(R.id.privacyInformationView).build()
        val bigLayoutGoogle = MediaViewBinder.Builder(R.layout.layout_top_ad_google).callToActionId(R.id.callToActionView).iconImageId(cam.gadanie.hiromant.R.id.imageReceiver).titleId(R.id.titleLabel).textId(R.id.bodyLabel).privacyInformationIconImageId(R.id.privacyInformationView).build()
        val bigLayoutMintegral = MintegralAdRenderer.MintegralViewBinder.Builder(R.layout.layout_bottom_ad_mintegral).callToActionId(R.id.callToActionView).iconImageId(cam.gadanie.hiromant.R.id.imageReceiver).titleId(R.id.titleLabel).textId(R.id.bodyLabel).adChoicesId(R.id.privacyInformationView).build()
        // Set up a renderer for a static native ad.
        nativeAd?.destroy()
        val moPubStaticNativeAdRenderer: MoPubAdRenderer<*> = MoPubStaticNativeAdRenderer(bigLayout)
        val googlePlayServicesAdRenderer: MoPubAdRenderer<*> = GooglePlayServicesAdRenderer(bigLayoutGoogle)

        nativeAd = MoPubNative(this, "YOUR_MOPUB_NATIVE_AD_UNIT_ID", object : MoPubNative.MoPubNativeNetworkListener {
            override fun onNativeLoad(p0: NativeAd?) {
                // Each loaded ad replaces the adapter's current native ad.
                adapter.nativeAd = p0
            }

            // A failure starts loadNative again with a new instance; the next reload asks it for an
            // ad.
            override fun onNativeFail(p0: NativeErrorCode?) {
                loadNative()
            }

        })
        nativeAd?.registerAdRenderer(moPubStaticNativeAdRenderer)
        nativeAd?.registerAdRenderer(AppLovinNativeRenderer(bigLayout))
        nativeAd?.registerAdRenderer(googlePlayServicesAdRenderer)
        nativeAd?.registerAdRenderer(MintegralAdRenderer(bigLayoutMintegral))
    }

    /**
     * The adapter reads products straight from the view model's list, so every range notification
     * sent here must match that list's changes.
     */
    override fun getData(): List<Any> {
        return viewModel.get()
    }

    /**
     * The Up button behaves like Back: it shows the back interstitial when ready, whose dismiss
     * listener then finishes the activity, and otherwise finishes at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (backwardMoPubInterstitial?.isReady == true) {
                    backwardMoPubInterstitial?.show()
                } else {
                    finish()
                }
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun didReceiveError() {

    }

    /**
     * Removal starts at position 1, the same one-item shift used in didFetch; a zero count sends
     * nothing.
     */
    private fun shouldRemove(size: Int) {
        if (size > 0) {
            adapter.notifyItemRangeRemoved(1, size)
        }
    }

    /**
     * Before the first page the full-screen indicator is shown; once products exist, the adapter
     * shows its own inline loading row instead.
     */
    private fun willAddLoading() {
        if (viewModel.get().isEmpty()) {
            findViewById<ProgressBar>(R.id.firstIndicator)?.apply {
                visibility = View.VISIBLE
            }
        } else {
            adapter.startLoadingWithIndicator()
        }
    }

    /**
     * Mirror of willAddLoading: hides whichever indicator that method showed, chosen by whether
     * the list is still empty.
     */
    fun willRemoveLoading() {
        if (viewModel.get().isEmpty()) {
            findViewById<ProgressBar>(R.id.firstIndicator)?.apply {
                visibility = View.GONE
            }
        } else {
            adapter.finishedLoadingWithIndicator()
        }
    }

    /**
     * Measures the ad view at no more than the container's width with unbounded height, sets the
     * container to that height and adds the view under a 250 ms slide-and-fade transition. When no
     * ad was shown before, the height also grows from 0 to the measured value, e.g. 0 to 300 px
     * over 250 ms, with each frame requesting a new layout.
     */
    fun insertNewAdView(adLayout: FrameLayout, moPubNativeAdView: View, hasOldView: Boolean) {
        moPubNativeAdView.measure(View.MeasureSpec.makeMeasureSpec(adLayout.measuredWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val adViewHeight = moPubNativeAdView.measuredHeight

        val createTransition = {
            TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Slide(Gravity.TOP))
                addTransition(Slide(Gravity.START))
                addTransition(Fade(Fade.IN))
                duration = 250
                interpolator = AccelerateInterpolator()
            }
        }

        adLayout.apply {
            layoutParams?.height = adViewHeight

            // beginDelayedTransition is called before addView so the transition captures the view
            // being added.
            TransitionManager.beginDelayedTransition(this, createTransition())

            addView(moPubNativeAdView)

            if (!hasOldView) {
                AnimatorSet().apply {
                    playTogether(ValueAnimator.ofInt(0, adViewHeight).apply {
                        addUpdateListener {
                            val newHeight = it.animatedValue as Int
                            adLayout.apply {
                                layoutParams?.height = newHeight
                                requestLayout()
                            }
                        }
                    })
                    duration = 250
                    interpolator = AccelerateInterpolator()
                }.start()
            }
        }

    }

    /**
     * Sort changes pass straight to the view model; a filter change re-reads the stored filter on
     * the io thread before applying it; SDK configuration sets up the interstitials.
     */
    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        if (id == NotificationCenter.didSortCriteriaWasChanged) {
            sortCriteria = args[0] as PromotionProductsSortCriteria?
            viewModel.changeSortCriteria(sortCriteria)
        } else if (id == NotificationCenter.didFilterChange) {
            // Errors here are ignored, so the previous filter stays in effect.
            initFilterObject().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                mFilterObject = it
                viewModel.changeFilter(it)

            }, {}).addTo(disposable)
        } else if (id == NotificationCenter.didMoPubConfigure) {
            configureAdsStream()
        }
    }

    /**
     * Counts returns from details screens. The count is checked before it is incremented, so
     * counts 0, 5, 10 and so on qualify: the first return and every fifth after it. If the
     * interstitial is not ready then, a new one is loaded and the next chance waits for the next
     * multiple of five.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_CODE) {
            if (AdsSession.PROMOTION_DETAILS_SESSION_COUNT % 5 == 0) {
                if (moPubInterstitial != null && moPubInterstitial?.isReady == true) {
                    // Once shown, a new instance replaces the field and starts loading so a later
                    // qualifying return has an ad ready.
                    moPubInterstitial?.interstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
                        override fun onInterstitialShown(p0: MoPubInterstitial?) {
                            moPubInterstitial = MoPubInterstitial(this@PromotionActivity, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID").apply {
                                load()
                            }
                        }

                        override fun onInterstitialClicked(p0: MoPubInterstitial?) {
                        }

                        override fun onInterstitialDismissed(p0: MoPubInterstitial?) {

                        }

                        override fun onInterstitialLoaded(p0: MoPubInterstitial?) {
                        }

                        override fun onInterstitialFailed(p0: MoPubInterstitial?, p1: MoPubErrorCode?) {
                        }

                    }
                    moPubInterstitial?.show()
                } else {
                    moPubInterstitial = MoPubInterstitial(this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID").apply {
                        load()
                    }
                }
            }
            AdsSession.PROMOTION_DETAILS_SESSION_COUNT++
        }
    }

    /**
     * The reload runnable is removed first so no native ad loader is rebuilt after teardown; then
     * ads, observers and subscriptions are released.
     */
    override fun onDestroy() {
        GoodsApplication.getApplicationHandler().removeCallbacks(mReloadRunnable)
        nativeAd?.destroy()
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didMoPubConfigure)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didSortCriteriaWasChanged)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didFilterChange)
        moPubInterstitial?.destroy()
        backwardMoPubInterstitial?.destroy()
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Every exit through finish, including Up, Back, interstitial dismissal and didNotFind, also
     * cancels the view model's pending request.
     */
    override fun finish() {
        super.finish()
        removeOperation()
    }

    private fun removeOperation() {
        // Before the filter arrives setup has not run and the view model is not initialized, so
        // there is no request to cancel.
        if (this::mFilterObject.isInitialized) {
            viewModel.cancelRequest()
        }
    }

    /**
     * Back shows the back interstitial when ready and leaves the exit to its dismiss listener;
     * otherwise it falls through to the normal back handling.
     */
    override fun onBackPressed() {
        if (backwardMoPubInterstitial?.isReady == true) {
            backwardMoPubInterstitial?.show()
        } else {
            super.onBackPressed()
        }
    }
}
