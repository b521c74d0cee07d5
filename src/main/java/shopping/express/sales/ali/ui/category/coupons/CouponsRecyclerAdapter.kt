/*
 * Shows coupon cards and native ad views mixed in one RecyclerView list. setData replaces the
 * whole backing list and redraws everything. getItemViewType maps each entry's subtype to a view
 * type, and onCreateViewHolder builds a CouponsHolder or NativeHolder for that type.
 * onBindViewHolder then casts the entry back to the matching subtype, so entry kind and holder
 * kind must stay paired. A coupon card loads its image with Glide, and its button opens the coupon
 * url through an ACTION_VIEW intent.
 */
package shopping.express.sales.ali.ui.category.coupons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R
import com.bumptech.glide.Glide
import q0.g_2
import shopping.express.sales.ali.ui.holder.CouponsHolder

class CouponsRecyclerAdapter(private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_CONTENT: Int = 0
        const val TYPE_AD: Int = 1
    }

    private val dataSet: MutableList<CouponsPresentation> = mutableListOf()

    /**
     * Any subtype other than Coupon or Ads maps to -1, and onCreateViewHolder throws
     * NotImplementedError for that value.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataSet[position] is CouponsPresentation.Coupon -> {
                TYPE_CONTENT
            }
            dataSet[position] is CouponsPresentation.Ads -> {
                TYPE_AD
            }
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CouponsHolder -> {
                // The cast holds only because getItemViewType returned TYPE_CONTENT for this same
                // position.
                val coupon = (dataSet[position] as CouponsPresentation.Coupon).coupon
                Glide.with(activity.applicationContext)
                    .load(coupon.imageUrl)
                    .apply(g_2().j())
                    .into(holder.imageReceiver)
                // The listener is replaced on every bind, so a recycled card opens the url of the
                // coupon it now shows.
                holder.buttonGetCoupons.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(coupon.url))
                    activity.startActivity(intent)
                }
            }
            is NativeHolder -> {
                val ad = (dataSet[position] as CouponsPresentation.Ads).adView
                holder.bind(ad)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CONTENT -> {
                // The parent is passed only for layout params; attachToRoot is false because
                // RecyclerView attaches the view itself.
                val view = LayoutInflater.from(activity).inflate(R.layout.widget_coupons, parent, false)

                CouponsHolder(view)
            }
            TYPE_AD -> NativeHolder.create(activity)
            else -> throw NotImplementedError()
        }
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun setData(list: List<CouponsPresentation>?) {
        dataSet.clear()
        list?.let { dataSet.addAll(it) }
        notifyDataSetChanged()
    }

    fun isAd(position: Int): Boolean {
        return getItemViewType(position) == TYPE_AD
    }
}
