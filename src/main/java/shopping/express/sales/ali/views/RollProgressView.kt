/*
 * Draws an indeterminate spinner as one stroked arc in the accent color, centered in the view. The
 * arc's start angle keeps turning while its sweep alternately grows and shrinks. onDraw draws the
 * current arc and then calls updateAnimation, which advances the state by elapsed time and
 * invalidates again, so each frame schedules the next. This runs only after
 * setAllowedAnimating(true); while it is false, updateAnimation only invalidates and the arc stays
 * frozen. The arc bounds come from onSizeChanged or the progressRoundSize setter.
 */
package shopping.express.sales.ali.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.utilities.AndroidUtilities

class RollProgressView : View {

    constructor(context: Context?) : super(context)  {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaint()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initPaint()
    }


    private var isAllowedAnimating = false

    /**
     * Repeated values are ignored; a real change restarts or stops the frame loop through
     * updateAnimation.
     */
    fun setAllowedAnimating(value: Boolean) {
            if (isAllowedAnimating == value) return
            isAllowedAnimating = value
            updateAnimation()
        }

    private var radOffset = 0f
    private val mFulfillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var currentCircleLength = 0f
    /**
     * Starting at 0 makes the first time delta huge, which the 17 ms cap absorbs.
     */
    private var lastUpdateTime: Long = 0
    var progressRoundSize = AndroidUtilities.dp(36F)
        set(value) {
            field = value

            // Centers a progressRoundSize square and insets it by half the stroke plus 0.5, so the
            // stroke stays inside the square. For width 100, size 36 and stroke 2: left = 32 + 1 +
            // 0.5 = 33.5 and right = 50 + 18 - 1 - 0.5 = 66.5.
            mPrimaryRectF.left = (measuredWidth - progressRoundSize) / 2 + strokeWidth / 2 + 0.5f
            mPrimaryRectF.right = measuredWidth / 2f + progressRoundSize / 2 - strokeWidth / 2 - 0.5f
            mPrimaryRectF.top = (measuredHeight - progressRoundSize) / 2 + strokeWidth / 2 + 0.5f
            mPrimaryRectF.bottom = measuredHeight / 2f + progressRoundSize / 2 - strokeWidth / 2 - 0.5f

            invalidate()
        }
    private val mPrimaryRectF = RectF()

    /**
     * One full turn takes 2000 ms of capped frame time.
     */
    private val rotationTime = 2000f

    private var risingCircleLength = false
    private var currentProgressTime = 0f
    /**
     * Each grow or shrink phase lasts 500 ms.
     */
    private val risingTime = 500f

    private val decelerateInterpolator = DecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()

    var strokeWidth = AndroidUtilities.dp(1.5f)
        set(value) {
            field = value
            // Only the paint changes here; the arc bounds pick up the new stroke width at the next
            // onSizeChanged or progressRoundSize change.
            mFulfillPaint.strokeWidth = value.toFloat()
            invalidate();
        }

    private fun initPaint() {
        mFulfillPaint.style = Paint.Style.STROKE
        mFulfillPaint.strokeCap = Paint.Cap.ROUND
        mFulfillPaint.strokeJoin = Paint.Join.MITER
        mFulfillPaint.color = ContextCompat.getColor(GoodsApplication.applicationContext, R.color.colorAccent)
        mFulfillPaint.strokeWidth = strokeWidth.toFloat()
        mFulfillPaint.strokeMiter = 10f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return;

        canvas.drawArc(mPrimaryRectF, radOffset, currentCircleLength, false, mFulfillPaint);
        // Calling this after drawing keeps invalidating, which gives a continuous redraw loop
        // while animating is allowed.
        updateAnimation()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mPrimaryRectF.left = (w - progressRoundSize) / 2 + strokeWidth / 2 + 0.5f
        mPrimaryRectF.right = w / 2f + progressRoundSize / 2 - strokeWidth / 2 - 0.5f
        mPrimaryRectF.top = (h - progressRoundSize) / 2 + strokeWidth / 2 + 0.5f
        mPrimaryRectF.bottom = h / 2f + progressRoundSize / 2 - strokeWidth / 2 - 0.5f
    }

    private fun updateAnimation() {
        if (!isAllowedAnimating) {
            invalidate()
            return
        }

        val newTime = System.currentTimeMillis()
        val dt: Long = newTime - lastUpdateTime
        val rotationDt: Long = if (dt > 17) 17L else dt // cap the step so a long pause doesn't make the arc jump
        lastUpdateTime = newTime
        // A full 17 ms step adds 360 * 17 / 2000 = 3.06 degrees.
        radOffset += 360 * rotationDt / rotationTime
        // Wraps a positive angle into [0, 360), e.g. 365 becomes 5.
        radOffset -= (radOffset / 360).toInt() * 360

        currentProgressTime += rotationDt
        // Clamping makes the phase end land exactly on risingTime, which the equality check below
        // relies on.
        if (currentProgressTime >= risingTime) {
            currentProgressTime = risingTime
        }

        if (risingCircleLength) {
            // Growing phase: the sweep rises from 4 to 270 degrees, slowly at first.
            currentCircleLength = 4 + 266 * accelerateInterpolator.getInterpolation(currentProgressTime / risingTime)
        } else {
            // Shrinking phase: the sweep runs from -266 to 4 degrees. A negative sweep draws
            // backward from the start angle.
            currentCircleLength = 4 - 270 * (1 - decelerateInterpolator.getInterpolation(currentProgressTime / risingTime))
        }

        if (currentProgressTime == risingTime) {
            if (risingCircleLength) {
                // At the end of growth the arc covers offset to offset+270. Restarting at
                // offset+270 with sweep -266 covers offset+4 to offset+270, nearly the same arc,
                // so the switch is not visible and the other end begins to move.
                radOffset += 270f
                currentCircleLength = -266f
            }
            // The shrinking phase ends at sweep 4, the same value the growing phase starts from,
            // so the flip back is continuous.
            risingCircleLength = !risingCircleLength
            currentProgressTime = 0f
        }
        invalidate()
    }

}
