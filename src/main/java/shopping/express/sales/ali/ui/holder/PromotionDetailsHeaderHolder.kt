/*
 * Fills the promotion details header from an AuroraProductObject and connects its two buttons to
 * the action interface. The single bind call looks up every view with findViewById and overwrites
 * title, image, prices, rating, lot label and purchase button text, so a recycled holder shows
 * only the latest product. The product image is loaded with Glide and fitted to the view's centre.
 * The store name and store button are always hidden. Taps go out only through
 * PromotionDetailsActionInterface.didSend: share sends Share and purchase sends CreateAffiliate.
 */
package shopping.express.sales.ali.ui.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsAction
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActionInterface
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.utilities.CustomTypefaceSpan
import shopping.express.sales.ali.views.ImageReceiver
import shopping.express.sales.ali.views.ratingbar.MaterialRatingBar

class PromotionDetailsHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    override val containerView: View
        get() = itemView

    /**
     * The activity is used only to read the Buy Now string; every other string and font comes from
     * GoodsApplication.applicationContext.
     */
    fun bind(context: AppCompatActivity, promotionObject: AuroraProductObject, actionInterface: PromotionDetailsActionInterface) {
        containerView.findViewById<TextView>(R.id.productName).text = promotionObject.title
        containerView.findViewById<ImageReceiver>(R.id.imagePager).scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(containerView.findViewById<ImageReceiver>(R.id.imagePager)).asBitmap().load(promotionObject.imageUrl).apply(
            RequestOptions().fitCenter()
        ).into(containerView.findViewById<ImageReceiver>(R.id.imagePager))
        // Locale.UK fixes the formatting, and the dollar sign follows the value, so a sale price
        // of 12.5 shows as "12.5 $".
        containerView.findViewById<TextView>(R.id.salePriceView).text = String.format(Locale.UK, "%s $", promotionObject.salePrice)
        val originalPriceLabel = promotionObject.originalPrice.toString()
        val spannable = SpannableString(originalPriceLabel)
        // The span runs from 0 to the full length, so the whole original price is struck through.
        spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        containerView.findViewById<TextView>(R.id.originalPriceView).text = spannable
        containerView.findViewById<TextView>(R.id.soldValueView).text = promotionObject.sold.toString()
        containerView.findViewById<MaterialRatingBar>(R.id.evaluateRatingView).rating = promotionObject.evaluateScore
        // The default locale decides the decimal separator, and the score is rounded to one place,
        // so 4.66 shows as "4.7" or "4,7".
        containerView.findViewById<TextView>(R.id.evaluateValueView).text = String.format(Locale.getDefault(), "%.1f", promotionObject.evaluateScore)
        // The label is two lines: the lot number, a newline, then the piece suffix. With lotNum 5
        // the text is "5\n" plus the suffix, the first spans cover index 0 to 1 and the second
        // pair start at index 2.
        var spann = SpannableString("${promotionObject.lotNum}\n${GoodsApplication.applicationContext.getString(R.string.Suffix_Piece)}")
        // Appending an empty string leaves the length unchanged, so this range covers exactly the
        // lot number digits. The newline between the two ranges gets no span.
        spann.setSpan(
            CustomTypefaceSpan("OpenSans", ResourcesCompat.getFont(GoodsApplication.applicationContext, R.font.open_sans_bold)),
            0,
            "${promotionObject.lotNum}${""}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // dp converts to pixels.
        spann.setSpan(
            AbsoluteSizeSpan(AndroidUtilities.dp(18)),
            0,
            "${promotionObject.lotNum}${""}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The suffix gets the same bold typeface but the smaller 12dp size set below, so the count
        // stands out above its unit.
        spann.setSpan(
            CustomTypefaceSpan("OpenSans", ResourcesCompat.getFont(GoodsApplication.applicationContext, R.font.open_sans_bold)),
            "${promotionObject.lotNum}${"\n"}".length,
            spann.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spann.setSpan(
            AbsoluteSizeSpan(AndroidUtilities.dp(12)),
            "${promotionObject.lotNum}${"\n"}".length,
            spann.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        containerView.findViewById<TextView>(R.id.pieceCount).text = spann

        containerView.findViewById<TextView>(R.id.storeName).visibility = View.GONE
        containerView.findViewById<Button>(R.id.goStoreButton).visibility = View.GONE

        // The icon's bounds are a square whose side is the button's line height, so it sits level
        // with the label text.
        val buyNowBtnDrawable = AppCompatResources.getDrawable(GoodsApplication.applicationContext, R.drawable.ic_purchase_cart)
        buyNowBtnDrawable?.setBounds(
            0,
            0,
            containerView.findViewById<AppCompatButton>(R.id.purchaseButton).lineHeight,
            containerView.findViewById<AppCompatButton>(R.id.purchaseButton).lineHeight
        )

        val contentBuyNowBtn = SpannableStringBuilder(context.getString(R.string.Action_Buy_Now))
        // The "i " prefix reserves one character for the ImageSpan over index 0 to 1, and the
        // space keeps a gap before the label. The !! below throws if the cart drawable cannot be
        // loaded.
        contentBuyNowBtn.insert(0, "i ")
        contentBuyNowBtn.setSpan(ImageSpan(buyNowBtnDrawable!!), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        containerView.findViewById<AppCompatButton>(R.id.purchaseButton).text = contentBuyNowBtn

        // Each bind sets new listeners, replacing those from any earlier product shown in this
        // holder.
        containerView.findViewById<FloatingActionButton>(R.id.shareButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                actionInterface.didSend(PromotionDetailsAction.Share)
            }
        })
        containerView.findViewById<AppCompatButton>(R.id.purchaseButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                actionInterface.didSend(PromotionDetailsAction.CreateAffiliate)
            }
        })
    }
}
