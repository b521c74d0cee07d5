/*
 * SQLiteOpenHelper for the filter store. It creates a single table keyed by an integer category,
 * with a quality flag and two price bounds.
 */
package shopping.express.sales.ali.utilities

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The filter store: one row per category key (a category's value, or the search key). */
class FilterDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {

    /**
     * Runs only when the database file is first created.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (" +
                "$COLUMN_CATEGORY INTEGER PRIMARY KEY, " +
                "$COLUMN_HIGH_QUALITY INTEGER NOT NULL, " +
                "$COLUMN_PRICE_FROM REAL NOT NULL, " +
                "$COLUMN_PRICE_TO REAL NOT NULL)"
        )
    }

    /**
     * Any version change drops the table and recreates it empty, so all saved filters are lost.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    companion object {
        const val NAME = "filters.db"
        const val VERSION = 1
        const val TABLE = "filters"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_HIGH_QUALITY = "high_quality"
        const val COLUMN_PRICE_FROM = "price_from"
        const val COLUMN_PRICE_TO = "price_to"
    }
}
