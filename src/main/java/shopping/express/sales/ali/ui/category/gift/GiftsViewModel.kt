/*
 * Pages gift products from ProductService into a flat list and, for pages of ten or more items,
 * waits for native ads to load and splices them in before publishing. Observers follow each
 * request through the status subject: WillAddLoading, then WillRemoveLoading with DidFetchLoading
 * or DidReceiveErrorLoading, then ClearData (except after an empty page). The first page is
 * requested on construction. Later calls to fetchPage do nothing while locked, while a request or
 * its ads are pending, or once an empty page has marked the list complete. Inserted native ads are
 * kept so onCleared can destroy them.
 */
package shopping.express.sales.ali.ui.category.gift

import androidx.lifecycle.ViewModel
import com.mopub.nativeads.NativeAd
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import shopping.express.sales.ali.connection.ProductService
import shopping.express.sales.ali.ui.promotion.ClearData
import shopping.express.sales.ali.ui.promotion.DidFetchLoading
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.SerializedLoading
import shopping.express.sales.ali.ui.promotion.WillAddLoading
import shopping.express.sales.ali.ui.promotion.WillRemoveLoading
import shopping.express.sales.ali.utilities.MoPubNativeStreamerItem
import shopping.express.sales.ali.utilities.MoPubStreamResult

class GiftsViewModel(private val productService: ProductService) : ViewModel(){

    /**
     * When true, fetchPage returns without requesting anything.
     */
    var isLocked : Boolean = false
    private val mDataSet: MutableList<Any> = mutableListOf()

    fun get(): List<Any> {
        // Returns the live backing list, so callers see later appends and ad insertions.
        return mDataSet
    }

    /**
     * As a BehaviorSubject it replays the latest state to each new subscriber, starting from
     * ClearData.
     */
    val status = BehaviorSubject.createDefault<SerializedLoading>(ClearData())
    var isLoading : Boolean = false
        private set
    /**
     * Set once an empty page arrives, after which no further page is requested.
     */
    private var completed : Boolean = false
    private var dataRequest : Disposable? = null
    var pageNumber = 0
    private val itemsPerAd = 10

    private val disposable  = CompositeDisposable()
    /**
     * Every inserted native ad is kept here so disposeAll can destroy it.
     */
    private val nativeBag   = mutableListOf<NativeAd>()

    init {
        fetchPage()
    }

    private fun cancelRequest() {
        if (dataRequest != null && !dataRequest!!.isDisposed) {
            dataRequest!!.dispose()
            dataRequest = null
        }
    }

    /**
     * Load next page
     */
    fun fetchPage() {
        if (isLocked)
            return
        if (this.isLoading)
            return
        if (this.completed)
            return
        this.isLoading = true
        cancelRequest()
        // Announces a loading row at the current end of the list before the request starts.
        status.onNext(WillAddLoading(mDataSet.size))

        dataRequest = productService.getGiftsProducts(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                // A page held back for its ads counts as loading until its rows are added.
                this.isLoading = resp.success && resp.data.size >= itemsPerAd
                dataRequest?.dispose()
                if (resp.success) {

                    val previousCount = mDataSet.size
                    if (resp.data.isEmpty()) {
                        status.onNext(WillRemoveLoading(mDataSet.size))
                        this.completed = true
                        status.onNext(DidFetchLoading(previousCount, 0))
                        // Returning here skips the trailing ClearData, so an empty page ends its
                        // sequence with DidFetchLoading(previousCount, 0).
                        return@subscribe
                    } else {
                        val nativeAdLoaders = arrayListOf<Single<MoPubStreamResult>>()
                        val shuffleData = arrayListOf<Any>()
                            .also {
                                it.addAll(resp.data)
                            }

                        if (resp.data.size >= itemsPerAd) {
                            // one ad loader for every full block of itemsPerAd items
                            (this.itemsPerAd..resp.data.size step this.itemsPerAd).forEach {
                                // For 25 items the range 10..25 step 10 yields 10 and 20, so two
                                // loaders are made.
                                nativeAdLoaders.add(MoPubNativeStreamerItem().load())
                            }
                            // toList waits for every loader, so nothing is added until all ads
                            // have settled; merge emits in completion order, so list indexes
                            // follow completion rather than loader order.
                            disposable.plusAssign(
                                Single.merge(nativeAdLoaders)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .toList()
                                    .subscribe { list ->
                                        status.onNext(WillRemoveLoading(mDataSet.size))
                                        // Toggles after each ad actually inserted, pulling every
                                        // second ad one slot earlier; a null ad takes no slot and
                                        // leaves it unchanged.
                                        var slip = false
                                        list.forEachIndexed { index, mopubResult ->
                                            val unbox = mopubResult.nativeAd
                                            if (unbox != null) {
                                                val toRealPosition = (index + 1)
                                                // With 25 items and two ads, the first ad goes in at
                                                // index 10, making the list 26 long, and the second
                                                // is placed at 20 - 1 = 19.
                                                var adPosition = toRealPosition * itemsPerAd
                                                if (slip) adPosition-- // decrement real position
                                                shuffleData.add(adPosition, unbox)
                                                nativeBag.add(unbox)
                                                slip = !slip
                                            }
                                        }
                                        this.isLoading = false
                                        // Items and ads are appended together, so DidFetchLoading
                                        // counts both from previousCount.
                                        mDataSet.addAll(shuffleData)
                                        status.onNext(DidFetchLoading(previousCount, shuffleData.size))
                                    }
                            )
                        } else {
                            // Pages shorter than itemsPerAd carry no ads, and isLoading is already
                            // false for them, so they are appended at once.
                            status.onNext(WillRemoveLoading(mDataSet.size))
                            mDataSet.addAll(shuffleData)
                            status.onNext(DidFetchLoading(previousCount, shuffleData.size))
                        }
                    }
                } else {
                    status.onNext(WillRemoveLoading(mDataSet.size))
                    status.onNext(DidReceiveErrorLoading(0))
                }
                status.onNext(ClearData())
            }, {
                // Request failures reset isLoading here because the success handler's assignment
                // never runs.
                this.isLoading = false
                status.onNext(WillRemoveLoading(mDataSet.size))
                status.onNext(DidReceiveErrorLoading(0))
                status.onNext(ClearData())
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposeAll()
        cancelRequest()
    }

    private fun disposeAll() {
        nativeBag.forEach {
            it.destroy()
        }
        nativeBag.clear()
        disposable.clear()
    }
}
