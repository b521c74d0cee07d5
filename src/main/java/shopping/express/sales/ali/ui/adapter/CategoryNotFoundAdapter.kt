/*
 * Shows a header row followed by one card for each ProductCategories value; tapping a card opens
 * PromotionActivity for that category. getItemViewType puts the header at position 0, so
 * getItemCount adds one and each card position is shifted down by one before the enum array is
 * indexed. The header and the cards use separate holder classes, and onBindViewHolder chooses the
 * work by the holder's runtime type.
 */
package shopping.express.sales.ali.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.holder.CategoryHolder
import shopping.express.sales.ali.ui.holder.DiscountHeaderCell
import shopping.express.sales.ali.ui.promotion.PromotionActivity
import shopping.express.sales.ali.ui.widget.RecyclerListView

class CategoryNotFoundAdapter(val context: AppCompatActivity,
                              val recyclerView: RecyclerListView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mCategoriesSet = ProductCategories.values()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View
        when (viewType) {
            TYPE_BIG_CATEGORY -> {
                view = LayoutInflater.from(context).inflate(R.layout.item_category, viewGroup, false)
                return CategoryHolder(view)
            }
            TYPE_DISCOUNT_HEADER -> {
                view = LayoutInflater.from(context).inflate(R.layout.header_category_discount, viewGroup, false)
                return DiscountHeaderCell(view)
            }
            else -> throw RuntimeException()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is CategoryHolder -> {
                // Position 1 maps to category index 0, and the last position, equal to the number
                // of categories, maps to the final index.
                val shiftPosition = getShiftPosition(position)
                holder.bind(mCategoriesSet[shiftPosition])
                holder.cardView.setOnClickListener {
                    val intent = Intent(context, PromotionActivity::class.java)
                    intent.putExtra(PromotionActivity.ParameterCategory, mCategoriesSet[shiftPosition])
                    context.startActivity(intent)
                }
            }
            // The header's only content is a fixed string resource, set again on each bind.
            holder is DiscountHeaderCell -> {
                val headerView = holder.headerView
                headerView.text = context.getString(R.string.Label_Choose_Category)
            }
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount() = mCategoriesSet.size + 1

    /**
     * Valid only for positions 1 and above; position 0 would give -1, but that position always
     * gets the header holder.
     */
    private fun getShiftPosition(index: Int): Int {
        return index - 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, so the list holds exactly one header above the cards.
        return if (position == 0) {
            TYPE_DISCOUNT_HEADER
        } else {
            TYPE_BIG_CATEGORY
        }
    }

    companion object {

        const val TYPE_BIG_CATEGORY = 0x02

        const val TYPE_DISCOUNT_HEADER = 0x05
    }
}
