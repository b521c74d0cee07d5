/*
 * Fills a grid cell from either a PromotionObject or an AuroraProductObject through two bind
 * overloads that write to the same views. The PromotionObject version shows the local price,
 * falling back to the sale price, an order count line and the discount with no percent sign. The
 * Aurora version shows the sale price and original price with a dollar sign, puts the title in the
 * order count view and appends a percent sign to the discount.
 */
package shopping.express.sales.ali.ui.holder

import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.PromotionObject
import shopping.express.sales.ali.views.SquareImageReceiver

class PromotionObjectGridHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    fun bind(context: AppCompatActivity, data: PromotionObject) {
        containerView.findViewById<SquareImageReceiver>(R.id.imageReceiver).loadImage(data.imageUrl)

        // A null localPrice falls back to salePrice.
        containerView.findViewById<TextView>(R.id.localPrice).text = data.localPrice ?: data.salePrice

        // Strike-through is added to the label's other paint flags.
        containerView.findViewById<TextView>(R.id.realPriceLabel).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        containerView.findViewById<TextView>(R.id.realPriceLabel).text = data.originalPrice

        // With volume 120 this gives "120 " followed by the orders text, and %d needs volume to be
        // an integer type.
        containerView.findViewById<TextView>(R.id.ordersCount).text = String.format(Locale.UK, "%d %s", data.volume, context.getString(R.string.Format_Orders_Count))

        containerView.findViewById<TextView>(R.id.discountValueView).text = "-${data.discount}"
    }

    fun bind(context: AppCompatActivity, data: AuroraProductObject) {
        containerView.findViewById<SquareImageReceiver>(R.id.imageReceiver).loadImage(Uri.parse(data.imageUrl))

        containerView.findViewById<TextView>(R.id.localPrice).text = "${data.salePrice}$"

        // OR-ing in a bit that is already set changes nothing, so rebinding a recycled cell is
        // harmless.
        containerView.findViewById<TextView>(R.id.realPriceLabel).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        containerView.findViewById<TextView>(R.id.realPriceLabel).text = "${data.originalPrice} $"

        // The order count view is reused for the title here and is made visible whatever state it
        // had before.
        containerView.findViewById<TextView>(R.id.ordersCount).text = data.title
        containerView.findViewById<TextView>(R.id.ordersCount).visibility = View.VISIBLE
        // A discount of 30 shows as "-30%".
        containerView.findViewById<TextView>(R.id.discountValueView).text = "-${data.discount}%"
    }
}
