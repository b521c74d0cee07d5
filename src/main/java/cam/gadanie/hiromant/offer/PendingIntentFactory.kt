/*
 * Both factory methods pass the caller's flags through immutable() and then call the matching
 * PendingIntent getter with the same context, request code and intent.
 */
package cam.gadanie.hiromant.offer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Builds the app's PendingIntents, marked immutable where the platform knows the flag.
 */
object PendingIntentFactory {

    fun forActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, immutable(flags))

    fun forBroadcast(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, immutable(flags))

    /**
     * Example: from API 23 up, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE;
     * on older releases the flags pass through unchanged.
     */
    private fun immutable(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
