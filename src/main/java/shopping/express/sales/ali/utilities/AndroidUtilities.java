/*
 * Static helpers used by the screens: converting dp to pixels, checking orientation, hiding the
 * soft keyboard and playing the default notification sound. None of them keeps state.
 */
package shopping.express.sales.ali.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small view and device helpers shared by the screens.
 */
public class AndroidUtilities {

    public static int dp(int value) {
        return dp((float) value);
    }

    /**
     * Uses the system display density, not that of a particular Context, and rounds up: with
     * density 2.75, 10 dp gives 27.5 and returns 28. An input of 0 returns 0 without reading
     * resources.
     */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }

    /**
     * Anything but landscape counts as portrait, including square and undefined orientations.
     */
    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * A null view does nothing; the keyboard is hidden for the window the view is attached to.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Does nothing when no default notification ringtone can be resolved.
     */
    public static void playNotificationSound(Context context) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
