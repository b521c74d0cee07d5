/*
 * Follows the first-launch path. A CategoryActivity opened before onboarding is passed finishes
 * and starts OnboardingActivity. The onboarding screen's one button first moves the pager to its
 * second page and relabels itself, then on a second tap finishes and starts the main screen. A
 * second CategoryActivity afterwards stays open and starts nothing, so finishing onboarding must
 * have stored the passed flag the launcher checks.
 */
package shopping.express.sales.ali.ui.category

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.AppCompatButton
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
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
import shopping.express.sales.ali.ui.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    @Test
    fun firstStartShowsOnboardingThenMainScreenAndSecondStartGoesStraightToMain() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // First start: the launcher hands over to onboarding.
        val launcher = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        assertTrue(launcher.isFinishing)
        val toOnboarding = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, toOnboarding.component?.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, toOnboarding).setup().get()
        val button = onboarding.findViewById<AppCompatButton>(R.id.buttonContinue)
        val pager = onboarding.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(app.getString(R.string.Button_Continue), button.text.toString())

        // Continue moves to page 2, which offers Get started.
        button.performClick()
        // Runs pending main-thread work before the pager position and button label are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(app.getString(R.string.Button_Get_Started), button.text.toString())
        assertFalse(onboarding.isFinishing)

        // Get started opens the main screen.
        button.performClick()
        assertTrue(onboarding.isFinishing)
        val toMain = shadowOf(app).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, toMain.component?.className)
        val main = Robolectric.buildActivity(CategoryActivity::class.java, toMain).setup().get()
        assertFalse(main.isFinishing)
        // Four tabs, the ones TabsScreen opens by index 0 to 3.
        assertEquals(4, main.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        // Second start: the main screen opens directly.
        val again = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        assertFalse(again.isFinishing)
        // Null also shows that nothing is left over from the hand-overs above, which were all
        // taken off the queue.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
