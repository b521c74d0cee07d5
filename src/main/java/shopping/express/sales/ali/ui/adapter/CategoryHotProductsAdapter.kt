/*
 * Lists every ProductCategories value as a category card and opens HotProductActivity for the card
 * that is tapped. The enum array is read once, and it sets both the item count and the mapping
 * from position to category, one for one. getItemViewType always reports TYPE_BIG_CATEGORY, so
 * onCreateViewHolder only ever inflates item_category into a CategoryHolder.
 */
package shopping.express.sales.ali.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.holder.CategoryHolder
import shopping.express.sales.ali.ui.hot.HotProductActivity
import shopping.express.sales.ali.ui.widget.RisingImageView

class CategoryHotProductsAdapter(val context: AppCompatActivity,
                                 val progressBar: RisingImageView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The array follows enum declaration order, so position 0 is the first declared category.
     */
    private val mCategoriesSet = ProductCategories.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BIG_CATEGORY -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
                CategoryHolder(view)
            }
            TYPE_NATIVE_CATEGORY -> TODO()
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryHolder) {
            holder.bind(mCategoriesSet[position])
            // The listener captures this bind's position, and because it is replaced on each
            // rebind, a recycled card always opens its current category.
            holder.cardView.setOnClickListener {
                val intent = Intent(context, HotProductActivity::class.java)
                // The category travels as an enum extra, which Intent stores as Serializable.
                intent.putExtra(HotProductActivity.ParameterCategory, mCategoriesSet[position])
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount() = mCategoriesSet.size

    override fun getItemViewType(position: Int): Int {
        return TYPE_BIG_CATEGORY
    }

    companion object {

        const val TYPE_BIG_CATEGORY = 0x02

        const val TYPE_NATIVE_CATEGORY = 0x03
    }

}
