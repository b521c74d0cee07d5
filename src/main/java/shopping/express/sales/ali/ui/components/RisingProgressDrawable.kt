/*
 * Draws an indeterminate spinner: an accent-coloured arc that rotates and alternately grows and
 * shrinks inside a 36dp square centred in the bounds. The animation drives itself. Each draw
 * paints the arc and then calls updateAnimation, which advances the state and invalidates,
 * prompting the next draw for as long as isAllowedAnimating stays true. Turning that flag off
 * invalidates once, and draw then paints nothing.
 */
package shopping.express.sales.ali.ui.components

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.utilities.AndroidUtilities

class RisingProgressDrawable : Drawable() {

    private val mFulfillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var strokeWidth: Float = AndroidUtilities.dp(2.5f).toFloat()
    set(value) {
        field = value
        mFulfillPaint.strokeWidth = field
        invalidateSelf()
    }

    private var mPrimaryRectF = RectF()
    private var currentProgressTime = 0f
    /**
     * Milliseconds per full turn of radOffset; risingTime is the length of one grow or shrink
     * phase.
     */
    private val rotationTime = 2000f
    private val risingTime = 500f
    private val decelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()
    private var lastUpdateTime: Long = 0
    /**
     * Start angle of the arc in degrees, kept in [0, 360).
     */
    private var radOffset = 0f
    /**
     * True while the arc grows, false while it shrinks.
     */
    private var risingCircleLength = false
    private var currentCircleLength = 0f

    init {
        mFulfillPaint.style = Paint.Style.STROKE
        mFulfillPaint.strokeCap = Paint.Cap.ROUND
        mFulfillPaint.strokeJoin = Paint.Join.MITER
        mFulfillPaint.color = ContextCompat.getColor(GoodsApplication.applicationContext,
            R.color.colorAccent
        )
        mFulfillPaint.strokeWidth = strokeWidth
        mFulfillPaint.strokeMiter = 10f
    }

    override fun draw(canvas: Canvas) {
        if (isAllowedAnimating) {
            canvas.drawArc(
                mPrimaryRectF,
                radOffset,
                currentCircleLength,
                false,
                mFulfillPaint
            )
            updateAnimation()
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mFulfillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)

        if (bounds == null) return


        // With 100px bounds, a 72px intrinsic size and a 5px stroke, left is 14 + 2.5 + 0.5 = 17
        // and right is 50 + 36 - 2.5 - 0.5 = 83; the half-stroke inset keeps the stroke inside the
        // square.
        mPrimaryRectF.left = (bounds.width() - intrinsicWidth) / 2f + (strokeWidth / 2f) + 0.5f
        mPrimaryRectF.right =
            (bounds.width() / 2f) + (intrinsicWidth / 2f) - (strokeWidth / 2f) - 0.5f
        mPrimaryRectF.top = (bounds.height() - intrinsicHeight) / 2f + (strokeWidth / 2f) + 0.5f
        mPrimaryRectF.bottom =
            (bounds.height() / 2f) + (intrinsicHeight / 2f) - (strokeWidth / 2f) - 0.5f

        invalidateSelf()
    }

    override fun getIntrinsicHeight(): Int {
        return AndroidUtilities.dp(36)
    }

    override fun getIntrinsicWidth(): Int {
        return AndroidUtilities.dp(36)
    }

    private var _isAllowedAnimating = false
    var isAllowedAnimating: Boolean
        get() = _isAllowedAnimating
        set(value) {
            // Setting the current value again returns early, so no extra update is triggered.
            if (_isAllowedAnimating == value) return
            _isAllowedAnimating = value
            updateAnimation()
        }

    private fun updateAnimation() {
        if (!_isAllowedAnimating) {
            invalidateSelf()
            return
        }
        val newTime = System.currentTimeMillis()
        var dt = newTime - lastUpdateTime
        // Capped at about one 60 fps frame, so the first frame (lastUpdateTime is 0) or one after
        // a pause advances by a single step.
        if (dt > 17) dt = 17
        lastUpdateTime = newTime

        // At 17 ms this adds 360 * 17 / 2000 = 3.06 degrees; the next two lines strip whole turns.
        radOffset += 360 * dt / rotationTime
        val count = (radOffset / 360).toInt()
        radOffset -= (count * 360).toFloat()

        currentProgressTime += dt.toFloat()

        // Clamping makes the exact equality check below reliable.
        if (currentProgressTime >= risingTime) currentProgressTime = risingTime

        // Growing moves the sweep from 4 to 270 degrees, speeding up. Shrinking moves it from -266
        // up to 4, slowing down, and a negative sweep draws backwards from radOffset.
        if (risingCircleLength) {
            currentCircleLength = (4 + 266 * accelerateInterpolator
                .getInterpolation(currentProgressTime / risingTime))
        } else {
            currentCircleLength = 4 - 270 * (1 - decelerateInterpolator
                .getInterpolation(currentProgressTime / risingTime))
        }
        if (currentProgressTime == risingTime) {
            if (risingCircleLength) {
                // A finished grow spans radOffset to radOffset + 270. Moving the start to that far
                // edge and sweeping -266 covers nearly the same span, so the leading edge stays
                // put while the tail catches up.
                radOffset += 270f
                currentCircleLength = -266f
            }
            risingCircleLength = !risingCircleLength
            currentProgressTime = 0f
        }

        invalidateSelf()
    }
}
