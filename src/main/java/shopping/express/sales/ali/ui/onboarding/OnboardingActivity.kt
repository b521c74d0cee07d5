/*
 * Shows a two-page onboarding pager whose continue button either moves to the second page or
 * finishes onboarding. A page-change listener and setButton keep the button's label, its icon and
 * the two page indicators matched to the current page. Finishing records completion through the
 * view model, opens CategoryActivity and closes this screen. An analytics event is logged each
 * time the screen is created.
 */
package shopping.express.sales.ali.ui.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amplitude.api.Amplitude
import dagger.hilt.android.AndroidEntryPoint
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.category.CategoryActivity

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        // Only page selection is handled. Swipes and button-driven moves both reach setButton
        // through onPageSelected.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                setButton(position)
            }
        })
        findViewById<ViewPager>(R.id.viewPager).adapter = OnboardingPagerAdapter(supportFragmentManager)
        // Styles the starting page explicitly; the listener handles the pages selected after it.
        setButton(0)

        findViewById<AppCompatButton>(R.id.buttonContinue).setOnClickListener {
            // Page 0 moves to page 1 with animation; any other page completes onboarding.
            if (findViewById<ViewPager>(R.id.viewPager).currentItem == 0) {
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
            } else {
                // Completion is stored before navigating, and finish removes this screen from the
                // back stack.
                viewModel.setCompleted()
                startActivity(Intent(this@OnboardingActivity, CategoryActivity::class.java))
                finish()
            }
        }

        // Logged on every onCreate, including recreation after a configuration change.
        Amplitude.getInstance().logEvent("App: Intro started")
    }


    /**
     * Position 0 shows the arrow icon and Continue text and lights the left indicator. Any other
     * position shows the check icon and Get Started text and lights the right indicator.
     */
    private fun setButton(position: Int) {
        if (position == 0) {
            findViewById<AppCompatButton>(R.id.buttonContinue).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@OnboardingActivity, R.drawable.button_drawable_right), null)
            findViewById<AppCompatButton>(R.id.buttonContinue).text = getString(R.string.Button_Continue)

            findViewById<AppCompatImageButton>(R.id.rightImageView).setImageResource(R.drawable.fragment_select_off)
            findViewById<AppCompatImageButton>(R.id.leftImageView).setImageResource(R.drawable.fragment_select_on)
        } else {
            findViewById<AppCompatButton>(R.id.buttonContinue).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this@OnboardingActivity, R.drawable.button_drawable_check), null)
            findViewById<AppCompatButton>(R.id.buttonContinue).text = getString(R.string.Button_Get_Started)

            findViewById<AppCompatImageButton>(R.id.leftImageView).setImageResource(R.drawable.fragment_select_off)
            findViewById<AppCompatImageButton>(R.id.rightImageView).setImageResource(R.drawable.fragment_select_on)
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    private class OnboardingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment =
                when (position) {
                    0 -> OnboardingFirstFragment()

                    1 -> OnboardingSecondFragment()

                    else -> TODO("unknown data fragment")
                }

        override fun getCount(): Int = 2
    }
}
