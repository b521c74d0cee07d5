/*
 * Delivers in-process events: observers register per integer id, and postNotificationName hands
 * the arguments to every observer of that id on the main thread. The single instance is built
 * lazily. The observer map is guarded by this object's monitor, and delivery runs outside the lock
 * on a snapshot.
 */
package shopping.express.sales.ali.flight;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Posts the app's in-process events to the observers registered for their ids, on the main thread.
 */
public class NotificationCenter {

    /**
     * These ids are keys into observers. Ids are not validated, so any int works as long as the
     * poster and the observers agree on it.
     */
    public static final int didMoPubConfigure = 1;
    public static final int didSortCriteriaWasChanged = 2;
    public static final int didFilterChange = 3;
    public static final int didLanguageChange = 4;
    public static final int diCurrencyChange = 5;

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, Object... args);
    }

    private static volatile NotificationCenter instance;

    private final HashMap<Integer, ArrayList<NotificationCenterDelegate>> observers = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NotificationCenter getInstance() {
        NotificationCenter local = instance;
        if (local == null) {
            synchronized (NotificationCenter.class) {
                local = instance;
                if (local == null) {
                    instance = local = new NotificationCenter();
                }
            }
        }
        return local;
    }

    public synchronized void addObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(id, list);
        }
        // Duplicates are skipped, so an observer gets one call per post and a single
        // removeObserver detaches it.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void postNotificationName(final int id, final Object... args) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the call re-enters there with the same id and args and returns
            // at once, before any observer runs.
            handler.post(() -> postNotificationName(id, args));
            return;
        }
        ArrayList<NotificationCenterDelegate> copy;
        synchronized (this) {
            ArrayList<NotificationCenterDelegate> list = observers.get(id);
            if (list == null || list.isEmpty()) {
                return;
            }
            // The snapshot lets observers add or remove themselves during delivery without a
            // ConcurrentModificationException and without running under the lock.
            copy = new ArrayList<>(list);
        }
        for (NotificationCenterDelegate observer : copy) {
            observer.didReceivedNotification(id, args);
        }
    }
}
