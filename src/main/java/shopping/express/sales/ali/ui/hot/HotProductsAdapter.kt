/*
 * Feeds a RecyclerView that mixes hot products and native ad rows, both drawn from one list of
 * HotPresentation items. getItemViewType maps Ads to TYPE_NATIVE and Hot to TYPE_CONTENT.
 * onCreateViewHolder turns that type into a WidgetHotProduct or a NativeHolder, and
 * onBindViewHolder casts the item back according to which holder it received. setData replaces the
 * whole list and redraws every row, and tapping a product opens PromotionDetailsActivity for a
 * result.
 */
package shopping.express.sales.ali.ui.hot

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cam.gadanie.hiromant.R as AppR
import model.TransitionParam
import shopping.express.sales.ali.ui.category.coupons.NativeHolder
import shopping.express.sales.ali.ui.holder.WidgetHotProduct
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity

class HotProductsAdapter(private val compatActivity: AppCompatActivity) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {



    private val dataSet = mutableListOf<HotPresentation>()
    override fun getItemViewType(position: Int): Int {
        val hotPresentation = dataSet[position]
        // Any other HotPresentation subtype maps to -1, which onCreateViewHolder rejects with
        // IllegalStateException.
        return when(hotPresentation){
            is HotPresentation.Ads-> TYPE_NATIVE
            is HotPresentation.Hot-> TYPE_CONTENT
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is WidgetHotProduct) {
            // The cast holds because the holder type was chosen from this same position's subtype
            // in getItemViewType.
            val element = (dataSet[position] as HotPresentation.Hot).product

            holder.bind(compatActivity, element)

            holder.itemView.setOnClickListener {
                val intent = Intent(compatActivity, PromotionDetailsActivity::class.java)
                // The product id and URL string travel as a TransitionParam under the
                // TRANSITION_PARAM key of PromotionDetailsActivity.
                intent.putExtra(PromotionDetailsActivity.TRANSITION_PARAM, TransitionParam(element.id, element.url.toString()))

                compatActivity.startActivityForResult(intent, 1024)
            }
        } else if (holder is NativeHolder) {
            val model = (dataSet[position] as HotPresentation.Ads).view
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder = when (viewType) {
        TYPE_CONTENT -> {
            val view = LayoutInflater.from(compatActivity).inflate(AppR.layout.widget_hot_products, parent, false)
            val params = view.layoutParams
            // Each product row is sized to a third of the parent's measured height; for example, a
            // 1500-pixel list gives 500-pixel rows, so three rows fill it.
            params?.height = (parent.measuredHeight / 3.0).toInt()
            view.layoutParams = params
            WidgetHotProduct(view)
        }
        TYPE_NATIVE -> NativeHolder.create(compatActivity)

        else -> throw IllegalStateException("Wow")

    }

    /**
     * A null list leaves the adapter empty, and the full notify redraws all rows rather than
     * animating changes.
     */
    fun setData(list: List<HotPresentation>?) {
        dataSet.clear()
        if (list != null) {
            dataSet.addAll(list)
        }
        notifyDataSetChanged()
    }

    companion object {
        const val TYPE_NATIVE = 1
        const val TYPE_CONTENT = 2
    }

    override fun getItemCount() = dataSet.size


}
