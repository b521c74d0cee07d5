/*
 * Builds a fixed two-row filter list, with a price range bar at position 0 and a quality switch at
 * position 1. Both holders get the same FilterAdapterDelegate in bind, so input from either row
 * reaches one delegate. getItemViewType turns a position into a type code, and onCreateViewHolder
 * turns that code back into a layout and holder.
 */
package shopping.express.sales.ali.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R
import shopping.express.sales.ali.ui.holder.FilterRangeHolder
import shopping.express.sales.ali.ui.holder.QualitySwitchHolder

class FilterAdapter(val context: AppCompatActivity, val delegate: FilterAdapterDelegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterRangeHolder) {
            holder.bind(delegate)
        } else if (holder is QualitySwitchHolder) {
            holder.bind(delegate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RANGE_PRICE_IDENTIFIER -> {
                FilterRangeHolder(LayoutInflater.from(context).inflate(R.layout.item_range_bar, parent, false))
            }
            CHECK_QUALITY_IDENTIFIER -> {
                QualitySwitchHolder(LayoutInflater.from(context).inflate(R.layout.item_high_quality, parent, false))
            }
            else -> throw RuntimeException()
        }
    }

    override fun getItemCount(): Int {
        // Must stay in step with getItemViewType, which throws for any position other than 0 or 1.
        return 2
    }

    companion object {
        /**
         * Private type codes that only need to differ from each other, since getItemViewType
         * produces them and onCreateViewHolder consumes them.
         */
        private const val RANGE_PRICE_IDENTIFIER = 1
        private const val CHECK_QUALITY_IDENTIFIER = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> RANGE_PRICE_IDENTIFIER
            1 -> CHECK_QUALITY_IDENTIFIER
            else -> throw RuntimeException()
        }
    }

}
