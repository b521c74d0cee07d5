/*
 * Fills a hot-product cell from a HotProductObject. The cell shows the product image loaded from
 * its URL, the title, a price label and an order-count label.
 */
package shopping.express.sales.ali.ui.holder

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.HotProductObject
import shopping.express.sales.ali.views.ImageReceiver

class WidgetHotProduct(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(
        compatActivity: AppCompatActivity,
        hotProduct: HotProductObject
    ) {
        val parsed = Uri.parse(hotProduct.imageUrl)
        containerView.findViewById<ImageReceiver>(R.id.imageReceiver).loadImage(parsed)
        containerView.findViewById<TextView>(R.id.productName).text = hotProduct.productTitle
        // localPrice is used when it is non-null, otherwise salePrice. " $" is always appended, so
        // a null localPrice with salePrice 12.5 shows "12.5 $".
        containerView.findViewById<TextView>(R.id.priceView).text =
            "${hotProduct.localPrice ?: hotProduct.salePrice} $"

        // Locale.UK fixes how the digits are formatted. For example, volume 250 becomes "250 "
        // followed by the orders label.
        val ordersCountString = String.format(
            Locale.UK,
            "%d %s",
            hotProduct.volume,
            compatActivity.getString(R.string.Format_Orders_Count)
        )
        containerView.findViewById<TextView>(R.id.ordersCount).text = ordersCountString
    }
}
