/*
 * ImageReceiver whose measured height is forced to equal its measured width.
 */
package shopping.express.sales.ali.views

import android.content.Context
import android.util.AttributeSet

/**
 * ImageReceiver whose height always equals its width.
 */
class SquareImageReceiver @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageReceiver(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, then height is set to the measured width,
        // so the parent's height constraint is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
