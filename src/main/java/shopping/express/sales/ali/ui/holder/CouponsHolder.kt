/*
 * Holds the image view and button of a coupon card. Both are found once, when the holder is built;
 * CouponsRecyclerAdapter loads the image and sets the click handler.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R

class CouponsHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    override val containerView: View get() = itemView

    /**
     * itemView is already set by the superclass constructor, so these lookups can run in the
     * property initializers.
     */
    val imageReceiver: ImageView = containerView.findViewById(R.id.couponImage)
    val buttonGetCoupons: AppCompatButton = containerView.findViewById(R.id.buttonGetCoupons)
}
