package shopping.express.sales.ali.connection

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.TransitionValue
import shopping.express.sales.ali.dependencies.ShoppingModule
import shopping.express.sales.ali.ui.promotiondetails.ProductDetailsViewModel
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity
import stubs.server.DataServer
import java.time.Duration

/** Share and buy links of a product, through the details view model as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class ProductLinksTest {

    private lateinit var server: DataServer
    private val module = ShoppingModule()
    private lateinit var productService: ProductService

    @Before
    fun setUp() {
        server = DataServer.start(0)
        System.setProperty("shopping.server.url", server.url())
        productService = module.providesProductService(module.providerProductInterface())
    }

    @After
    fun tearDown() {
        System.clearProperty("shopping.server.url")
        server.stop()
    }

    private fun viewModel(intent: Intent) = ProductDetailsViewModel(
        productService,
        module.providesAliBabaService(module.providesAliBabaInterface()),
        module.providesShareLinkBuilder()
    ).apply { setIntent(intent) }

    private fun <T> await(single: io.reactivex.Single<T>): T {
        var value: T? = null
        var error: Throwable? = null
        single.subscribe({ value = it }, { error = it })
        waitUntil { value != null || error != null }
        error?.let { throw it }
        return value!!
    }

    @Test
    fun aSharedLinkOpensTheSameProductAgain() {
        val product = productService.getPromotionProducts(
            ProductCategories.Shoes, null, 0, FilterObject(ProductCategories.Shoes.value), null
        ).blockingGet().data.first()
        val fromList = viewModel(Intent().putExtra(":activity:transition:param", TransitionValue(product, product.imageUrl)))

        val shared = await(fromList.createShareLink())
        val deepLink = Uri.parse(shared.getQueryParameter("link"))
        assertEquals(product.id.toString(), deepLink.getQueryParameter("id"))
        assertEquals(product.title, shared.getQueryParameter("sd"))

        val open = Intent(Intent.ACTION_VIEW, deepLink).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(open, 0)
        assertEquals(PromotionDetailsActivity::class.java.name, resolved?.activityInfo?.name)

        val fromLink = viewModel(open)
        waitUntil { fromLink.dataSet.value != null }
        assertEquals(product, fromLink.dataSet.value!!.first())
    }

    @Test
    fun buyingGoesThroughTheCompanionLinkOnlyForTheSecondShop() {
        val products = productService.getPromotionProducts(
            ProductCategories.PhonesAndTelecommunications, null, 0, FilterObject(3), null
        ).blockingGet().data
        val own = products.first { it.shop == 1 }
        val companion = products.first { it.shop == 2 }

        assertEquals(own.productUrl, await(viewModel(transition(own)).createAffiliateLink()))

        val link = await(viewModel(transition(companion)).createAffiliateLink())
        assertTrue(link.startsWith(server.url() + "go/"))
        assertEquals(companion.productUrl, Uri.parse(link).getQueryParameter("target"))
    }

    @Test
    fun anUnknownProductLinkShowsNothing() {
        val model = viewModel(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-link.example/product?id=42")))
        waitUntil { model.dataSet.value != null }
        assertTrue(model.dataSet.value!!.isEmpty())
    }

    private fun transition(product: AuroraProductObject) =
        Intent().putExtra(":activity:transition:param", TransitionValue(product, product.imageUrl))

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
