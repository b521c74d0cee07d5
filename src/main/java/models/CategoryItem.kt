/*
 * Both members are Android resource ids; ProductCategories implements this interface.
 */
package models

import java.io.Serializable

/** A category tile: its icon and title resources. Serializable: it is sent as an intent extra. */
interface CategoryItem : Serializable {
    val iconRes: Int
    val titleRes: Int
}
