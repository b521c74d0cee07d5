/*
 * Records through ConfigManager that onboarding was passed, when the activity's final button is
 * pressed.
 */
package shopping.express.sales.ali.ui.onboarding

import androidx.lifecycle.ViewModel
import shopping.express.sales.ali.connection.ConfigManager

class OnboardingViewModel(private val configManager: ConfigManager) : ViewModel() {
    fun setCompleted() {
        configManager.setOnboardingPassed(true)
    }
}
