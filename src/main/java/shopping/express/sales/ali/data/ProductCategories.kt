/*
 * Each category pairs the server id with its tile icon and title, which fulfils CategoryItem.
 * ProductService sends value, not the ordinal, so the ids 1 to 15 stay fixed even if the constants
 * are reordered.
 */
package shopping.express.sales.ali.data

import models.CategoryItem
import shopping.express.sales.ali.R

/** The marketplace's categories; `value` is the id the data server and the filter store use. */
enum class ProductCategories(val value: Int, override val iconRes: Int, override val titleRes: Int) : CategoryItem {
    /**
     * Example: choosing this tile sends category=1 in promotion and hot requests.
     */
    WomenClothing(1, R.drawable.ic_category_women_clothing, R.string.Category_Women_Clothing),
    MenClothing(2, R.drawable.ic_category_men_clothing, R.string.Category_Men_Clothing),
    PhonesAndTelecommunications(3, R.drawable.ic_category_phones, R.string.Category_Phones),
    ComputerAndOffice(4, R.drawable.ic_category_computer, R.string.Category_Computer),
    ConsumerElectronics(5, R.drawable.ic_category_electronics, R.string.Category_Electronics),
    JewelryAndAccessories(6, R.drawable.ic_category_jewelry, R.string.Category_Jewelry),
    HomeAndGarden(7, R.drawable.ic_category_home, R.string.Category_Home),
    LuggageAndBags(8, R.drawable.ic_category_bags, R.string.Category_Bags),
    Shoes(9, R.drawable.ic_category_shoes, R.string.Category_Shoes),
    MotherAndKids(10, R.drawable.ic_category_kids, R.string.Category_Kids),
    SportsAndEntertainment(11, R.drawable.ic_category_sports, R.string.Category_Sports),
    BeautyAndHealth(12, R.drawable.ic_category_beauty, R.string.Category_Beauty),
    Watches(13, R.drawable.ic_category_watches, R.string.Category_Watches),
    ToysAndHobbies(14, R.drawable.ic_category_toys, R.string.Category_Toys),
    /**
     * Ids run from 1 to 15 without gaps; a new category needs an id the data server accepts.
     */
    AutomobilesAndMotorcycles(15, R.drawable.ic_category_automobiles, R.string.Category_Automobiles)
}
