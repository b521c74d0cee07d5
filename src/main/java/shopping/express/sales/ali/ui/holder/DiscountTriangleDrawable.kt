/*
 * Fills the upper-left half of its bounds with a solid triangle in the app's accent color. The
 * paint color is read from GoodsApplication.applicationContext when the drawable is built, so that
 * context must be available before any instance is created.
 */
package shopping.express.sales.ali.ui.holder

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R

class DiscountTriangleDrawable : Drawable() {

    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                style = Paint.Style.FILL
            }

    init {
        paint.color = ContextCompat.getColor(
                GoodsApplication.applicationContext,
                R.color.colorAccent
        )
    }

    override fun setAlpha(p0: Int) {

    }

    override fun getOpacity(): Int {
        // TRANSLUCENT because the lower-right half of the bounds is never painted.
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(p0: ColorFilter?) {

    }

    /**
     * Coordinates start at 0 rather than bounds.left and bounds.top, so the triangle sits at the
     * canvas origin. For example, 40x30 bounds give the corners (0,0), (40,0) and (0,30).
     */
    override fun draw(canvas: Canvas) {
        val path = Path()
        path.moveTo(0f,0f)
        path.lineTo(bounds.width().toFloat(),0f)
        path.lineTo(0f,bounds.height().toFloat())
        path.lineTo(0f,0f)
        path.close()
        canvas.drawPath(path,paint)
    }
}
