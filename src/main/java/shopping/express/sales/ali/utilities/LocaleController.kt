/*
 * Stores the chosen language as the enum constant's name in the "locale_settings" preferences.
 * Reading parses that name back, and select() writes it and posts didLanguageChange through
 * NotificationCenter.
 */
package shopping.express.sales.ali.utilities

import android.content.Context
import shopping.express.sales.ali.flight.NotificationCenter

/**
 * Keeps the language chosen in the settings (English until one is chosen) in SharedPreferences
 * and tells observers when it changes.
 */
class LocaleController(context: Context) {

    /**
     * Uses the application context, so this object holds no Activity.
     */
    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val currentLanguage: Language
        get() {
            val stored = preferences.getString(KEY_LANGUAGE, null)
            // A missing value, or a name that matches no constant, gives ENGLISH.
            return Language.values().firstOrNull { it.name == stored } ?: Language.ENGLISH
        }

    fun currentLanguage(): Language = currentLanguage

    fun select(language: Language) {
        preferences.edit().putString(KEY_LANGUAGE, language.name).apply()
        NotificationCenter.getInstance().postNotificationName(NotificationCenter.didLanguageChange)
    }

    companion object {
        /**
         * CurrencyController opens this same file; the two keep separate keys.
         */
        const val PREFERENCES = "locale_settings"
        private const val KEY_LANGUAGE = "language"
    }
}
