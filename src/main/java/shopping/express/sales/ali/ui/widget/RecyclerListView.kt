/*
 * A RecyclerView subclass that also keeps the state for a circular progress spinner: a
 * round-capped stroke paint in the accent color, a centered bounding rectangle, and a rotation
 * offset and arc length. The rectangle is recomputed whenever the view size or progressRoundSize
 * changes. updateAnimation steps the rotation and arc state by elapsed time and runs on attach and
 * whenever setAllowedAnimating changes the flag. onDraw leaves all drawing to RecyclerView.
 */
package shopping.express.sales.ali.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.utilities.AndroidUtilities

class RecyclerListView : RecyclerView {


  private val mFulfillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var lastUpdateTime: Long = 0

  var progressRoundSize = AndroidUtilities.dp(48f).toFloat()
    set(value) {
      field = value

      // The rectangle's width and height both stay progressRoundSize, centered in the view. For
      // example, with width 200, size 48 and stroke 4: left = 76 + 2 + 0.5 = 78.5 and right = 100
      // + 24 + 2 + 0.5 = 126.5.
      mPrimaryRectF.left = (measuredWidth - progressRoundSize) / 2 + strokeWidth / 2 + 0.5f
      mPrimaryRectF.right = (measuredWidth / 2f + progressRoundSize / 2 + strokeWidth / 2 + 0.5f)
      mPrimaryRectF.top = (measuredHeight - progressRoundSize) / 2 - strokeWidth / 2 - 0.5f
      mPrimaryRectF.bottom = (measuredHeight / 2f + progressRoundSize / 2 - strokeWidth / 2 - 0.5f)
      invalidate()
    }

  var strokeWidth = AndroidUtilities.dp(3.5f).toFloat()
    set(value) {
      field = value
      mFulfillPaint.strokeWidth = value
      invalidate()
    }


  private var isAllowedAnimating = false

  fun setAllowedAnimating(value: Boolean) {
      // Returning early on an unchanged value means a repeated call does not advance the animation
      // an extra step.
      if (value == isAllowedAnimating)
        return
      isAllowedAnimating = value
      updateAnimation()
    }

  private var mPrimaryRectF = RectF()

  private val rotationTime = 2000f
  private val risingTime = 500f

  private var radOffset = 0f
  private var currentProgressTime = 0F
  private var currentCircleLength = 0F

  private val decelerateInterpolator = DecelerateInterpolator()
  private val accelerateInterpolator = AccelerateInterpolator()
  private var risingCircleLength = false

  init {

    mFulfillPaint.style = Paint.Style.STROKE

    mFulfillPaint.strokeCap = Paint.Cap.ROUND
    mFulfillPaint.strokeJoin = Paint.Join.MITER

    mFulfillPaint.color = ContextCompat.getColor(GoodsApplication.applicationContext,R.color.colorAccent)
    mFulfillPaint.strokeWidth = strokeWidth
    mFulfillPaint.strokeMiter = 10f
  }

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    updateAnimation()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    mPrimaryRectF.left = (w - progressRoundSize) / 2 + strokeWidth / 2 + 0.5f
    mPrimaryRectF.right = (w / 2f + progressRoundSize / 2 + strokeWidth / 2 + 0.5f)
    mPrimaryRectF.top = (h - progressRoundSize) / 2 - strokeWidth / 2 - 0.5f
    mPrimaryRectF.bottom = (h / 2f + progressRoundSize / 2 - strokeWidth / 2 - 0.5f)
  }


  // Advances the spinner rotation and arc length by the elapsed time (capped at 17 ms per step)
  private fun updateAnimation() {

    // When animation is off, the view is only redrawn and no spinner state changes.
    if (!isAllowedAnimating) {

      invalidate()
      return
    }

    val newTime = System.currentTimeMillis()
    // On the first step, lastUpdateTime is 0, so dt is huge, and the cap below limits it to 17.
    var dt = newTime - lastUpdateTime
    if (dt > 17) {
      dt = 17
    }
    lastUpdateTime = newTime
    // At dt = 17 this adds 360 * 17 / 2000 = 3.06 degrees. The next line wraps the offset back
    // into [0, 360), so 362.5 becomes 2.5.
    radOffset += 360 * dt / rotationTime
    radOffset -= (radOffset / 360).toInt() * 360

    currentProgressTime += dt
    // Clamping lets currentProgressTime equal risingTime exactly, which the phase switch below
    // depends on.
    if (currentProgressTime >= risingTime) {
      currentProgressTime = risingTime
    }

    if (risingCircleLength) {
      // While rising, the arc grows from 4 to 270. While falling, it goes from -266 at the start
      // to 4 at the end.
      currentCircleLength = 266 * accelerateInterpolator.getInterpolation(currentProgressTime / risingTime) + 4
    } else {
      currentCircleLength = 4 - 270 * (1.0f - decelerateInterpolator.getInterpolation(currentProgressTime / risingTime))
    }
    if (currentProgressTime == risingTime) {
      if (risingCircleLength) {
        // After rising ends at 270, the offset moves forward by 270 and the length is set to -266,
        // which is the falling phase's starting value.
        radOffset += 270f
        currentCircleLength = -266f
      }
      risingCircleLength = !risingCircleLength
      currentProgressTime = 0f
    }
    invalidate()
  }

}
