package shopping.express.sales.ali

import stubs.server.DataServer

/**
 * The data server of stubs/ on a free port, started once for the test JVM; the app's services
 * are pointed at it through the `shopping.server.url` property.
 */
object TestServer {
    val server: DataServer by lazy {
        DataServer.start(0).also { System.setProperty("shopping.server.url", it.url()) }
    }

    fun start(): DataServer = server
}
