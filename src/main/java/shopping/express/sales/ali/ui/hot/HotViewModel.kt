/*
 * Fetches hot products for one category, merges native ads into them and keeps the combined rows
 * in a list that the UI reads through get(). setCategory is the only entry to fetchPage, and
 * fetchPage does nothing while the model is locked, already loading, or complete after an empty
 * page. Progress goes out through status in a fixed order: WillAddLoading, then WillRemoveLoading
 * with either DidFetchLoading or DidReceiveErrorLoading, then ClearData. Loaded ads are kept in
 * nativeBag so that onCleared can destroy them along with any pending subscriptions.
 */
package shopping.express.sales.ali.ui.hot

import androidx.lifecycle.ViewModel
import com.mopub.nativeads.NativeAd
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import shopping.express.sales.ali.connection.ProductService
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.promotion.ClearData
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.SerializedLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.utilities.MoPubNativeStreamerItem
import shopping.express.sales.ali.utilities.MoPubStreamResult

class HotViewModel(private val productService: ProductService) : ViewModel() {

    /**
     * Holds the in-flight product request so cancelRequest can drop it before a new fetch or when
     * the model is cleared.
     */
    private var dataRequest: Disposable? = null
    private lateinit var category: ProductCategories
    var isLoading: Boolean = false
        private set
    /**
     * Set once a successful response returns no products; after that fetchPage returns at once.
     */
    private var completed: Boolean = false
    /**
     * Mixed rows: products from the service and NativeAd objects placed between them.
     */
    private val mDataSet: MutableList<Any> = mutableListOf()

    val status: PublishSubject<SerializedLoading> = PublishSubject.create<SerializedLoading>()
    /**
     * Set from outside; while it is true, fetchPage returns without emitting anything.
     */
    var isLocked = false

    /**
     * One ad request is made for each full group of this many products in a response.
     */
    private val itemsPerAd: Int = 10

    private val disposable = CompositeDisposable()
    private val nativeBag: MutableList<NativeAd> = mutableListOf()

    /**
     * Only the first category counts. Later calls return without fetching, so a different category
     * needs a new view model.
     */
    fun setCategory(newCategory: ProductCategories) {
        if (this::category.isInitialized) return

        this.category = newCategory
        this.fetchPage()
    }

    /**
     * Returns the live backing list, not a copy, so it changes as pages are appended.
     */
    fun get(): List<Any> {
        return this.mDataSet
    }

    private fun cancelRequest() {
        if (dataRequest != null && !dataRequest!!.isDisposed) {
            dataRequest!!.dispose()
            dataRequest = null
        }
    }

    private fun fetchPage() {

        if (isLocked) return
        if (isLoading) return
        if (completed) return

        isLoading = true
        cancelRequest()

        // The offset is the current row count, where the loading row appears; every path below
        // removes it at that same count.
        status.onNext(WillAddLoading(mDataSet.size))

        // Network work runs on io, and results arrive on the main thread, where the list and
        // status are changed.
        dataRequest = productService.getHotProducts(category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productResponse ->
                    this.isLoading = false

                    if (productResponse.success) {

                        // Captured before any rows are added so DidFetchLoading reports where the
                        // new block starts.
                        val offSet = mDataSet.size

                        if (productResponse.data.isEmpty()) {
                            status.onNext(WillRemoveLoading(mDataSet.size))
                            completed = true
                            status.onNext(DidFetchLoading(offSet, 0))
                            return@subscribe
                        }

                        val requests: MutableList<Single<MoPubStreamResult>> = arrayListOf()
                        val tmpDataSet: MutableList<Any> = productResponse.data.toMutableList()

                        if (productResponse.data.size >= itemsPerAd) {

                            // For 25 products, the range 10..25 step 10 yields 10 and 20, which
                            // gives two ad loads; 9 products take the else branch with no ads.
                            for (i in (itemsPerAd..productResponse.data.size) step itemsPerAd) {
                                requests.add(MoPubNativeStreamerItem().load())
                            }

                            // Single.merge emits ads as each load finishes, and toList waits for
                            // all of them. The ClearData below is sent before this block runs.
                            disposable += Single.merge(requests).observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .toList()
                                    .subscribe { adResult ->

                                        var index = 0

                                        status.onNext(WillRemoveLoading(mDataSet.size))

                                        // position counts every result, but index counts only
                                        // non-null ads. With two ads in 25 products, the first
                                        // goes at 10 and the second at 20 - 1 = 19. If the first
                                        // ad is null, the second goes at 20.
                                        adResult.forEachIndexed { position, moPubStreamResult ->
                                            if (moPubStreamResult.nativeAd != null) {
                                                // every second inserted ad shifts one slot back
                                                tmpDataSet.add((itemsPerAd * (position + 1)) - (index % 2), moPubStreamResult.nativeAd)
                                                nativeBag.add(moPubStreamResult.nativeAd)
                                                index++
                                            }
                                        }

                                        // In the ad path, rows are appended only here, after every
                                        // ad load has settled, so the reported count includes the
                                        // ads.
                                        mDataSet.addAll(tmpDataSet)
                                        status.onNext(DidFetchLoading(offSet, tmpDataSet.size))
                                    }
                        } else {
                            status.onNext(WillRemoveLoading(mDataSet.size))
                            mDataSet.addAll(tmpDataSet)
                            status.onNext(DidFetchLoading(offSet, tmpDataSet.size))
                        }

                    } else {
                        // A failed response adds no rows and does not mark the feed complete.
                        status.onNext(WillRemoveLoading(mDataSet.size))
                        status.onNext(DidReceiveErrorLoading(0))
                    }

                    // Sent on every successful-response path, including the empty page.
                    status.onNext(ClearData())

                }) { throwable ->
                    this.isLoading = false

                    status.onNext(WillRemoveLoading(mDataSet.size))
                    status.onNext(DidReceiveErrorLoading(0))

                    status.onNext(ClearData())
                }
    }

    /**
     * Destroys the ads and drops the ad subscriptions, then disposes the product request, so its
     * callbacks are no longer delivered.
     */
    override fun onCleared() {
        super.onCleared()
        disposeAll()
        cancelRequest()
    }

    private fun disposeAll() {
        for (item in nativeBag) {
            item.destroy()
        }
        nativeBag.clear()

        disposable.clear()
    }
}
