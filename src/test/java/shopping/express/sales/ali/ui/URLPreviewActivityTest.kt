/*
 * Opens URLPreviewActivity with a Uri extra and checks its WebView through Robolectric's WebView
 * shadow. The tests cover the page it loads first, that JavaScript is on, and that back goes
 * through the page history before finishing the screen.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R

@RunWith(RobolectricTestRunner::class)
class URLPreviewActivityTest {

    private fun open(url: String): URLPreviewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), URLPreviewActivity::class.java)
            .putExtra(URLPreviewActivity.URL_PARAMETER, Uri.parse(url))
        return Robolectric.buildActivity(URLPreviewActivity::class.java, intent).setup().get()
    }

    /**
     * Sends both key down and key up, as a real press does, so the screen's back handling runs
     * whichever of the two it listens to.
     */
    private fun pressBack(activity: URLPreviewActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun loadsTheUriItIsGiven() {
        val activity = open("https://example.com/offer?id=7")
        val webView = activity.findViewById<WebView>(R.id.webView)

        assertEquals("https://example.com/offer?id=7", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }

    @Test
    fun backWalksThePageHistoryBeforeClosing() {
        val activity = open("https://example.com/first")
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The user followed a link from the first page.
        shadowOf(webView).pushEntryToHistory("https://example.com/first")
        // Two entries let the WebView go back once, from the second page to the first.
        shadowOf(webView).pushEntryToHistory("https://example.com/second")

        pressBack(activity)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        pressBack(activity)
        // Still one goBack call: with nothing earlier than the first page, the second press closes
        // the screen instead.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertTrue(activity.isFinishing)
    }
}
