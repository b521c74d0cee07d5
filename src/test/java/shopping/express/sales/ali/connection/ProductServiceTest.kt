package shopping.express.sales.ali.connection

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopping.express.sales.ali.TestServer
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.PromotionProductsSortCriteria

/** The product services as the component builds them, against the running data server. */
@RunWith(RobolectricTestRunner::class)
class ProductServiceTest {

    private lateinit var service: ProductService

    @Before
    fun setUp() {
        TestServer.start()
        service = ProductService(ServerConnection.retrofit().create(ProductInterface::class.java))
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
    fun aQueryIsTranslatedOnlyWhenItIsNotEnglish() {
        assertEquals("de", LanguageManager.detect("rote Schuhe für Damen mit hohem Absatz").blockingGet())
        assertEquals("en", LanguageManager.detect("red shoes for women with high heels").blockingGet())
        assertEquals("rote Schuhe", TranslationService().getTranslation("rote Schuhe").blockingGet().content)
    }
}
