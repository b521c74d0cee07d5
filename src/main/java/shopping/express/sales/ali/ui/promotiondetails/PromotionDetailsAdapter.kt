/*
 * Shows a fixed two-row list. Position 0 is a header bound to the AuroraProductObject at
 * dataSet[0] and to the delegate for its actions, and position 1 is a native ad view bound to the
 * NativeAd at dataSet[1]. getItemCount reports dataSet.size, but getItemViewType throws for any
 * position past 1, so the list must hold exactly those two items in that order. configureNative
 * runs once at construction and again when the activity relays the MoPub configuration
 * notification.
 */
package shopping.express.sales.ali.ui.promotiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mopub.common.MoPub
import com.mopub.nativeads.NativeAd
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.ui.holder.PromotionDetailsHeaderHolder
import shopping.express.sales.ali.utilities.MoPubViewHolder

class PromotionDetailsAdapter(
    val context: AppCompatActivity,
    private val dataSet: List<Any>,
    val recyclerView: RecyclerView,
    val delegate: PromotionDetailsActionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_IDENTIFIER = 1
        private const val ADVERTISEMENT_IDENTIFIER = 2
    }

    init {
        configureNative()
    }

    fun configureNative() {
        if (!MoPub.isSdkInitialized()) return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_IDENTIFIER -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_details_header, parent, false)
                PromotionDetailsHeaderHolder(view)
            }
            ADVERTISEMENT_IDENTIFIER -> {
                MoPubViewHolder.newInstance(context,parent)
            }
            else -> {
                // Only the two identifiers returned by getItemViewType are expected here; any
                // other type throws.
                throw RuntimeException()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER_IDENTIFIER
            1 -> ADVERTISEMENT_IDENTIFIER
            else -> {
                throw RuntimeException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PromotionDetailsHeaderHolder -> {
                // The unchecked cast throws ClassCastException if the item at the header position
                // is not a product.
                val product = dataSet[position] as AuroraProductObject
                holder.bind(context, product, delegate)
            }
            is MoPubViewHolder -> {
                // Likewise, the ad row requires a NativeAd at that position or the cast throws.
                val ad = dataSet[position] as NativeAd
                holder.bindAd(context, ad)
            }
            else -> {
            }
        }
    }
}
