package shopping.express.sales.ali.ui.category

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopping.express.sales.ali.connection.ProductInterface
import shopping.express.sales.ali.connection.ProductService
import shopping.express.sales.ali.connection.ServerConnection
import shopping.express.sales.ali.ui.category.gift.GiftsViewModel
import shopping.express.sales.ali.ui.promotion.DidReceiveErrorLoading
import shopping.express.sales.ali.ui.promotion.SerializedLoading
import shopping.express.sales.ali.waitUntil
import stubs.server.DataServer

@RunWith(RobolectricTestRunner::class)
class GiftsViewModelTest {
    private var server: DataServer? = null

    @After
    fun tearDown() {
        System.clearProperty("shopping.server.url")
        server?.stop()
    }

    @Test
    fun aFailedPageDoesNotStopLaterPages() {
        // A port where nothing listens yet: the first page fails.
        val port = DataServer.start(0).let { it.stop(); it.port() }
        System.setProperty("shopping.server.url", "http://127.0.0.1:$port/")
        val viewModel = GiftsViewModel(ProductService(ServerConnection.retrofit().create(ProductInterface::class.java)))
        val events = mutableListOf<SerializedLoading>()
        viewModel.status.subscribe { events.add(it) }

        waitUntil { events.any { it is DidReceiveErrorLoading } }
        assertFalse(viewModel.isLoading)

        server = DataServer.start(port)
        viewModel.fetchPage()
        waitUntil { viewModel.get().size == 10 }
        assertEquals(10, viewModel.get().size)
    }
}
