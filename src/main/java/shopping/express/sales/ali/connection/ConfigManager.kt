/*
 * Two boolean flags, each with a setter and a getter, share one private preferences file.
 */
package shopping.express.sales.ali.connection

import android.content.Context

/** The app's flags, kept in SharedPreferences. */
class ConfigManager(context: Context) {

    private val preferences = context.getSharedPreferences("config_manager", Context.MODE_PRIVATE)

    fun setOnboardingPassed(passed: Boolean) {
        // apply() updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putBoolean(KEY_ONBOARDING_PASSED, passed).apply()
    }

    /**
     * Returns false until setOnboardingPassed(true) is called; isRatingSent defaults the same way.
     */
    fun isOnboardingPassed(): Boolean = preferences.getBoolean(KEY_ONBOARDING_PASSED, false)

    fun setRatingSent(sent: Boolean) {
        preferences.edit().putBoolean(KEY_RATING_SENT, sent).apply()
    }

    fun isRatingSent(): Boolean = preferences.getBoolean(KEY_RATING_SENT, false)

    private companion object {
        const val KEY_ONBOARDING_PASSED = "onboarding_passed"
        const val KEY_RATING_SENT = "rating_sent"
    }
}
