/*
 * Shows hot products mixed with native ads, both taken from the HotViewModel list. The adapter
 * keeps no copy of that list: the item count, the view type and the binding each read
 * viewModel.get() again, so they reflect whatever the list holds at the moment of the call. Each
 * item's runtime class chooses its type: HotProductObject becomes a one-third-height product card
 * that opens PromotionDetailsActivity with request code 1024, and NativeAd goes to
 * MoPubViewHolder. onBindViewHolder casts by holder type, so it relies on getItemViewType having
 * matched that item's class.
 */
package shopping.express.sales.ali.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.NativeAd
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.HotProductObject
import shopping.express.sales.ali.data.TransitionValue
import shopping.express.sales.ali.ui.holder.WidgetHotProduct
import shopping.express.sales.ali.ui.hot.HotViewModel
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity
import shopping.express.sales.ali.ui.widget.RisingImageView
import shopping.express.sales.ali.utilities.MoPubViewHolder

class HotProductsAdapter(val compatActivity: AppCompatActivity,
                         val viewModel: HotViewModel,
                         val recyclerView: RecyclerView,
                         val progressBar: RisingImageView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTENT -> {
                val view = LayoutInflater.from(compatActivity).inflate(R.layout.widget_hot_products,
                        parent, false)
                // Each item takes a third of the list height
                val layoutParams = view.layoutParams
                // Uses the parent's height as measured when the holder is created; for example, a
                // 900 px list gives 300 px rows, and an unmeasured parent gives 0.
                layoutParams?.height = (parent.measuredHeight / 3.0).toInt()
                view.layoutParams = layoutParams
                WidgetHotProduct(view)
            }
            TYPE_NATIVE -> {
                MoPubViewHolder.newInstance(compatActivity, parent)
            }
            else -> throw IllegalStateException("Wow")
        }
    }

    override fun getItemCount() = viewModel.get().size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WidgetHotProduct) {
            // This cast is sound only because a WidgetHotProduct holder is created just for
            // positions whose item is a HotProductObject.
            val hotProduct = viewModel.get()[position] as HotProductObject
            holder.bind(compatActivity, hotProduct)
            holder.itemView.setOnClickListener {
                val intent = Intent(compatActivity, PromotionDetailsActivity::class.java)
                // The product is converted with toAuroraObject and paired with its image URL as a
                // string, so the detail screen gets both the data and the image to show.
                intent.putExtra(PromotionDetailsActivity.TRANSITION_PARAM, TransitionValue(hotProduct.toAuroraObject(), hotProduct.imageUrl.toString()))
                // The calling activity receives the result in onActivityResult under request code
                // 1024.
                compatActivity.startActivityForResult(intent, 1024)
            }
        } else if (holder is MoPubViewHolder) {
            val nativeAd = viewModel.get()[position] as NativeAd
            holder.bindAd(compatActivity, nativeAd)
        }
    }

    /**
     * Any item that is neither a product nor an ad maps to -1, which onCreateViewHolder rejects by
     * throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            viewModel.get()[position] is HotProductObject -> TYPE_CONTENT
            viewModel.get()[position] is NativeAd -> TYPE_NATIVE
            else -> -1
        }
    }

    companion object {

        const val TYPE_NATIVE = 0x01

        const val TYPE_CONTENT = 0x02
    }
}
