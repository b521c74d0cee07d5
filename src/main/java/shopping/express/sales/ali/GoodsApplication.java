/*
 * onCreate runs once per process. It lets the Hilt base inject this application, fills the two
 * static holders, starts the MoPub SDK (whose completion posts didMoPubConfigure through
 * NotificationCenter) and schedules the daily alarm. The static accessors return null until
 * onCreate has run.
 */
package shopping.express.sales.ali;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import dagger.hilt.android.HiltAndroidApp;
import shopping.express.sales.ali.flight.NotificationCenter;
import shopping.express.sales.ali.serve.DailyReminderTask;

/**
 * The program's start: keeps the application-wide context and main-thread handler that the
 * screens read, sets up the ad SDK and books the daily reminder.
 */
@HiltAndroidApp
public class GoodsApplication extends Hilt_GoodsApplication {

    /**
     * Both fields are volatile, so a write from onCreate on the main thread is seen by readers on
     * other threads.
     */
    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler;

    public static Context appContext() {
        return applicationContext;
    }

    public static Handler getApplicationHandler() {
        return applicationHandler;
    }

    @Override
    public void onCreate() {
        // Runs Hilt_GoodsApplication.onCreate, which injects this application before anything
        // below uses it.
        super.onCreate();
        applicationContext = getApplicationContext();
        // Tasks posted to this handler run on the main thread, whichever thread posts them.
        applicationHandler = new Handler(Looper.getMainLooper());

        SdkConfiguration configuration = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build();
        MoPub.initializeSdk(this, configuration,
                () -> NotificationCenter.getInstance().postNotificationName(NotificationCenter.didMoPubConfigure));

        DailyReminderTask.Companion.scheduleDailyAlarm();
    }
}
