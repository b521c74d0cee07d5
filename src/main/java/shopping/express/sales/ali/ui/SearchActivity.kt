/*
 * Runs a product search screen in which submitted query text is sent through a translation request
 * and then handed to the view model, whose status events drive a RecyclerView grid and a centred
 * progress indicator. Control starts in onCreate, which loads a filter and only then calls setup.
 * Setup initializes the view model, submits the query from the intent, builds the adapter and
 * layout, and subscribes to status events. The view model, adapter and filter are shared by all
 * later callbacks, so none of them may run before setup. A native ad is refreshed every 30
 * seconds, and interstitials are tied to back navigation and to returns from detail screens.
 */
package shopping.express.sales.ali.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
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
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.connection.AnalyticsManager
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.PromotionProductsSortCriteria
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidNotFind
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.NotifyAdapterChanged
import shopping.express.sales.ali.ui.promotion.PromotionAdapter
import shopping.express.sales.ali.ui.promotion.PromotionAdapterDelegate
import shopping.express.sales.ali.ui.promotion.PromotionViewModel
import shopping.express.sales.ali.ui.promotion.ShouldRemoveDataLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.utilities.AdsSession
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.views.EndlessRecyclerScrollListener
import shopping.express.sales.ali.views.EndlessnessScrollDelegate

