/*
 * Opens the main screen at tab 3 and checks the apps list: five entries, where the install button
 * of the third one sends a view intent for that app's store page.
 */
package shopping.express.sales.ali.ui.category

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.category.apps.AppsFragment

@RunWith(RobolectricTestRunner::class)
class AppsTabTest {
    /**
     * Built per test instance, so each test gets its own main screen already showing tab 3.
     */
    private val screen = TabsScreen(3)

    @Test
    fun showsFiveAppsAndInstallOpensTheStorePage() {
        val list = screen.list(screen.fragment<AppsFragment>())
        assertEquals(5, list.adapter!!.itemCount)

        val row = screen.row(list, 2)
        assertEquals("Star horoscope", row.findViewById<TextView>(R.id.applicationName).text.toString())
        row.findViewById<android.view.View>(R.id.buttonInstall).performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(
            Uri.parse("http://play.google.com/store/apps/details?id=daily.zodiac.horoscope.palmistry"),
            started.data
        )
    }
}
