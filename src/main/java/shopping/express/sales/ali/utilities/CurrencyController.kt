/*
 * Stores the user's currency as the enum constant's name in the same preferences file as
 * LocaleController, under its own key. Reading parses that name back, and select() writes it and
 * posts diCurrencyChange through NotificationCenter. The only constructor is private, so every
 * caller shares one lazily created instance.
 */
package shopping.express.sales.ali.utilities

import android.content.Context
import android.content.SharedPreferences
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.flight.NotificationCenter

/**
 * Keeps the currency chosen in the settings (USD until one is chosen) in SharedPreferences and
 * tells observers when it changes. One instance for the app, reached through instance() or
 * getInstance().
 */
class CurrencyController private constructor() {

    /**
     * Looked up again on every read through the application context, so no Context is held by the
     * singleton.
     */
    private val preferences: SharedPreferences
        get() = GoodsApplication.applicationContext
            .getSharedPreferences(LocaleController.PREFERENCES, Context.MODE_PRIVATE)

    val currentCurrency: Currency
        get() {
            val stored = preferences.getString(KEY_CURRENCY, null)
            // A missing value, or a name that matches no constant, gives USD.
            return Currency.values().firstOrNull { it.name == stored } ?: Currency.USD
        }

    fun currency(): Currency = currentCurrency

    fun select(currency: Currency) {
        // apply() updates the in-memory preferences at once and writes to disk later, so observers
        // that read currentCurrency on the notification see the new value.
        preferences.edit().putString(KEY_CURRENCY, currency.name).apply()
        NotificationCenter.getInstance().postNotificationName(NotificationCenter.diCurrencyChange)
    }

    companion object {
        private const val KEY_CURRENCY = "currency"

        @Volatile
        private var sInstance: CurrencyController? = null

        @JvmStatic
        fun instance(): CurrencyController = sInstance ?: synchronized(this) {
            sInstance ?: CurrencyController().also { sInstance = it }
        }

        @JvmStatic
        fun getInstance(): CurrencyController = instance()
    }
}
