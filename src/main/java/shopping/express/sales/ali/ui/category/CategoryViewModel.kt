/*
 * Exposes two ConfigManager flags that CategoryActivity reads to choose onboarding at start and
 * the rating screen on back.
 */
package shopping.express.sales.ali.ui.category

import androidx.lifecycle.ViewModel
import shopping.express.sales.ali.connection.ConfigManager
import shopping.express.sales.ali.connection.ProductService

class CategoryViewModel(productService: ProductService, private val configManager: ConfigManager) : ViewModel() {

    fun isOnboardingPassed(): Boolean = configManager.isOnboardingPassed()

    fun isRatingSent(): Boolean = configManager.isRatingSent()
}
