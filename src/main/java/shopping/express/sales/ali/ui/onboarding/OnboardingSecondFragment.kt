/*
 * Second onboarding page: inflates its layout resource directly, with no view binding, and leaves
 * attaching the view to the container.
 */
package shopping.express.sales.ali.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import shopping.express.sales.ali.R

class OnboardingSecondFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_second_onboarding, container, false)
}
