/*
 * Languages the settings offer, each with a flag drawable and an English title used as its label.
 */
package shopping.express.sales.ali.utilities

import androidx.annotation.DrawableRes
import shopping.express.sales.ali.R

/**
 * The languages the settings offer, one row each in declaration order.
 */
enum class Language(@DrawableRes val flagRes: Int, val title: String) {
    ENGLISH(R.drawable.flag_gb, "English"),
    RUSSIAN(R.drawable.flag_ru, "Russian"),
    UKRAINIAN(R.drawable.flag_ua, "Ukrainian"),
    GERMAN(R.drawable.flag_de, "German"),
    FRENCH(R.drawable.flag_fr, "French"),
    SPANISH(R.drawable.flag_es, "Spanish");

    /**
     * Returns the English title, not a localized name.
     */
    fun label(): String = title

    @DrawableRes
    fun flag(): Int = flagRes
}
