/*
 * First onboarding page: inflates its layout through view binding without attaching it to the
 * container and returns the root; the binding object is not kept.
 */
package shopping.express.sales.ali.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import shopping.express.sales.ali.databinding.FragmentFirstOnboardingBinding

class OnboardingFirstFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentFirstOnboardingBinding.inflate(inflater, container, false).root
}
