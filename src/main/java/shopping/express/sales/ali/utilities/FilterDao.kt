/*
 * Maps one FilterObject to one row of FilterDatabase's table, keyed by category. Values are passed
 * as bound arguments rather than built into the SQL text.
 */
package shopping.express.sales.ali.utilities

import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.utilities.FilterDatabase.Companion.COLUMN_CATEGORY
import shopping.express.sales.ali.utilities.FilterDatabase.Companion.COLUMN_HIGH_QUALITY
import shopping.express.sales.ali.utilities.FilterDatabase.Companion.COLUMN_PRICE_FROM
import shopping.express.sales.ali.utilities.FilterDatabase.Companion.COLUMN_PRICE_TO
import shopping.express.sales.ali.utilities.FilterDatabase.Companion.TABLE

/** Reads and writes FilterObjects; values go in as SQL parameters. */
class FilterDao(private val database: FilterDatabase) {

    fun find(category: Int): FilterObject? =
        database.readableDatabase.rawQuery(
            "SELECT $COLUMN_HIGH_QUALITY, $COLUMN_PRICE_FROM, $COLUMN_PRICE_TO FROM $TABLE WHERE $COLUMN_CATEGORY = ?",
            arrayOf(category.toString())
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                // Column order follows the SELECT list; high quality is stored as 0 or 1, and any
                // non-zero value reads as true.
                FilterObject(category, cursor.getInt(0) != 0, cursor.getDouble(1), cursor.getDouble(2))
            } else {
                // No saved row for the category; callers such as SettingsDatabase supply a default
                // instead.
                null
            }
        }

    fun save(filter: FilterObject) {
        // The category is the primary key, so INSERT OR REPLACE overwrites the row of an existing
        // category and keeps one row per key.
        database.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE ($COLUMN_CATEGORY, $COLUMN_HIGH_QUALITY, $COLUMN_PRICE_FROM, $COLUMN_PRICE_TO) VALUES (?, ?, ?, ?)",
            arrayOf<Any>(filter.category, if (filter.highQualityObject) 1 else 0, filter.originalPriceFrom, filter.originalPriceTo)
        )
    }
}
