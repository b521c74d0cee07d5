/*
 * Reads and writes per-category filters through FilterDao on RxJava. A read that finds nothing
 * falls back to an unrestricted FilterObject. A save runs on the io scheduler and posts
 * didFilterChange when it completes.
 */
package shopping.express.sales.ali.utilities

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.flight.NotificationCenter

/** The filters of the product lists, per category key. */
class SettingsDatabase(filterDatabase: FilterDatabase, private val filterDao: FilterDao) {

    /** The saved filter of the category, or the default one (any price, any quality) when none is saved. */
    fun requestFilter(category: Int): Single<FilterObject> =
        Single.fromCallable { filterDao.find(category) ?: FilterObject(category) }

    /**
     * Writes the filter in the background (the caller finishes at once), then posts didFilterChange
     * so the lists reload with it.
     */
    fun saveFilter(filterObject: FilterObject) {
        // Copied so later changes the caller makes to its object do not change what the background
        // write stores.
        val saved = filterObject.copy()
        Completable.fromAction { filterDao.save(saved) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Posted from the io thread, after the row has been written.
                NotificationCenter.getInstance().postNotificationName(NotificationCenter.didFilterChange)
            }, {})
    }
}
