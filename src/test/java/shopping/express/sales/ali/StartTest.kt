/*
 * Drives the real startup under Robolectric with the test server running. It follows the launch
 * intent through each activity that finishes itself while starting another, and stops at the first
 * one that stays. That screen's visible texts are gathered depth-first and written with its class
 * name to target/start-screen.txt, and its window is saved as a PNG. The test passes only if some
 * text was found.
 */
package shopping.express.sales.ali

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start as the host runs it: the application, then the launcher activity from the
 * manifest and the activities it opens. Prints the texts of the screen shown and saves a
 * screenshot (scripts/start.sh runs this class alone).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun launcherOpensAndShowsItsFirstScreen() {
        TestServer.start()
        val app = ApplicationProvider.getApplicationContext<GoodsApplication>()
        // The application must have set itself as the shared context while it was created.
        assertEquals(app, GoodsApplication.applicationContext)

        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        // Each pass sets up the activity fully and runs the main looper so any started activity is
        // recorded. It follows the next one only when the current activity is finishing, so a
        // screen that hands over at once is passed through.
        do {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null && activity.isFinishing) intent = next
        } while (activity.isFinishing && next != null)

        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        val report = "Screen: ${activity.javaClass.simpleName}\n" + texts.joinToString("\n")
        println(report)
        File("target").mkdirs()
        File("target/start-screen.txt").writeText(report + "\n")
        saveScreenshot(activity.window.decorView, File("target/start-screen.png"))
        assertTrue(texts.isNotEmpty())
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun saveScreenshot(root: View, file: File) {
        // A view not yet laid out has no size, and createBitmap rejects zero dimensions, so no
        // file is written then.
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
