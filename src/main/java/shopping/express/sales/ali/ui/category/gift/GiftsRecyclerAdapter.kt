/*
 * Shows gift cards mixed with native ad views in a RecyclerView. setData replaces the backing list
 * and triggers a full redraw. getItemViewType picks a type from each entry's subtype,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the entry back to that
 * subtype. getItemViewType in this class never returns TYPE_LOADING_INDICATOR, so the loading row
 * is not built from the data set. When a gift row is recycled, its holder's disposable gets a d()
 * call before the holder is reused.
 */
package shopping.express.sales.ali.ui.category.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R
import shopping.express.sales.ali.ui.category.coupons.NativeHolder
import shopping.express.sales.ali.ui.holder.GiftCell

class GiftsRecyclerAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CONTENT: Int = 0
        const val TYPE_LOADING_INDICATOR: Int = 1
        const val TYPE_AD: Int = 2
    }

    private val dataSet: MutableList<GiftsPresentation> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so Ads and Gift are the only cases it accepts.
        return when (dataSet[position]) {
            is GiftsPresentation.Ads -> TYPE_AD
            is GiftsPresentation.Gift -> TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(cell: RecyclerView.ViewHolder, position: Int) {
        when (cell) {
            is GiftCell -> {
                // A gift cell is the only cell that receives the activity, along with the gift to
                // show.
                cell.bind(
                    activity,
                    (dataSet[position] as GiftsPresentation.Gift).gift
                )
            }
            is NativeHolder -> {
                cell.bind((dataSet[position] as GiftsPresentation.Ads).adView)
            }
            else -> {
                /**NO OP*/
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTENT -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.widget_gift_card, parent, false)

                GiftCell(view)
            }
            TYPE_LOADING_INDICATOR -> {
                val view =
                    LayoutInflater.from(activity).inflate(R.layout.widget_loading_holder, parent, false)
                // This holder has no bind method, so onBindViewHolder sends it to the no-op
                // branch.
                object : RecyclerView.ViewHolder(view) {

                }
            }
            TYPE_AD -> {
                NativeHolder.create(activity)
            }
            else -> throw NotImplementedError("An operation is not implemented: " + "item id $viewType")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is GiftCell -> {
                // Holders other than GiftCell need nothing here.
                holder.disposable.d()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Passing null clears the list.
     */
    fun setData(list: List<GiftsPresentation>?) {
        dataSet.clear()
        list?.let { dataSet.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until getItemCount().
     */
    fun isAd(position: Int): Boolean {
        return getItemViewType(position) == TYPE_AD
    }
}
