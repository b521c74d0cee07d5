/*
 * Fills a RecyclerView with a sort header at position 0, then one row per entry of the delegate's
 * data list, plus an optional loading footer at the end. Each data entry becomes either a product
 * row or a native ad row. getItemViewType picks the row kind from the position and the entry's
 * runtime type, and onCreateViewHolder inflates the matching holder. onBindViewHolder then reads
 * the same entry, shifted down by one for the header. startLoadingWithIndicator and
 * finishedLoadingWithIndicator toggle the footer flag that getItemCount depends on, and notify the
 * insert or removal. Product rows slide up the first time they reach a new furthest position, and
 * open the details screen when tapped.
 */
package shopping.express.sales.ali.ui.promotion

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.mopub.nativeads.NativeAd

import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.TransitionValue
import shopping.express.sales.ali.ui.holder.PromotionObjectGridHolder
import shopping.express.sales.ali.ui.holder.SortHeaderHolder
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity
import shopping.express.sales.ali.utilities.MoPubViewHolder

class PromotionAdapter(val context: AppCompatActivity,
                       val delegate: PromotionAdapterDelegate,
                       val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the distinct values matter.
     */
    companion object {
        const val ItemTypeHeader = 1
        const val ItemTypeContent = 2
        const val ItemTypeFooterLoading = 4
        const val ItemTypeAd = 5
    }

    /**
     * The top native ad handed over by the activity; no row shows it.
     */
    var nativeAd: NativeAd? = null

    /**
     * When true, getItemCount adds one row at the last position for the footer.
     */
    private var isLoadingWithFooter: Boolean = false
    /**
     * Highest adapter position that has played the slide-in; starting at -1 lets the first product
     * row animate.
     */
    private var mLastAnimationPosition = -1

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A data entry that is neither a product nor an ad gets type -1 from getItemViewType and
        // reaches the throwing else branch.
        when (viewType) {
            ItemTypeHeader -> {
                return SortHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_header, parent, false))
            }
            ItemTypeContent -> {
                return PromotionObjectGridHolder(LayoutInflater.from(context).inflate(R.layout.item_promotion_object_grid, parent, false))
            }
            ItemTypeFooterLoading -> {
                return LoadingFooter(LayoutInflater.from(context).inflate(R.layout.item_loading_indicator, parent, false))
            }
            ItemTypeAd -> {
                return MoPubViewHolder.newInstance(context, parent)
            }
            else -> throw IllegalStateException("What is it?")
        }
    }

    // Position 0 is the sort header, so content starts at 1
    private fun getShiftedContentPosition(position: Int) = position - 1

    /**
     * For example, 10 data entries give 11 rows, or 12 while the footer shows (header, 10 entries,
     * footer).
     */
    override fun getItemCount(): Int = ((if (!isLoadingWithFooter) delegate.data.size else delegate.data.size + 1) + 1)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionObjectGridHolder) {
            // Position 3 reads data[2]; the cast throws if that entry is not a product.
            val promotionObject = delegate.data[getShiftedContentPosition(position)] as AuroraProductObject
            holder.bind(context, promotionObject)
            holder.itemView.setOnClickListener {
                val intent = Intent(context, PromotionDetailsActivity::class.java)
                intent.putExtra(PromotionDetailsActivity.TRANSITION_PARAM, TransitionValue(promotionObject, promotionObject.imageUrl.toString()))
                // The result comes back to the activity tagged with PromotionActivity's request
                // code.
                context.startActivityForResult(intent, PromotionActivity.ACTIVITY_REQUEST_CODE)
            }

        } else if (holder is MoPubViewHolder) {
            val bindingAd = delegate.data[getShiftedContentPosition(position)] as NativeAd
            holder.bindAd(context, bindingAd)
        } else if (holder is SortHeaderHolder) {
            holder.bind(context, delegate)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position != 0) {
            if (isLoadingWithFooter) {
                // The last position is reserved only while the footer shows; with 10 entries that
                // is position 11, which would otherwise index past the data.
                if (position == itemCount - 1) {
                    return ItemTypeFooterLoading
                } else {
                    return when {
                        delegate.data.get(getShiftedContentPosition(position)) is AuroraProductObject -> ItemTypeContent
                        delegate.data.get(getShiftedContentPosition(position)) is NativeAd -> ItemTypeAd
                        else -> -1
                    }
                }
            } else {
                return when {
                    delegate.data.get(getShiftedContentPosition(position)) is AuroraProductObject -> ItemTypeContent
                    delegate.data.get(getShiftedContentPosition(position)) is NativeAd -> ItemTypeAd
                    else -> -1
                }
            }
        }
        return ItemTypeHeader
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any running slide-in so the view does not carry it on once it is recycled.
        holder.itemView.clearAnimation()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PromotionObjectGridHolder) {
            // Rows scrolling back in at lower positions reappear without animating; only rows past
            // the furthest animated position slide in.
            if (holder.adapterPosition > mLastAnimationPosition) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.translate_up_from_bottom)
                holder.itemView.startAnimation(animation)
                mLastAnimationPosition = holder.adapterPosition
            }
        }
    }

    /**
     * Relies on getItemViewType, so it follows the same header and footer offsets.
     */
    fun isAd(position: Int): Boolean = getItemViewType(position) == ItemTypeAd

    fun startLoadingWithIndicator() {
        // The guard stops a repeated call from notifying a second insert.
        if (isLoadingWithFooter) {
            return
        }
        isLoadingWithFooter = true
        // itemCount already includes the footer here, so itemCount - 1 is the footer's position.
        notifyItemInserted(itemCount - 1)
    }

    fun finishedLoadingWithIndicator() {
        if (!isLoadingWithFooter) {
            return
        }
        isLoadingWithFooter = false
        // With the flag cleared, itemCount has dropped by one and equals the footer's old
        // position.
        notifyItemRemoved(itemCount)
    }
}
