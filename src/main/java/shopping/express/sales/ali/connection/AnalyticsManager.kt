/*
 * Each event name goes unchanged, and without properties, to the shared Amplitude instance.
 */
package shopping.express.sales.ali.connection

import com.amplitude.api.Amplitude

/** Usage events, handed on to Amplitude (the analytics SDK the onboarding screen uses too). */
object AnalyticsManager {

    fun sendUsage(event: String) {
        Amplitude.getInstance().logEvent(event)
    }
}