/**
 * Serves as the adapter's delegate, the endless-scroll delegate, a NotificationCenter observer and
 * the SearchView query listener, so most of its public methods are called back by those
 * collaborators rather than by this class.
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), PromotionAdapterDelegate, EndlessnessScrollDelegate, NotificationCenter.NotificationCenterDelegate, SearchView.OnQueryTextListener {
  /**
   * Scoped to this activity through viewModels(), so the list, page number and loading flag
   * outlive configuration changes.
   */
  private val dataSource: PromotionViewModel by viewModels()
  /**
   * Assigned only in onCreate's filter callbacks or after a didFilterChange notification; reading
   * it before either throws UninitializedPropertyAccessException.
   */
  private lateinit var mFilterObject: FilterObject
  private var gridMode = false
  private lateinit var mLinearLayoutManager: LinearLayoutManager
  private lateinit var mGridLayoutManager: GridLayoutManager
  private lateinit var mEndlessGridScrollListener: EndlessRecyclerScrollListener
  private lateinit var adapter: PromotionAdapter
  /**
   * Shown on some returns from a detail screen (see onActivityResult) and replaced by a fresh
   * instance after each showing.
   */
  private var moPubInterstitial: MoPubInterstitial? = null
  /**
   * Shown on back or up navigation; its dismissal listener finishes the activity, so the
   * navigation completes after the ad.
   */
  private var backwardMoPubInterstitial: MoPubInterstitial? = null
  private var nativeAd: MoPubNative? = null
  /**
   * Holds the text the user typed before translation, so the no-results label quotes what the user
   * entered.
   */
  private var originalQuery = ""

  /**
   * Holds every Rx subscription made here and is cleared in onDestroy.
   */
  private val disposable = CompositeDisposable()

  companion object {
    // Results carrying this request code are the ones counted toward the interstitial cadence in
    // onActivityResult.
    const val ACTIVITY_REQUEST_CODE = 1024
    // Intent extra key for the starting query, read in onCreate and submitted in setup.
    const val ParameterQuery = ":was:sent:query"
  }

  override fun getData(): List<Any> = dataSource.get()

  /**
   * Fixed category id passed to requestFilter and to the fallback FilterObject.
   */
  override fun getCategory(): Int = 55555

  override fun currentPageNumber(): Int = dataSource.pageNumber

  override fun isGridMode(): Boolean = gridMode

  override fun isLoading(): Boolean = dataSource.isLoading

  private var sortCriteria: PromotionProductsSortCriteria? = null
  override fun getSortCriteria(): PromotionProductsSortCriteria? = sortCriteria

  private var mQuery: String? = null

  /**
   * Returns true in every branch, which tells SearchView the submission was handled here.
   */
  override fun onQueryTextSubmit(query: String?): Boolean {
    AnalyticsManager.sendUsage("searchAttemt")
    // A null query resets the original text, unlocks the data source and searches with no query,
    // skipping translation and the keyboard hide.
    if (query == null) {
      mQuery = query
      originalQuery = ""
      dataSource.isLocked = false
      dataSource.changeQuery(mQuery)
      return true
    }

    try {
      originalQuery = query
      // On success the translated text replaces the query and any category restriction is dropped,
      // so the search covers all categories.
      disposable += dataSource.requestTranslation(query).subscribe({ translation ->
          mQuery = translation
          dataSource.category = null
          dataSource.changeQuery(mQuery)
      }, {
          mQuery = query
          dataSource.category = null
          dataSource.changeQuery(mQuery)
      })
    } catch (e: Exception) {
      // Reached only if requesting or subscribing throws synchronously; the raw text is used and
      // the data source is unlocked.
      mQuery = query
        originalQuery = query
      dataSource.isLocked = false
      dataSource.changeQuery(mQuery)
    }

    // Runs after both the translation and the catch paths, but not on the null path, which returns
    // earlier.
    AndroidUtilities.hideKeyboard(findViewById(R.id.searchView))
    return true
  }

  /**
   * Returning false leaves typing to SearchView's default handling; searches start only on submit.
   */
  override fun onQueryTextChange(newText: String?): Boolean {
    return false
  }

  private fun initFilterObject(): Single<FilterObject> {
    return dataSource.requestFilter(getCategory())
  }

  /**
   * Reposts itself every 30 seconds to refresh the native ad; the finishing and destroyed check
   * ends the chain, and onDestroy also removes any pending post.
   */
  private val mReloadRunnable: Runnable = object : Runnable {
    override fun run() {
      if (!isFinishing && !isDestroyed) {
        loadNative()
        GoodsApplication.applicationHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(30))
      }
    }
  }

  /**
   * oldCount is the list size before the page arrived and count is the number of rows added; an
   * oldCount of 0 marks the first page, so the centred indicator is hidden.
   */
  fun didFetch(oldCount: Int, count: Int) {
    if (oldCount == 0) {
      val indicator = findViewById<ProgressBar>(R.id.firstIndicator)
      indicator?.visibility = View.GONE
    }

    // An empty first page shows the no-results label, for example the label text followed by
    // "shoes" in quotes.
    if (oldCount == 0 && count == 0) {
      findViewById<TextView>(R.id.labelNoResults).text = "${getString(R.string.Label_No_Results)} \"$originalQuery\""
      findViewById<TextView>(R.id.labelNoResults).visibility = View.VISIBLE
    }

    // Nothing was added, so there is nothing to notify.
    if (count == 0) {
      return
    }

    // Positions are offset by one, the same offset shouldRemove uses; with 20 old rows and 10 new
    // ones this notifies positions 21 to 30.
    adapter.notifyItemRangeInserted(oldCount + 1, count)
  }

  /**
   * Called for ShouldRemoveDataLoading events with the number of rows the view model dropped.
   */
  private fun shouldRemove(dataCount: Int) {
    if (dataCount > 0) {
      // Removes the dataCount rows that followed position 0; a count of 0 removes nothing.
      adapter.notifyItemRangeRemoved(1, dataCount)
    }

  }

  /**
   * An empty list shows the full-screen indicator, otherwise the adapter's footer indicator; the
   * no-results label is hidden first so an earlier empty result does not stay on screen.
   */
  private fun willAddLoading() {
    findViewById<TextView>(R.id.labelNoResults).visibility = View.GONE

    if (dataSource.get().isEmpty()) {
      val indicator = findViewById<ProgressBar>(R.id.firstIndicator)
      indicator?.visibility = View.VISIBLE
    } else {
      adapter.startLoadingWithIndicator()
    }
  }

  /**
   * Mirrors willAddLoading, hiding whichever indicator that method would have shown for the
   * current list.
   */
  private fun willRemoveLoading() {
    if (dataSource.get().isEmpty()) {
      val indicator = findViewById<ProgressBar>(R.id.firstIndicator)
      indicator?.visibility = View.GONE
    } else {
      adapter.finishedLoadingWithIndicator()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // Cancels a posted notification with this fixed id when the screen opens.
    notificationManager.cancel(4444)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search)
    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // May be null when the extra is absent; it is applied only later, in setup.
    mQuery = intent.getStringExtra(ParameterQuery)

    findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(this)

    // setup runs only once the filter request answers, so adapter and the layout managers stay
    // unset until then.
    disposable += initFilterObject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({ filterObject ->
        mFilterObject = filterObject
        setup()
      }, {
        // An unreadable filter store leaves the default filter, so the search still runs.
        mFilterObject = FilterObject(getCategory())
        setup()
      })
  }

  private fun setup() {
    // Must run before setQuery, because submitting the query reaches changeQuery on the view
    // model.
    dataSource.initialize(null, sortCriteria, mFilterObject)
    // Passing true submits the query, so it goes through onQueryTextSubmit and the translation
    // step like a typed search.
    findViewById<SearchView>(R.id.searchView).setQuery(mQuery, true)

    adapter = PromotionAdapter(this, this, findViewById(R.id.recyclerView))
    val itemAnimator = DefaultItemAnimator()
    itemAnimator.supportsChangeAnimations = false
    // Two spans; the linear manager is built here, but only the grid manager is attached.
    mGridLayoutManager = GridLayoutManager(this, 2)
    mLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {

        if (adapter.isAd(position)) {
          // Ads take the full row (2 spans) in portrait and one column in landscape.
          return if (AndroidUtilities.isPortrait(this@SearchActivity)) 2 else 1
        }

        // Only content rows take a single column; every other type fills the row
        return when (adapter.getItemViewType(position)) {
          PromotionAdapter.ItemTypeContent -> 1
          else -> 2
        }
      }
    }

    gridMode = true
    findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mGridLayoutManager
    findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = itemAnimator
    // Adds 24 dp above and below each ad row to separate it from the products.
    findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(object : RecyclerView.ItemDecoration() {
      override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        // Views that are being removed have no adapter position, so they get no offsets.
        if (position == RecyclerView.NO_POSITION)
          return

        if (adapter.isAd(position)) {
          outRect.bottom = AndroidUtilities.dp(24)
          outRect.top = AndroidUtilities.dp(24)
        }
      }
    })
    findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

    val width = resources.displayMetrics.widthPixels
    val indicator = findViewById<ProgressBar>(R.id.firstIndicator)
    // Sizes the indicator to a third of the screen width; a 1080 px screen gives 360 px.
    indicator.layoutParams.width = width / 3

    // The listener calls onLoadMore when scrolling nears the end of the grid.
    mEndlessGridScrollListener = EndlessRecyclerScrollListener(mGridLayoutManager, this)
    findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(mEndlessGridScrollListener)

    // Translates each view model status event into a UI update; null events are skipped.
    disposable += dataSource.status.subscribe({ loading ->
      if (loading == null) return@subscribe

      when (loading) {
        is WillAddLoading -> {
          willAddLoading()
        }
        is WillRemoveLoading -> {
          willRemoveLoading()
        }
        is ShouldRemoveDataLoading -> {
          shouldRemove(loading.count)
        }
        is DidFetchLoading -> {
          didFetch(loading.oldSize, loading.addedCount)
        }
        is DidNotFind -> {
          didNotFind()
        }
        is NotifyAdapterChanged -> {
          findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.notifyDataSetChanged()
        }
        is DidReceiveErrorLoading -> {
          didReceiveError()
        }
      }
    }, {
    })

    // A view model that already holds rows, such as one kept across a rotation, produces no
    // first-page event, so the indicator is hidden here.
    if (dataSource.get().isNotEmpty()) {
      val indicator = findViewById<ProgressBar>(R.id.firstIndicator)
      indicator.visibility = View.GONE
    }

    // These three registrations are undone in onDestroy.
    NotificationCenter.getInstance().addObserver(this, NotificationCenter.didSortCriteriaWasChanged)
    NotificationCenter.getInstance().addObserver(this, NotificationCenter.didFilterChange)
    NotificationCenter.getInstance().addObserver(this, NotificationCenter.didMoPubConfigure)

    configureAdsStream()
    loadNative()
    // Starts the 30-second refresh chain after the first native request.
    GoodsApplication.applicationHandler.postDelayed(mReloadRunnable, TimeUnit.SECONDS.toMillis(30))
  }

  private fun configureAdsStream() {
    // Returns early until the SDK is ready; the didMoPubConfigure notification calls this method
    // again.
    if (!MoPub.isSdkInitialized()) return
    val activity = this@SearchActivity
    moPubInterstitial = MoPubInterstitial(activity, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID")
    moPubInterstitial?.load()

    backwardMoPubInterstitial = MoPubInterstitial(activity, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID")
    backwardMoPubInterstitial?.setInterstitialAdListener(object : MoPubInterstitial.InterstitialAdListener {
      override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {}
      override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {}
      override fun onInterstitialShown(interstitial: MoPubInterstitial?) {}
      override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {}
      override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
        finish()
      }
    })
    backwardMoPubInterstitial?.load()
  }

  /**
   * Builds a binder for each renderer, replaces any earlier MoPubNative and requests one ad; the
   * SDK renders the result with a registered renderer that supports it.
   */
  private fun loadNative() {
    if (!MoPub.isSdkInitialized()) return

    val viewBinder = ViewBinder.Builder(R.layout.layout_top_ad)
      .callToActionId(R.id.callToActionView)
      .iconImageId(cam.gadanie.hiromant.R.id.imageReceiver)
      .titleId(R.id.titleLabel)
      .textId(R.id.bodyLabel)
      .privacyInformationIconImageId(R.id.privacyInformationView)
      .build()

    val mediaViewBinder = MediaViewBinder.Builder(R.layout.layout_top_ad_google)
      .callToActionId(R.id.callToActionView)
      .iconImageId(cam.gadanie.hiromant.R.id.imageReceiver)
      .titleId(R.id.titleLabel)
      .textId(R.id.bodyLabel)
      .privacyInformationIconImageId(R.id.privacyInformationView)
      .build()

    val mintegralViewBinder = MintegralAdRenderer.MintegralViewBinder.Builder(R.layout.layout_bottom_ad_mintegral)
      .callToActionId(R.id.callToActionView)
      .iconImageId(cam.gadanie.hiromant.R.id.imageReceiver)
      .titleId(R.id.titleLabel)
      .textId(R.id.bodyLabel)
      .adChoicesId(R.id.privacyInformationView)
      .build()

    // Releases the previous request object, since the 30-second runnable calls this method
    // repeatedly.
    nativeAd?.destroy()

    val mopubRenderer = MoPubStaticNativeAdRenderer(viewBinder)
    val googleRenderer = GooglePlayServicesAdRenderer(mediaViewBinder)

    nativeAd = MoPubNative(this, "YOUR_MOPUB_NATIVE_AD_UNIT_ID", object : MoPubNative.MoPubNativeNetworkListener {
      override fun onNativeLoad(nativeAd: NativeAd?) {
        // A loaded ad is handed to the adapter; on failure the adapter keeps whatever ad it
        // already had.
        adapter.nativeAd = nativeAd
      }
      override fun onNativeFail(errorCode: NativeErrorCode?) {}
    })
    nativeAd?.registerAdRenderer(mopubRenderer)
    nativeAd?.registerAdRenderer(AppLovinNativeRenderer(viewBinder))
    nativeAd?.registerAdRenderer(googleRenderer)
    nativeAd?.registerAdRenderer(MintegralAdRenderer(mintegralViewBinder))
    nativeAd?.makeRequest(RequestParameters.Builder().build())
  }

  /**
   * Measures the ad view at most as wide as the container, with unbounded height, to get its
   * natural height. It then sets the container to that height and runs a 250 ms slide-and-fade
   * transition while adding the view. When there was no earlier ad, the container height also
   * animates from 0 up to that height.
   */
  fun insertNewAdView(adLayout: FrameLayout, moPubView: View, hasOldView: Boolean) {
    val childSpecWidth = View.MeasureSpec.makeMeasureSpec(adLayout.measuredWidth, View.MeasureSpec.AT_MOST)
    val childSpecHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    moPubView.measure(childSpecWidth, childSpecHeight)
    val height = moPubView.measuredHeight
    val set = TransitionSet()
    set.ordering = TransitionSet.ORDERING_TOGETHER
    set.addTransition(Slide(Gravity.TOP))
    set.addTransition(Slide(Gravity.START))
    set.addTransition(Fade(Fade.IN))
    set.duration = 250L
    set.interpolator = AccelerateInterpolator()
    adLayout.layoutParams?.height = height
    TransitionManager.beginDelayedTransition(adLayout, set)
    adLayout.addView(moPubView)
    if (!hasOldView) {
      val animatorSet = AnimatorSet()
      val heightAnimator = ValueAnimator.ofInt(0, height)
      heightAnimator.addUpdateListener { animation ->
        adLayout.layoutParams?.height = animation.animatedValue as Int
        adLayout.requestLayout()
      }
      animatorSet.playTogether(heightAnimator)
      animatorSet.duration = 250L
      animatorSet.interpolator = AccelerateInterpolator()
      animatorSet.start()
    }
  }

  /**
   * Returns true without inflating any items, so the toolbar shows only the up button.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean = true

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Up navigation follows the same path as back: show the ready interstitial, whose
        // dismissal finishes the activity, or finish right away.
        if (backwardMoPubInterstitial?.isReady == true) {
          backwardMoPubInterstitial?.show()
        } else {
          finish()
        }
        return true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun removeOperation() {
    dataSource.cancelRequest()
  }

  /**
   * Cancels any in-flight page request once the activity starts finishing.
   */
  override fun finish() {
    super.finish()

    removeOperation()
  }

  override fun didReceivedNotification(i: Int, vararg args: Any?) {
    when (i) {
      NotificationCenter.didSortCriteriaWasChanged -> {
        // args[0] carries the new criteria and may be null; it is stored for getSortCriteria and
        // passed to the view model.
        this.sortCriteria = args[0] as PromotionProductsSortCriteria?
        dataSource.changeSortCriteria(this.sortCriteria)
      }
      NotificationCenter.didFilterChange -> {

        // Reloads the filter and applies it; errors are ignored, so the old filter stays in place.
        disposable += initFilterObject().observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe({
            mFilterObject = it
            dataSource.changeFilter(it)
          }, {

          })
      }
      NotificationCenter.didMoPubConfigure -> {
        // Creates the interstitials once the SDK reports it is ready.
        configureAdsStream()
      }
    }

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == ACTIVITY_REQUEST_CODE) {
      // The count is checked before it is incremented, so the first return (count 0) and then
      // counts 5, 10 and so on show a ready interstitial. At those counts an unready ad is
      // replaced by a new load instead.
      if (AdsSession.PROMOTION_DETAILS_SESSION_COUNT % 5 == 0 && moPubInterstitial?.isReady == true) {
        moPubInterstitial?.setInterstitialAdListener(object : MoPubInterstitial.InterstitialAdListener {
          override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {

          }

          override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorCode: MoPubErrorCode?) {
          }

          override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
            // Loads a replacement as soon as one is shown, so the next fifth return has a ready
            // ad.
            moPubInterstitial = MoPubInterstitial(this@SearchActivity, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID")
            moPubInterstitial?.load()
          }

          override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
          }

          override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
          }

        })
        moPubInterstitial?.show()
      } else if (AdsSession.PROMOTION_DETAILS_SESSION_COUNT % 5 == 0) {
        moPubInterstitial = MoPubInterstitial(this@SearchActivity, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID")
        moPubInterstitial?.load()
      }

      // Incremented on every return with this request code, whether or not an ad was shown.
      AdsSession.PROMOTION_DETAILS_SESSION_COUNT++
    }
  }

  override fun onDestroy() {
    // Stops the reload chain first, so no native request starts after the ad objects are
    // destroyed.
    GoodsApplication.applicationHandler.removeCallbacks(mReloadRunnable)
    nativeAd?.destroy()
    NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didMoPubConfigure)
    NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didSortCriteriaWasChanged)
    NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didFilterChange)
    moPubInterstitial?.destroy()
    backwardMoPubInterstitial?.destroy()
    disposable.clear()
    super.onDestroy()
  }

  override fun onBackPressed() {
    if (backwardMoPubInterstitial?.isReady == true) {
      backwardMoPubInterstitial?.show()
    } else {
      super.onBackPressed()
    }
  }

  /**
   * Stores the page from the scroll listener so the view model fetches that page.
   */
  override fun onLoadMore(page: Int, totalItemsCount: Int) {
    dataSource.pageNumber = page
    dataSource.fetchPage()
  }

  /**
   * Opens the not-found screen and finishes, so going back does not return to an empty search.
   */
  private fun didNotFind() {
    val intent = Intent(this, NotFoundCategoryActivity::class.java)
    startActivity(intent)
    finish()
  }

  private fun didReceiveError() {
  }
}
