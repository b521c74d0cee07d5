/*
 * Shares one local data server across the tests of a JVM and points the app's services at it. It
 * also provides helpers that drive Robolectric's paused main looper while work finishes on other
 * threads, and that lay out views at a fixed screen size.
 */
package shopping.express.sales.ali

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import stubs.server.DataServer
import java.time.Duration

/**
 * The data server of stubs/ on a free port, started once for the test JVM; the app's services
 * are pointed at it through the `shopping.server.url` property.
 */
object TestServer {
    val server: DataServer by lazy {
        // Port 0 lets the system pick a free port. The property is set as the server starts,
        // before any test reads it.
        DataServer.start(0).also { System.setProperty("shopping.server.url", it.url()) }
    }

    /** The shared server; points the property at it again, as a test may have changed or cleared it. */
    fun start(): DataServer = server.also { System.setProperty("shopping.server.url", it.url()) }

    /** The URL of a port that a server just left, where nothing listens, so every request fails. */
    fun unreachableUrl(): String = "http://127.0.0.1:" + DataServer.start(0).let { it.stop(); it.port() } + "/"
}

/**
 * Runs the main looper (and the frames it posts) until [condition] holds, for at most 10 s;
 * answers from the server arrive on other threads.
 */
fun waitUntil(condition: () -> Boolean) {
    // Each pass sleeps so other threads can deliver, then advances the looper clock 20 ms so
    // delayed tasks run too. After 10 s, check throws IllegalStateException.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

/** Runs the main looper's tasks one at a time until [condition] holds, for at most 10 s. */
fun stepUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(5)
        // Running a single task lets a test stop at the exact step where the condition first
        // holds, before later tasks change the state.
        shadowOf(Looper.getMainLooper()).runOneTask()
    }
}

/** Measures and lays out [view] as a screen 1080 px wide and [height] px high would. */
fun layOut(view: View, height: Int = 1920) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}
