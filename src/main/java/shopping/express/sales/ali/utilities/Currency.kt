/*
 * Currencies the settings offer. Each constant carries a flag drawable, an ISO-style code and a
 * localized name resource.
 */
package shopping.express.sales.ali.utilities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import shopping.express.sales.ali.R

/**
 * The currencies the settings offer, one row each in declaration order: flag, code and name.
 */
enum class Currency(@DrawableRes val flagRes: Int, val code: String, @StringRes val nameRes: Int) {
    USD(R.drawable.flag_us, "USD", R.string.Currency_USD),
    EUR(R.drawable.flag_eu, "EUR", R.string.Currency_EUR),
    GBP(R.drawable.flag_gb, "GBP", R.string.Currency_GBP),
    RUB(R.drawable.flag_ru, "RUB", R.string.Currency_RUB),
    UAH(R.drawable.flag_ua, "UAH", R.string.Currency_UAH);

    /**
     * The label shown is the code, such as "USD", not the localized name.
     */
    fun label(): String = code

    @DrawableRes
    fun flag(): Int = flagRes
}
