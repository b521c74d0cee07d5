package shopping.express.sales.ali.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the screens opened over the main flow (rating, filter, language choice).
 */
open class PinLockActivity : AppCompatActivity()
