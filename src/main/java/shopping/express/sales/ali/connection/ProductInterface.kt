/*
 * Each method maps one endpoint and returns a Single that performs the call when subscribed; every
 * answer comes wrapped in the ServerResponse envelope.
 */
package shopping.express.sales.ali.connection

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import shopping.express.sales.ali.data.AdmitPayloadObject
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.CouponObject
import shopping.express.sales.ali.data.HotProductObject
import shopping.express.sales.ali.data.ServerResponse

/** The data server's product endpoints. Null query values are left out of the request. */
interface ProductInterface {

    /**
     * priceFrom, priceTo, page and highQuality are primitives and are always sent; only category,
     * sort and query can drop out.
     */
    @GET("api/promotion")
    fun getPromotionProducts(
        @Query("category") category: Int?,
        @Query("sort") sort: String?,
        @Query("page") page: Int,
        @Query("priceFrom") priceFrom: Double,
        @Query("priceTo") priceTo: Double,
        @Query("highQuality") highQuality: Boolean,
        @Query("query") query: String?
    ): Single<ServerResponse<List<AuroraProductObject>>>

    /**
     * Reports a search query that found nothing, as a POST that carries the query in the URL
     * rather than in a body.
     */
    @POST("api/unfound")
    fun putUnfound(@Query("query") query: String): Single<ServerResponse<Int>>

    /**
     * The id fills the {id} path segment; for example, 42 requests api/products/42.
     */
    @GET("api/products/{id}")
    fun getProductDetails(@Path("id") id: Long): Single<ServerResponse<AuroraProductObject>>

    /**
     * The hot and promotion popularity updates differ only in their path: api/hot/{id} versus
     * api/products/{id}.
     */
    @POST("api/hot/{id}/popularity")
    fun updateHotPopularity(@Path("id") productId: Long): Single<ServerResponse<Int>>

    @POST("api/products/{id}/popularity")
    fun updatePromotionProduct(@Path("id") productId: Long): Single<ServerResponse<Int>>

    @GET("api/hot")
    fun getHotProducts(@Query("category") category: Int): Single<ServerResponse<List<HotProductObject>>>

    @GET("api/gifts")
    fun getGiftsProducts(@Query("page") page: Int): Single<ServerResponse<List<AdmitPayloadObject>>>

    @GET("api/coupons")
    fun getCoupons(): Single<ServerResponse<List<CouponObject>>>
}
