package shopping.express.sales.ali.views.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Rating bar of the product rows; the rating is set through the inherited `rating`.
 */
class MaterialRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRatingBar(context, attrs)
