/*
 * Checks SettingsActivity's three-row list and the round trips to its chooser screens. Tests set
 * or read the current currency and language through CurrencyController and LocaleController, open
 * the screens with Robolectric, and inspect rows through the row, text, flagOf and isChecked
 * helpers. A chooser is tested as its own activity, built from the intent the settings row
 * started, after the settings screen is paused and stopped. Restarting the settings controller
 * afterwards shows whether the row picked up the new choice. The share row is checked for the
 * chooser intent it sends and for its loading state.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.net.Uri
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.layOut
import shopping.express.sales.ali.utilities.Currency
import shopping.express.sales.ali.utilities.CurrencyController
import shopping.express.sales.ali.utilities.Language
import shopping.express.sales.ali.utilities.LocaleController

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Lays the list out first, since a RecyclerView binds no view holders until it has a size; the
     * !! throws if the position is still off screen.
     */
    private fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Gives the resource id the flag drawable was created from, so a flag can be compared with
     * R.drawable constants.
     */
    private fun flagOf(row: View) = shadowOf(row.findViewById<ImageView>(R.id.flagImage).drawable).createdFromResId

    /**
     * A row counts as checked only when its mark was made from ic_check_black_24dp; no drawable,
     * or an empty bitmap, means unchecked.
     */
    private fun isChecked(row: View): Boolean {
        val mark = row.findViewById<ImageView>(R.id.checkImage).drawable ?: return false
        // A cleared mark is an empty BitmapDrawable.
        if (mark is BitmapDrawable && mark.bitmap == null) return false
        return shadowOf(mark).createdFromResId == R.drawable.ic_check_black_24dp
    }

    /**
     * Runs every task waiting on the main looper, so posted updates land before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsCurrencyAndLanguageWithTheCurrentChoice() {
        // Both choices are made before the screen is built, so the rows read them when they first
        // bind.
        CurrencyController.instance().select(Currency.EUR)
        LocaleController(app).select(Language.FRENCH)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)

        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Currency", text(row(list, 0), R.id.settingsName))
        assertEquals("EUR", text(row(list, 0), R.id.subTitle))
        assertEquals(R.drawable.flag_eu, flagOf(row(list, 0)))
        assertEquals("Language", text(row(list, 1), R.id.settingsName))
        assertEquals("French", text(row(list, 1), R.id.subTitle))
        assertEquals(R.drawable.flag_fr, flagOf(row(list, 1)))
        // The third row is the share entry, whose label sits in R.id.o0 rather than settingsName.
        assertEquals("Share", text(row(list, 2), R.id.o0))
    }

    @Test
    fun choosingAnotherCurrencySavesItAndTheRowShowsItOnReturn() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("USD", text(row(list, 0), R.id.subTitle))

        row(list, 0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChooseCurrencyActivity::class.java.name, opened.component!!.className)
        // Pausing and stopping the settings screen mirrors it going into the background while the
        // chooser is on top; restart later brings it back.
        controller.pause().stop()

        val chooser = Robolectric.buildActivity(ChooseCurrencyActivity::class.java, opened).setup().get()
        val choices = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        // There is one row per Currency value, in enum order, so an ordinal is also the row's
        // adapter position: GBP.ordinal finds the GBP row.
        assertEquals(Currency.values().size, choices.adapter!!.itemCount)
        assertEquals("GBP", text(row(choices, Currency.GBP.ordinal), R.id.currencyTitle))
        assertEquals("British Pound", text(row(choices, Currency.GBP.ordinal), R.id.subTitle))
        // The current currency, USD here, carries the check mark before anything is chosen.
        assertTrue(isChecked(row(choices, Currency.USD.ordinal)))
        assertFalse(isChecked(row(choices, Currency.GBP.ordinal)))

        row(choices, Currency.GBP.ordinal).performClick()
        // Tapping a currency both stores it and closes the chooser, with no confirm step.
        assertTrue(chooser.isFinishing)
        assertEquals(Currency.GBP, CurrencyController.getInstance().currentCurrency)

        controller.restart().start().resume()
        // Lets the updates posted on return run before the row is read again.
        idle()
        assertEquals("GBP", text(row(list, 0), R.id.subTitle))
        assertEquals(R.drawable.flag_gb, flagOf(row(list, 0)))
    }

    @Test
    fun choosingAnotherLanguageSavesItAndTheRowShowsItOnReturn() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("English", text(row(list, 1), R.id.subTitle))

        row(list, 1).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChooseLanguageActivity::class.java.name, opened.component!!.className)
        controller.pause().stop()

        val chooser = Robolectric.buildActivity(ChooseLanguageActivity::class.java, opened).setup().get()
        val choices = chooser.findViewById<RecyclerView>(R.id.recyclerView)
        // Languages follow the same layout as currencies: one row per Language value, at its
        // ordinal.
        assertEquals(Language.values().size, choices.adapter!!.itemCount)
        assertEquals("German", text(row(choices, Language.GERMAN.ordinal), R.id.languageTitle))
        assertTrue(isChecked(row(choices, Language.ENGLISH.ordinal)))
        assertFalse(isChecked(row(choices, Language.GERMAN.ordinal)))

        row(choices, Language.GERMAN.ordinal).performClick()
        assertTrue(chooser.isFinishing)
        assertEquals(Language.GERMAN, LocaleController(app).currentLanguage())

        controller.restart().start().resume()
        idle()
        assertEquals("German", text(row(list, 1), R.id.subTitle))
        assertEquals(R.drawable.flag_de, flagOf(row(list, 1)))
    }

    @Test
    fun shareRowBuildsALinkAndOpensTheShareChooser() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)

        row(list, 2).performClick()
        // Read straight after the tap and before idle: the spinner shows while the link is still
        // being built.
        assertEquals(View.VISIBLE, row(list, 2).findViewById<ProgressBar>(R.id.F).visibility)
        // Running the main looper lets the link building finish and the share chooser start.
        idle()

        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent, which carries the link as plain text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("example.app.goo.gl", link.host)
        // The link's "link" parameter carries the share address, and "apn" carries the app's own
        // package name.
        assertEquals("https://share-link.example", link.getQueryParameter("link"))
        assertEquals(app.packageName, link.getQueryParameter("apn"))
        assertFalse(settings.isLoading())
        // The spinner ends INVISIBLE rather than GONE, so it still takes its space in the row once
        // hidden.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById<ProgressBar>(R.id.F).visibility)
    }

    @Test
    fun shareRowIgnoresTapsWhileALinkIsBeingBuilt() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // Marks a build as already running, so the tap below meets the busy state.
        settings.acceptLoadingStatus(true)

        row(list, 2).performClick()
        idle()

        // No chooser starts even after idle: the tap was ignored, not merely delayed.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
