/*
 * Binds a PromotionObject into a list row: image, title, price, rating, order count and a discount
 * label drawn over a triangle background. The price uses the local price when present and
 * otherwise the sale price. The evaluate score is shown both as text and on the rating bar.
 * receiverDrawable returns the image view's drawing cache bitmap.
 */
package shopping.express.sales.ali.ui.holder

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.PromotionObject
import shopping.express.sales.ali.views.ImageReceiver
import shopping.express.sales.ali.views.ratingbar.MaterialRatingBar

class PromotionObjectListHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    fun bind(context: AppCompatActivity, promotionObject: PromotionObject) {
        containerView.findViewById<ImageReceiver>(R.id.imageReceiver).loadImage(promotionObject.imageUrl)
        containerView.findViewById<TextView>(R.id.productName).text = promotionObject.productTitle
        containerView.findViewById<TextView>(R.id.priceView).text = promotionObject.localPrice ?: promotionObject.salePrice
        containerView.findViewById<TextView>(R.id.volumeScore).text = promotionObject.evaluateScore.toString()
        // The same score is converted to Float because the rating bar takes a float.
        containerView.findViewById<MaterialRatingBar>(R.id.evaluateScore).rating = promotionObject.evaluateScore.toFloat()
        containerView.findViewById<TextView>(R.id.ordersCount).text = String.format(
            Locale.UK, "%d %s",
            promotionObject.volume, context.getString(R.string.Format_Orders_Count)
        )
        // A new DiscountTriangleDrawable is created on every bind.
        containerView.findViewById<FrameLayout>(R.id.triangleView).background = DiscountTriangleDrawable()
        containerView.findViewById<TextView>(R.id.discountValueView).text = "-${promotionObject.discount}"
    }

    /**
     * buildDrawingCache is called first and its result ignored by let, so the cache is built
     * before drawingCache is read. The result is nullable.
     */
    val receiverDrawable: Bitmap?
        get() = containerView.findViewById<ImageReceiver>(R.id.imageReceiver).buildDrawingCache()
            .let { containerView.findViewById<ImageReceiver>(R.id.imageReceiver).drawingCache }
}
