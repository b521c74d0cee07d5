/*
 * Image view that always shows its own RisingProgressDrawable, attached once in init.
 * setAllowedAnimating only forwards a flag to that drawable, so showing or hiding the spinner's
 * motion is up to the drawable.
 */
package shopping.express.sales.ali.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import shopping.express.sales.ali.ui.components.RisingProgressDrawable

/**
 * The loading spinner of the lists: shows a RisingProgressDrawable, which draws nothing while
 * animating is off.
 */
class RisingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * One drawable per view; because it is never replaced, the flag set through
     * setAllowedAnimating always reaches the drawable being displayed.
     */
    private val progressDrawable = RisingProgressDrawable()

    init {
        setImageDrawable(progressDrawable)
    }

    fun setAllowedAnimating(allowed: Boolean) {
        progressDrawable.isAllowedAnimating = allowed
    }
}
