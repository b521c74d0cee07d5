/*
 * Pages coupon rows from ProductService into a list that a screen reads through get(), and reports
 * each load to observers through status. fetchPage runs the request on an IO thread and handles
 * the reply on the main thread. For a reply of ten or more rows it first requests one native ad
 * per ten rows and splices the loaded ads in among them. Observers see WillAddLoading, then
 * WillRemoveLoading followed by either DidFetchLoading with the offset and count of appended rows,
 * or DidReceiveErrorLoading. The constructor starts the first page, and onCleared cancels pending
 * work and destroys the ads kept in nativeBag.
 */
package shopping.express.sales.ali.ui.category.coupons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mopub.nativeads.NativeAd
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import shopping.express.sales.ali.connection.ProductService
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.SerializedLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.utilities.MoPubNativeStreamerItem
import shopping.express.sales.ali.utilities.MoPubStreamResult

class CouponsViewModel(val productService: ProductService) : ViewModel() {
    /**
     * When true, fetchPage returns at once; nothing in this class sets it.
     */
    var isLocked: Boolean = false
    var isLoading: Boolean = false
        private set
    private var dataRequest: Disposable? = null
    private val mDataSet = ArrayList<Any>()
    /**
     * Set once a successful reply has no rows, which blocks every later fetch.
     */
    private var completed = false
    val status = MutableLiveData<SerializedLoading?>()
    private val itemsPerAd = 10
    private val disposable = CompositeDisposable()
    private val nativeBag = mutableListOf<NativeAd>()

    init {
        fetchPage()
    }

    /**
     * Returns the backing list itself, so the offsets in DidFetchLoading index straight into it.
     */
    fun get(): List<Any> = mDataSet

    fun cancelRequest() {
        // Disposes only the coupon request; ad loads are held in disposable and cleared by
        // disposeAll.
        if (dataRequest != null && dataRequest?.isDisposed == false) {
            dataRequest?.dispose()
            dataRequest = null
        }
    }

    fun fetchPage() {
        if (isLocked) return
        if (isLoading) return
        if (completed) return

        isLoading = true
        cancelRequest()
        // The loading row sits at the current end of the list, index mDataSet.size.
        status.value = WillAddLoading(mDataSet.size)
        dataRequest =
            productService.getCoupons().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    // A page held back for its ads counts as loading until its rows are added.
                    isLoading = response.success && response.data.size >= itemsPerAd
                    if (response.success) {

                        val offset = mDataSet.size
                        val items = response.data

                        if (items.isEmpty()) {
                            status.value = WillRemoveLoading(mDataSet.size)
                            completed = true
                            status.value = DidFetchLoading(offset, 0)
                            return@subscribe
                        }

                        val requests = mutableListOf<Single<MoPubStreamResult>>()
                        val offer = mutableListOf<Any>()
                        offer.addAll(items)

                        // There is one ad request per full block of rows: 25 rows give i = 10 and
                        // 20, so two requests, while 9 rows skip ads entirely.
                        if (items.size >= itemsPerAd) {
                            for (i in itemsPerAd..items.size step itemsPerAd) {
                                val stream = MoPubNativeStreamerItem().load()
                                requests.add(stream)
                            }

                            // Single.merge emits each ad as it finishes, so the order of result
                            // follows completion, not the order of requests.
                            disposable += Single.merge(requests).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread()).toList().subscribe({ result ->
                                    status.value = WillRemoveLoading(mDataSet.size)

                                    var isOdd = false
                                    result.forEachIndexed { index, subResult ->
                                        if (subResult.nativeAd != null) {

                                            // Each loaded ad goes after the next block of itemsPerAd items
                                            var indexToPlace = (index + 1) * itemsPerAd
                                            // With 25 rows and two loaded ads, the first ad goes
                                            // in at index 10. The second goes in at (1+1)*10 = 20,
                                            // minus one, so 19, counted in a list that already
                                            // holds the first ad. A missing ad still advances
                                            // index but does not flip isOdd.
                                            if (isOdd) {
                                                indexToPlace--
                                            }
                                            offer.add(indexToPlace, subResult.nativeAd)
                                            nativeBag.add(subResult.nativeAd)
                                            isOdd = !isOdd
                                        }
                                    }

                                    isLoading = false
                                    mDataSet.addAll(offer)
                                    status.value = DidFetchLoading(offset, offer.size)
                                }, {
                                    status.value = WillRemoveLoading(mDataSet.size)
                                    isLoading = false
                                    mDataSet.addAll(offer)
                                    status.value = DidFetchLoading(offset, offer.size)
                                })

                        } else {
                            status.value = WillRemoveLoading(mDataSet.size)
                            mDataSet.addAll(offer)
                            status.value = DidFetchLoading(offset, offer.size)
                        }

                    } else {
                        // A failed reply leaves completed false, so a later fetchPage can retry.
                        status.value = WillRemoveLoading(mDataSet.size)
                        status.value = DidReceiveErrorLoading(0)
                    }
                    // Resetting status to null after each reply keeps a newly attached observer
                    // from receiving a stale event again.
                    status.value = null
                }, {
                    // A transport error ends loading here, while the success paths reset isLoading
                    // above.
                    isLoading = false
                    status.value = WillRemoveLoading(mDataSet.size)
                    status.value = DidReceiveErrorLoading(0)
                    status.value = null
                })
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll(); cancelRequest()
    }

    private fun disposeAll() {
        nativeBag.forEach {
            // Each held ad is destroyed and the list is then emptied, so no ad is destroyed twice.
            it.destroy()
        }
        nativeBag.clear()
        disposable.clear()
    }

}
