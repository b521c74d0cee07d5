/*
 * Shows one discounted product: its image, sale price, struck-through original price and discount
 * percent. Tapping the cell opens the product link through an ACTION_VIEW intent. Each bind call
 * rewrites every field and the click target, so a recycled cell keeps nothing from its previous
 * item. getReceiverDrawable returns the image view's cached rendering for callers that need a
 * bitmap of it.
 */
package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.extensions.LayoutContainer

import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AdmitPayloadObject
import shopping.express.sales.ali.views.SquareImageReceiver

class GiftCell(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View
        get() = itemView


    val imageView: SquareImageReceiver = containerView.findViewById(R.id.imageReceiver)
    val disposable = CompositeDisposable()

    fun bind(context: AppCompatActivity, data: AdmitPayloadObject) {
        val imageR = containerView.findViewById<SquareImageReceiver>(R.id.imageReceiver)
        imageR.loadImage(Uri.parse(data.imageUrl))

        val local_price = containerView.findViewById<TextView>(R.id.localPrice)
        local_price.text = "${data.salePrice}$"

        val local_old_price = containerView.findViewById<TextView>(R.id.realPriceLabel)
        // OR-ing the flag keeps any existing paint flags, and applying it again on a recycled view
        // changes nothing.
        local_old_price.setPaintFlags(local_old_price.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        containerView.findViewById<TextView>(R.id.realPriceLabel).text = data.originalPrice.toString() + " $"

        containerView.findViewById<TextView>(R.id.discountValueView).text = "-${data.discount}%"

        // The listener captures this bind's data and context, so it always opens the product bound
        // last.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(data.productUrl)
                    )

                    context.startActivity(intent)
                } catch (ex: Exception) {

                }
            }

        })
    }

    /**
     * Builds the view's drawing cache and returns that cached bitmap, which belongs to the view.
     * The result may be null, for example before the view has a size.
     */
    fun getReceiverDrawable(): Bitmap? {
        containerView.findViewById<SquareImageReceiver>(R.id.imageReceiver).buildDrawingCache()
        return containerView.findViewById<SquareImageReceiver>(R.id.imageReceiver).drawingCache
    }
}
