/*
 * Shared setup for the tab tests. TabsScreen points the app at a data server through a system
 * property, marks onboarding passed, and opens CategoryActivity at a chosen tab. It then gives
 * access to that tab's fragment, list and rows. serverData reads the server's own data file, so
 * tests can compute expected values from it.
 */
package shopping.express.sales.ali.ui.category

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.TestServer
import shopping.express.sales.ali.connection.ConfigManager
import shopping.express.sales.ali.waitUntil
import stubs.server.DataServer
import java.io.File

/** Opens the main screen against the data server at [serverUrl] (the shared one) and shows the tab at [page]. */
class TabsScreen(page: Int, serverUrl: String = TestServer.start().url()) {
    val activity: CategoryActivity

    init {
        // Set before the activity is built, so the screen's first requests already use this
        // address.
        System.setProperty("shopping.server.url", serverUrl)
        ConfigManager(RuntimeEnvironment.getApplication()).setOnboardingPassed(true)
        activity = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = page
        // Runs pending main-thread work so the chosen tab's fragment is attached and has its view.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives the first attached fragment of type T, and throws NoSuchElementException when none is
     * attached.
     */
    inline fun <reified T : Fragment> fragment(): T =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().first()

    fun list(fragment: Fragment): RecyclerView =
        fragment.requireView().findViewById(R.id.recyclerView)

    /**
     * A scroll to a position is laid out later, so this waits until the holder exists before
     * reading it.
     */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    companion object {
        /** The data server's file, as the tests expect its answers. */
        fun serverData(name: String): List<JsonObject> =
            JsonParser.parseString(File(DataServer.DEFAULT_DATA_FILE).readText()).asJsonObject
                .getAsJsonArray(name).map { it.asJsonObject }
    }
}
