/*
 * A thin layer over ProductInterface that converts app types into wire values. Example: category
 * WomenClothing, sort PriceLowToHigh, page 2 and a default FilterObject become category=1,
 * sort=price_asc, page=2, priceFrom=0.0, priceTo=10000.0 and highQuality=false, with query left
 * out when null. The price range and the high-quality flag are read from the filter at call time,
 * so later changes to that FilterObject affect only later calls.
 */
package shopping.express.sales.ali.connection

import io.reactivex.Single
import shopping.express.sales.ali.data.AdmitPayloadObject
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.CouponObject
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.HotProductObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.PromotionProductsSortCriteria
import shopping.express.sales.ali.data.ServerResponse

/** Products, hot products, gifts and coupons from the data server. */
class ProductService(private val productInterface: ProductInterface) {

    /** A null category searches every category; a null sort criterion is "best match". */
    fun getPromotionProducts(
        category: ProductCategories?,
        sortCriteria: PromotionProductsSortCriteria?,
        pageNumber: Int,
        filterObject: FilterObject,
        query: String?
    ): Single<ServerResponse<List<AuroraProductObject>>> = productInterface.getPromotionProducts(
        category?.value,
        sortCriteria?.value,
        pageNumber,
        filterObject.originalPriceFrom,
        filterObject.originalPriceTo,
        filterObject.highQualityObject,
        query
    )

    fun putUnfound(query: String): Single<ServerResponse<Int>> = productInterface.putUnfound(query)

    fun getProductDetails(id: Long): Single<ServerResponse<AuroraProductObject>> =
        productInterface.getProductDetails(id)

    /**
     * There are two popularity counters: updateHotPopularity is for hot products and
     * updatePromotionProduct for promotion products, and each posts to its own path.
     */
    fun updateHotPopularity(productId: Long): Single<ServerResponse<Int>> =
        productInterface.updateHotPopularity(productId)

    fun updatePromotionProduct(productId: Long): Single<ServerResponse<Int>> =
        productInterface.updatePromotionProduct(productId)

    /**
     * Unlike getPromotionProducts, the category is required here; for example, ToysAndHobbies
     * sends category=14.
     */
    fun getHotProducts(category: ProductCategories): Single<ServerResponse<List<HotProductObject>>> =
        productInterface.getHotProducts(category.value)

    /**
     * pageNumber is sent as it is; no bound is checked here.
     */
    fun getGiftsProducts(pageNumber: Int): Single<ServerResponse<List<AdmitPayloadObject>>> =
        productInterface.getGiftsProducts(pageNumber)

    fun getCoupons(): Single<ServerResponse<List<CouponObject>>> = productInterface.getCoupons()
}
