/*
 * Loads a product for the details screen from the launching Intent, either from a serialized
 * TransitionValue extra or from a URI whose id query parameter is fetched through productService,
 * and publishes it with a native ad in dataSet. setIntent must run first, because getIntentSignal
 * reads the lateinit intent, and createShareLink and createAffiliateLink each rebuild that signal.
 * Each time the product is resolved, its popularity is also recorded.
 */
package shopping.express.sales.ali.ui.promotiondetails

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.connection.AliBabaService
import shopping.express.sales.ali.connection.ProductService
import shopping.express.sales.ali.connection.ShareLinkBuilder
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.TransitionValue
import shopping.express.sales.ali.utilities.MoPubNativeStreamerItem

class ProductDetailsViewModel(
    private val productService: ProductService,
    private val aliBabaService: AliBabaService,
    private val shareLinkBuilder: ShareLinkBuilder
) : ViewModel() {

    /**
     * Holds the popularity-update and initial-load subscriptions so that onCleared can dispose
     * them together.
     */
    private val disposable = CompositeDisposable()

    /**
     * Set to an empty list on failure; otherwise holds the product, followed by the native ad when
     * one loaded.
     */
    val dataSet = MutableLiveData<List<Any>>()

    private lateinit var intent: Intent

    /**
     * Builds a new Single on each call, so the URI branch fetches the product again every time it
     * is subscribed.
     */
    private fun getIntentSignal() = if (intent.data == null) {
        // With no URI, updatePopularity runs as soon as the Single is built, not when it is
        // subscribed; a missing or wrongly typed extra yields an IllegalStateException Single.
        intent.getSerializableExtra(PromotionDetailsActivity.TRANSITION_PARAM)
            ?.let { it as? TransitionValue }
            ?.let { value ->
                updatePopularity(value.product)
                Single.create<AuroraProductObject> { it.onSuccess(value.product) }
            }
            ?: Single.create<AuroraProductObject> { it.onError(IllegalStateException()) }
    } else {
        // A missing or non-numeric id falls through to the error Single; for example, id=abc gives
        // null from toLongOrNull.
        intent.data!!
            .getQueryParameter("id")
            ?.toLongOrNull()
            ?.let { productService.getProductDetails(it) }
            ?.subscribeOn(Schedulers.io())
            ?.map { it.data }
            ?.doOnSuccess { updatePopularity(it) }
          ?: Single.create<AuroraProductObject> { it.onError(IllegalStateException()) }
    }

    /**
     * Resolves the product again, then builds a share Uri from its id, title, image and the
     * Share_Title string.
     */
    fun createShareLink(): Single<Uri> {
        return getIntentSignal()
            .flatMap {
                shareLinkBuilder
                    .build(
                        it.id,
                        GoodsApplication.applicationContext.getString(R.string.Share_Title),
                        it.title,
                        it.imageUrl
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
            }
    }

    fun createAffiliateLink() : Single<String> {
        return getIntentSignal()
            .flatMap {
                val defaultLink = it.productUrl
               // A shop of 1 returns productUrl unchanged, 2 converts it through aliBabaService,
               // and any other value fails.
               if (it.shop == 1){
                   Single.just(defaultLink)
               } else if (it.shop == 2){
                   aliBabaService
                       .getCompanionLink(link = it.productUrl)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .map {
                           // first() throws on an empty list, and singleOrError errors unless
                           // exactly one value arrives; both failures reach the subscriber as
                           // errors.
                           it.result.promotionUrls.first().promotionLink
                       }
                       .singleOrError()
               } else {
                   Single.error(java.lang.IllegalStateException("A"))
               }
            }
    }

    private fun updatePopularity(product: AuroraProductObject) {
        // Hot products update hot popularity and all others update the promotion product; results
        // are only logged or ignored.
        disposable += when (product.isWasHot) {
            true -> {
                productService
                    .updateHotPopularity(productId = product.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        Log.d("TAG", "TAG")
                    }, {
                        Log.d("TAG", "TAG")
                    })
            }
            else -> {
                productService
                    .updatePromotionProduct(productId = product.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            }
        }
    }

    fun setIntent(newIntent: Intent) {
        // Later calls are ignored, so the load runs once per ViewModel.
        if(!::intent.isInitialized) {
            intent = newIntent
            // zip emits only if both the product and the ad load succeed; if either fails, dataSet
            // is set to an empty list.
            disposable += Singles
                .zip(getIntentSignal(), MoPubNativeStreamerItem().load())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    dataSet.value = ArrayList<Any>().apply {
                        pair.first?.let { product ->
                            add(product)
                            pair.second?.nativeAd?.also { add(it) }
                        }
                    }
                }, { dataSet.value = emptyList() })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so they do not outlive the ViewModel.
        disposable.clear()
    }
}
