/*
 * Range selector drawn and driven entirely by this view. The tick properties define how many ticks
 * exist, and changing any of them puts the pins back at both ends. Pins are held as tick indexes,
 * and every pixel position comes from xOf() or goes back through nearestIndex(). onTouchEvent
 * picks the pin nearest the finger, moves it along the ticks, and reports each index change to the
 * listener with both pins' formatted text. setRangePinsByValue() places both pins from values and
 * also reports. onDraw paints the bar, the tick dots, the line between the pins, and then the
 * pins.
 */
package shopping.express.sales.ali.views.range

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A horizontal bar of ticks from [tickStart] to [tickEnd] in steps of [tickInterval], with a left
 * and a right pin the user drags along it. Each pin's value is the text of its tick, passed through
 * [pinTextFormatter] when one is set; the pin shows that text while it is dragged (always, when
 * [temporaryPins] is false).
 */
class RangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface PinTextFormatter {
        fun getText(value: String): String
    }

    interface OnRangeBarChangeListener {
        fun onRangeChangeListener(
            rangeBar: RangeBar?,
            leftPinIndex: Int,
            rightPinIndex: Int,
            leftPinValue: String?,
            rightPinValue: String?
        )
    }

    /**
     * Read once at construction; every size here is scaled by it.
     */
    private val density = resources.displayMetrics.density

    /**
     * Setting this returns both pins to the full range without notifying the listener.
     */
    var tickStart = 0f
        set(value) {
            field = value
            resetPins()
        }

    var tickEnd = 5f
        set(value) {
            field = value
            resetPins()
        }

    var tickInterval = 1f
        set(value) {
            field = value
            resetPins()
        }

    /**
     * Colour setters only redraw; they never move the pins.
     */
    var tickColor = Color.DKGRAY
        set(value) {
            field = value
            invalidate()
        }

    var barColor = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    var pinColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    var selectorColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    var connectingLineColor = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Redraws so that pin text already on screen uses the new formatter.
     */
    var pinTextFormatter: PinTextFormatter? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * When true, a pin's bubble and text appear only while that pin is held.
     */
    var temporaryPins = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Radius of the text bubble above each pin; it also sets the height onMeasure asks for.
     */
    private var pinRadius = 12 * density
    private val selectorRadius = 8 * density

    /**
     * Pins are stored as tick indexes, with leftIndex never above rightIndex after a drag.
     */
    private var leftIndex = 0
    /**
     * Initialized after the tick defaults, so it starts at the last of the default 6 ticks: (5 -
     * 0) / 1 + 1 = 6, giving index 5.
     */
    private var rightIndex = tickCount() - 1

    /** 0: no pin held, 1: the left pin, 2: the right pin. */
    private var pressedPin = 0

    private var listener: OnRangeBarChangeListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    /** The left pin's text, e.g. "2500 $" with the filter screen's formatter. */
    val leftPinValue: String
        get() = pinText(leftIndex)

    /** The right pin's text. */
    val rightPinValue: String
        get() = pinText(rightIndex)

    /**
     * Requests a layout as well as a redraw, because the measured height depends on pinRadius.
     */
    fun setPinRadius(radius: Float) {
        pinRadius = radius
        requestLayout()
        invalidate()
    }

    /**
     * Puts the pins on the ticks nearest to the two values and reports the new range.
     */
    fun setRangePinsByValue(leftPinValue: Float, rightPinValue: Float) {
        // Each value snaps to its nearest tick and is clamped into range.
        leftIndex = indexOf(leftPinValue)
        rightIndex = indexOf(rightPinValue)
        invalidate()
        notifyListener()
    }

    fun setOnRangeBarChangeListener(listener: OnRangeBarChangeListener?) {
        this.listener = listener
    }

    /**
     * Rounded so float error in the division cannot drop a tick: a range of 0 to 10000 in steps of
     * 500 gives 21 ticks.
     */
    private fun tickCount(): Int = ((tickEnd - tickStart) / tickInterval).roundToInt() + 1

    private fun resetPins() {
        leftIndex = 0
        rightIndex = tickCount() - 1
        invalidate()
    }

    /**
     * Example with tickStart 0 and interval 500: a value of 2600 gives 5.2, which rounds to index
     * 5, the tick 2500.
     */
    private fun indexOf(value: Float): Int =
        ((value - tickStart) / tickInterval).roundToInt().coerceIn(0, tickCount() - 1)

    /**
     * Converts an index back to a value; index 5 with start 0 and interval 500 gives 2500.
     */
    private fun tickValue(index: Int): Float = tickStart + index * tickInterval

    /**
     * The raw text is Kotlin's Float toString, so 2500f reaches the formatter as "2500.0".
     */
    private fun pinText(index: Int): String {
        val raw = tickValue(index).toString()
        return pinTextFormatter?.getText(raw) ?: raw
    }

    /**
     * Sends both indexes and both pin texts, so a listener needs no further calls.
     */
    private fun notifyListener() {
        listener?.onRangeChangeListener(this, leftIndex, rightIndex, leftPinValue, rightPinValue)
    }

    /**
     * Inset by the pin radius so a pin on the first or last tick is not clipped by the padding.
     */
    private fun barLeft(): Float = paddingLeft + pinRadius

    private fun barRight(): Float = width - paddingRight - pinRadius

    /**
     * The bar sits near the bottom, leaving room above it for the pin bubbles; below it is the
     * selector radius plus a 4 dp gap.
     */
    private fun barY(): Float = height - paddingBottom - selectorRadius - 4 * density

    /**
     * Spreads the ticks evenly between the bar's ends: with bar ends 20 and 520 and 6 ticks, index
     * 2 lies at 20 + 500 × 2 / 5 = 220.
     */
    private fun xOf(index: Int): Float {
        val count = tickCount()
        if (count <= 1) {
            return barLeft()
        }
        return barLeft() + (barRight() - barLeft()) * index / (count - 1)
    }

    /**
     * Inverse of xOf: with the same bar, x = 230 gives 210 / 500 × 5 = 2.1, which rounds to index
     * 2; a touch past either end clamps to the end tick.
     */
    private fun nearestIndex(x: Float): Int {
        val count = tickCount()
        val span = barRight() - barLeft()
        // A single tick, or a bar with no width before layout, always maps to index 0.
        if (count <= 1 || span <= 0f) {
            return 0
        }
        return ((x - barLeft()) / span * (count - 1)).roundToInt().coerceIn(0, count - 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is enough for the padding, a pin bubble, the selector circle and 12 dp of
        // spacing; resolveSize still obeys an exact or at-most spec.
        val wanted = (paddingTop + paddingBottom + pinRadius * 2 + selectorRadius * 2 + 12 * density).roundToInt()
        // Width simply takes what the parent's spec offers.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = barY()

        // The paint is shared by every stage, so style, width and colour are set again before each
        // one.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * density
        paint.color = barColor
        canvas.drawLine(barLeft(), y, barRight(), y, paint)

        paint.style = Paint.Style.FILL
        paint.color = tickColor
        // Each tick is a dot with a radius of 1 dp.
        for (i in 0 until tickCount()) {
            canvas.drawCircle(xOf(i), y, density, paint)
        }

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4 * density
        paint.color = connectingLineColor
        // Drawn after the ticks and before the pins, so the pins cover its ends.
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint)

        paint.style = Paint.Style.FILL
        drawPin(canvas, leftIndex, pressedPin == 1)
        drawPin(canvas, rightIndex, pressedPin == 2)
    }

    /**
     * The selector circle always shows; the bubble sits directly on top of it, with its bottom
     * touching the selector's top edge.
     */
    private fun drawPin(canvas: Canvas, index: Int, pressed: Boolean) {
        val x = xOf(index)
        val y = barY()
        paint.color = selectorColor
        canvas.drawCircle(x, y, selectorRadius, paint)
        if (!temporaryPins || pressed) {
            val pinY = y - selectorRadius - pinRadius
            paint.color = pinColor
            canvas.drawCircle(x, pinY, pinRadius, paint)
            textPaint.textSize = pinRadius * 0.6f
            // The baseline is lowered by a third of the text size so the text sits near the middle
            // of the bubble.
            canvas.drawText(pinText(index), x, pinY + textPaint.textSize / 3, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false on ACTION_DOWN, so it receives none of the gesture's later
        // events.
        if (!isEnabled) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val leftDistance = abs(event.x - xOf(leftIndex))
                val rightDistance = abs(event.x - xOf(rightIndex))
                // A touch at exactly the midpoint between two separate pins fails every test but
                // the last and picks the right pin.
                pressedPin = when {
                    leftDistance < rightDistance -> 1
                    rightDistance < leftDistance -> 2
                    // Both pins on one tick: the side touched decides.
                    event.x < xOf(leftIndex) -> 1
                    else -> 2
                }
                // Stops a scrolling parent from taking over the drag; this is released on up or
                // cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                // A tap also moves the chosen pin at once to the tick under the finger.
                movePressedPin(event.x)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                movePressedPin(event.x)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Even a cancel moves the pin to the last reported x before the pin is released.
                movePressedPin(event.x)
                // Clearing the pin lets temporary bubbles disappear on the redraw that follows.
                pressedPin = 0
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event)
    }

    /**
     * Moves the held pin to the tick nearest [x], never past the other pin, and reports a change.
     */
    private fun movePressedPin(x: Float) {
        // With no pin held (pressedPin 0), nothing changes and the view only redraws.
        val index = nearestIndex(x)
        when (pressedPin) {
            1 -> {
                // The left pin may meet the right one but never pass it: with rightIndex 3, a
                // touch mapping to 5 leaves the left pin at 3.
                val newIndex = index.coerceAtMost(rightIndex)
                // The listener hears only about real index changes, so moving within one tick
                // reports nothing.
                if (newIndex != leftIndex) {
                    leftIndex = newIndex
                    notifyListener()
                }
            }
            2 -> {
                // Mirror of the left case: the right pin stops at the left pin's tick.
                val newIndex = index.coerceAtLeast(leftIndex)
                if (newIndex != rightIndex) {
                    rightIndex = newIndex
                    notifyListener()
                }
            }
        }
        // Redraws even when nothing moved, so the held pin's highlight appears on the first touch.
        invalidate()
    }
}
