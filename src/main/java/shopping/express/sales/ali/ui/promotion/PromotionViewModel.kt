/*
 * Loads promotion products page by page from productService, keeps them with interleaved native
 * ads in mDataSet, and tells the list what changed through SerializedLoading events on status.
 * initialize starts the first fetch once; changeSortCriteria, changeFilter and changeQuery reset
 * paging, drop the data and ads, then fetch again. fetchPage emits WillAddLoading before the
 * request, then WillRemoveLoading and a result or error event. Native ads are kept in nativeBag so
 * they can be destroyed whenever the data resets or the model is cleared.
 */
package shopping.express.sales.ali.ui.promotion

import androidx.lifecycle.ViewModel

import com.mopub.nativeads.NativeAd

import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import shopping.express.sales.ali.connection.LanguageManager
import shopping.express.sales.ali.connection.ProductService
import shopping.express.sales.ali.connection.TranslationService
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.PromotionProductsSortCriteria
import shopping.express.sales.ali.utilities.ApplicationExecutors
import shopping.express.sales.ali.utilities.MoPubNativeStreamerItem
import shopping.express.sales.ali.utilities.MoPubStreamResult
import shopping.express.sales.ali.utilities.SettingsDatabase

class PromotionViewModel(
    private val translationService: TranslationService,
    private val settingsDatabase: SettingsDatabase,
    internal val productService: ProductService
) : ViewModel() {

    /**
     * Compared by value in changeQuery, so setting the same text again does not refetch.
     */
    private var mQuery: String? = null

    var category: ProductCategories? = null
    private var sortCriteria: PromotionProductsSortCriteria? = null
    internal lateinit var filterObject: FilterObject

    var pageNumber = 0
    var isLocked = false

    var isLoading = false
        private set
    internal var completed = false
    internal var dataRequest: Disposable? = null
    internal val mDataSet: ArrayList<Any> = ArrayList()

    /**
     * Stays null until something subscribes to status, so events sent before then are dropped.
     */
    internal var emitter: Emitter<SerializedLoading>? = null
    val status = Observable.create<SerializedLoading> { emitter = it }
        .observeOn(ApplicationExecutors.immediateScheduler)
        .subscribeOn(ApplicationExecutors.immediateScheduler)

    /**
     * One ad is requested per full 10 products in a page: 25 products give ads for i = 10 and 20,
     * so two ads.
     */
    internal val itemsPerAd = 10
    internal val disposable = CompositeDisposable()
    internal val nativeBag: MutableList<NativeAd> = mutableListOf()

    fun initialize(category: ProductCategories?, sortCriteria: PromotionProductsSortCriteria?, newFilter: FilterObject) {
        // The lateinit filterObject marks that setup is done, so later calls keep the existing
        // state and do not refetch.
        if (!::filterObject.isInitialized) {
            this@PromotionViewModel.category = category
            this@PromotionViewModel.sortCriteria = sortCriteria
            this@PromotionViewModel.filterObject = newFilter
            fetchPage()
        }
    }

    fun changeSortCriteria(newCriteria: PromotionProductsSortCriteria?) {
        // Compares by identity, so a different instance that is equal still resets the list.
        if (newCriteria !== sortCriteria) {
            pageNumber = 0
            sortCriteria = newCriteria
            isLoading = false
            completed = false
            // The size is taken before clearing so observers know how many rows to remove.
            val count = mDataSet.size
            mDataSet.clear()
            disposeAll()
            emitter?.onNext(NotifyAdapterChanged(count))
            fetchPage()
        }
    }

    /**
     * Unlike the other two reset methods, this has no equality check and always resets and
     * refetches.
     */
    fun changeFilter(newFilter: FilterObject) {
        this@PromotionViewModel.filterObject = newFilter

        pageNumber = 0
        isLoading = false
        completed = false
        val count = mDataSet.size
        mDataSet.clear()
        disposeAll()
        emitter?.onNext(ShouldRemoveDataLoading(count))
        fetchPage()
    }

    fun changeQuery(query: String?) {
        if (mQuery != query) {
            mQuery = query

            pageNumber = 0
            isLoading = false
            completed = false
            val count = mDataSet.size
            mDataSet.clear()
            disposeAll()
            emitter?.onNext(ShouldRemoveDataLoading(count))
            fetchPage()
        }
    }

    fun requestFilter(key: Int) = this@PromotionViewModel.settingsDatabase.requestFilter(key)

    /**
     * English text fails with an error, so only other languages reach the translation service.
     */
    fun requestTranslation(query: String) = LanguageManager.detect(query)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .flatMap {
            if (it != "en") {
                translationService.getTranslation(query).observeOn(AndroidSchedulers.mainThread())
            } else {
                Single.error(IllegalStateException("FA"))
            }
        }
        .map {
            // "the red shoes" becomes " red shoes", then "red shoes", then "red%shoes".
            val content = it.content.replace("the ", " ")
            content.trim().replace(" ", "%")
        }

    fun get(): List<Any> = mDataSet

    fun cancelRequest() {
        // Only a live request is disposed and forgotten; a null or already disposed one is left
        // alone.
        if (dataRequest != null && !(this@PromotionViewModel.dataRequest?.isDisposed ?: false)) {
            dataRequest?.dispose()
            dataRequest = null
        }
    }

    fun fetchPage() {

        // Nothing is fetched while a caller holds the lock, while a page is in flight, or after an
        // empty page ended the list.
        if (isLocked) {
            return
        }

        if (isLoading) {
            return
        }

        if (completed) {
            return
        }

        isLoading = true

        cancelRequest()

        // Carries the current size, where the loading row is placed.
        emitter?.onNext(WillAddLoading(mDataSet.size))

        // Captured now, so an empty result is reported under the query this request was sent with.
        val currentUnfoundQuery = this@PromotionViewModel.mQuery

        dataRequest = productService.getPromotionProducts(category, sortCriteria, pageNumber, filterObject, mQuery)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                // A page held back for its ads counts as loading until its products are added.
                isLoading = response.success && response.data.size >= itemsPerAd
                // The result is delivered on the main thread after the assignment, so dataRequest
                // here is this request's own subscription.
                dataRequest?.dispose()

                if (response.success) {
                    val itemCount = mDataSet.size
                    if (response.data.isEmpty()) {
                        emitter?.onNext(WillRemoveLoading(mDataSet.size))
                        completed = true

                        // Only a query whose first page is empty found nothing; a later empty page
                        // just ends its results.
                        if (currentUnfoundQuery != null && itemCount == 0) {
                            emitter?.onNext(DidNotFind(0))

                            // Both callbacks ignore the outcome; the subscription is held in
                            // disposable so a reset or onCleared cancels it.
                            val d = productService.putUnfound(currentUnfoundQuery)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({

                                }, {

                                })

                            disposable += d
                        }

                        // Zero added rows, sent from the old size, ends this empty page.
                        emitter?.onNext(DidFetchLoading(itemCount, 0))
                        return@subscribe
                    }

                    val adLoads = mutableListOf<Single<MoPubStreamResult>>()
                    val rawItems = mutableListOf<Any>()
                    rawItems.addAll(response.data)

                    // Pages with fewer than 10 products skip ads and are appended at once.
                    if (response.data.size >= itemsPerAd) {
                        for (i in itemsPerAd..response.data.size step itemsPerAd) {
                            adLoads.add(MoPubNativeStreamerItem().load())
                        }

                        // merge emits ads as each finishes loading, so index follows completion
                        // order, not request order.
                        val d = Single.merge(adLoads)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .toList()
                            .subscribe { it ->

                                emitter?.onNext(WillRemoveLoading(mDataSet.size))

                                // every second loaded ad is placed one slot earlier
                                var adjust = false
                                // With 25 products and two loaded ads, the first is inserted at 10
                                // and the second at 19; a missing ad keeps its index step but does
                                // not flip adjust.
                                it.forEachIndexed { index, element ->

                                    if (element.nativeAd != null) {
                                        val pos = itemsPerAd * (index + 1)
                                        if (adjust) {
                                            rawItems.add(pos - 1, element.nativeAd)
                                        } else {
                                            rawItems.add(pos, element.nativeAd)
                                        }

                                        adjust = !adjust
                                        nativeBag.add(element.nativeAd)
                                    }

                                }

                                isLoading = false
                                // Products and ads are appended together only after every ad
                                // request has finished.
                                mDataSet.addAll(rawItems)
                                emitter?.onNext(DidFetchLoading(itemCount, rawItems.size))
                            }

                        disposable += d
                    } else {
                        emitter?.onNext(WillRemoveLoading(mDataSet.size))
                        mDataSet.addAll(rawItems)
                        emitter?.onNext(DidFetchLoading(itemCount, rawItems.size))
                    }
                } else {
                    emitter?.onNext(WillRemoveLoading(mDataSet.size))
                    emitter?.onNext(DidReceiveErrorLoading(0))
                }

                // Runs after the immediate handling, so in the ad branch it comes before the later
                // DidFetchLoading; the empty-page branch returns before it.
                emitter?.onNext(ClearData())
            }, { err ->
                isLoading = false
                emitter?.onNext(WillRemoveLoading(mDataSet.size))
                emitter?.onNext(DidReceiveErrorLoading(0))
                emitter?.onNext(ClearData())
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Ads and side requests go first, then the in-flight page request, which disposeAll does
        // not touch.
        disposeAll()
        cancelRequest()
    }

    private fun disposeAll() {
        nativeBag.forEach { it.destroy() }
        nativeBag.clear()

        // clear disposes the held subscriptions but leaves the container usable for later fetches.
        disposable.clear()
    }
}
