package shopping.express.sales.ali.connection

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.PromotionProductsSortCriteria
import stubs.server.DataServer

/** The product services as the component builds them, against the running data server. */
@RunWith(RobolectricTestRunner::class)
class ProductServiceTest {

    private lateinit var server: DataServer
    private lateinit var service: ProductService

    @Before
    fun setUp() {
        server = DataServer.start(0)
        System.setProperty("shopping.server.url", server.url())
        service = ProductService(ServerConnection.retrofit().create(ProductInterface::class.java))
    }

    @After
    fun tearDown() {
        System.clearProperty("shopping.server.url")
        server.stop()
    }

    @Test
    fun aCategoryComesPageByPageInTheChosenOrder() {
        val filter = FilterObject(ProductCategories.PhonesAndTelecommunications.value)
        val pages = (0..2).map {
            service.getPromotionProducts(
                ProductCategories.PhonesAndTelecommunications, PromotionProductsSortCriteria.PriceLowToHigh, it, filter, null
            ).blockingGet()
        }

        assertTrue(pages.all { it.success })
        assertEquals(20, pages[0].data.size)
        assertTrue(pages[1].data.isNotEmpty())
        assertTrue(pages[2].data.isEmpty())
        val all = pages.flatMap { it.data }
        assertEquals(all.map { it.salePrice }.sorted(), all.map { it.salePrice })
        assertEquals(all.size, all.map { it.id }.toSet().size)

        val other = service.getPromotionProducts(ProductCategories.Watches, null, 0, FilterObject(13), null).blockingGet()
        assertTrue(other.data.isNotEmpty())
        assertTrue(other.data.none { p -> all.any { it.id == p.id } })
    }

    @Test
    fun searchKeepsToTheFilterAndTheQueryWords() {
        val filter = FilterObject(55555, highQualityObject = false, originalPriceFrom = 0.0, originalPriceTo = 10000.0)
        val everything = service.getPromotionProducts(null, null, 0, filter, "black").blockingGet().data
        assertTrue(everything.isNotEmpty())
        assertTrue(everything.all { it.title.contains("black", ignoreCase = true) })

        // The translated form separates the words with '%'.
        val twoWords = service.getPromotionProducts(null, null, 0, filter, "black%shoes").blockingGet().data
        assertTrue(twoWords.isNotEmpty())
        assertTrue(twoWords.all { it.title.contains("black", true) && it.title.contains("shoes", true) })
        assertTrue(twoWords.size < everything.size)

        filter.highQualityObject = true
        filter.originalPriceFrom = 20.0
        filter.originalPriceTo = 120.0
        val filtered = service.getPromotionProducts(null, PromotionProductsSortCriteria.Rating, 0, filter, null).blockingGet().data
        assertTrue(filtered.isNotEmpty())
        assertTrue(filtered.all { it.salePrice in 20.0..120.0 && it.evaluateScore >= 4.7f })
        assertEquals(filtered.map { it.evaluateScore }.sortedDescending(), filtered.map { it.evaluateScore })

        assertTrue(service.getPromotionProducts(null, null, 0, filter, "no-such-thing").blockingGet().data.isEmpty())
    }

    @Test
    fun openingAProductRaisesItsPopularityAndItsRank() {
        val category = ProductCategories.WomenClothing
        val first = service.getPromotionProducts(category, null, 0, FilterObject(category.value), null).blockingGet().data
        val last = first.last()
        assertNotEquals(first.first().id, last.id)

        assertEquals(1, service.updatePromotionProduct(productId = last.id).blockingGet().data)
        assertEquals(2, service.updatePromotionProduct(productId = last.id).blockingGet().data)

        val details = service.getProductDetails(last.id).blockingGet().data
        assertEquals(last, details)
        // "Best match" puts the most opened product first.
        val again = service.getPromotionProducts(category, null, 0, FilterObject(category.value), null).blockingGet().data
        assertEquals(last.id, again.first().id)
    }

    @Test
    fun hotProductsAreHotAndCountApart() {
        val hot = service.getHotProducts(ProductCategories.AutomobilesAndMotorcycles).blockingGet().data
        assertTrue(hot.isNotEmpty())
        val product = hot.first().toAuroraObject()
        assertTrue(product.isWasHot)

        assertEquals(1, service.updateHotPopularity(productId = product.id).blockingGet().data)
        assertTrue(service.getProductDetails(product.id).blockingGet().data.isWasHot)
        // A hot product is no promotion product.
        val error = runCatching { service.updatePromotionProduct(productId = product.id).blockingGet() }.exceptionOrNull()
        assertEquals(404, (error?.cause as? HttpException ?: error as HttpException).code())
    }

    @Test
    fun giftsComeInPagesAndCouponsAtOnce() {
        val first = service.getGiftsProducts(0).blockingGet().data
        val second = service.getGiftsProducts(1).blockingGet().data
        assertEquals(10, first.size)
        assertTrue(second.isNotEmpty())
        assertTrue(second.none { g -> first.any { it.productUrl == g.productUrl } })
        assertTrue(service.getGiftsProducts(5).blockingGet().data.isEmpty())

        val coupons = service.getCoupons().blockingGet()
        assertTrue(coupons.success)
        assertTrue(coupons.data.isNotEmpty())
    }

    @Test
    fun anUnfoundQueryIsRecordedPerQuery() {
        assertEquals(1, service.putUnfound("purple unicorn").blockingGet().data)
        assertEquals(2, service.putUnfound("purple unicorn").blockingGet().data)
        assertEquals(1, service.putUnfound("green dragon").blockingGet().data)
    }

    @Test
    fun theCompanionLinkLeadsToTheProduct() {
        val service = AliBabaService(ServerConnection.retrofit().create(AliBabaInterface::class.java))
        val url = "https://market.example/item/1002.html"
        val link = service.getCompanionLink(link = url).blockingFirst().result.promotionUrls.first().promotionLink
        val other = service.getCompanionLink(link = "https://market.example/item/1003.html").blockingFirst()
            .result.promotionUrls.first().promotionLink
        assertNotEquals(link, other)

        val connection = java.net.URL(link).openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        assertEquals(url, connection.getHeaderField("Location"))
    }

    @Test
    fun aQueryIsTranslatedOnlyWhenItIsNotEnglish() {
        assertEquals("de", LanguageManager.detect("rote Schuhe für Damen mit hohem Absatz").blockingGet())
        assertEquals("en", LanguageManager.detect("red shoes for women with high heels").blockingGet())
        assertEquals("rote Schuhe", TranslationService().getTranslation("rote Schuhe").blockingGet().content)
    }
}
