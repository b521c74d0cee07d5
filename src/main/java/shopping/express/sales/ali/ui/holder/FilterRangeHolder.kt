/*
 * Binds the price filter row. It configures a RangeBar, places its two pins at the delegate's
 * current price bounds, shows the pin values in a text label and reports every pin move back to
 * the delegate. Prices are scaled by 100 in both directions: the delegate's values are divided by
 * 100 to fit the bar's 0 to 100 scale, and the pin formatter multiplies them back for display.
 * bind reapplies the full configuration on each call, so a recycled holder needs no other reset.
 */
package shopping.express.sales.ali.ui.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.adapter.FilterAdapterDelegate
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.views.range.RangeBar

class FilterRangeHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    @SuppressLint("SetTextI18n")
    fun bind(delegate: FilterAdapterDelegate) {

        // A 0 to 100 range in 0.5 steps gives 201 ticks. After the formatter's ×100, each step is
        // worth 50 $, so the shown prices run 0, 50, … up to 10000 $.
        containerView.findViewById<RangeBar>(R.id.rangeBar).tickStart = 0f
        containerView.findViewById<RangeBar>(R.id.rangeBar).tickEnd = 100f
        containerView.findViewById<RangeBar>(R.id.rangeBar).tickInterval = 0.5f
        containerView.findViewById<RangeBar>(R.id.rangeBar)
            .setPinRadius(AndroidUtilities.dp(24).toFloat())
        containerView.findViewById<RangeBar>(R.id.rangeBar).tickColor =
            ContextCompat.getColor(itemView.context, R.color.colorAccent)
        containerView.findViewById<RangeBar>(R.id.rangeBar).barColor =
            ContextCompat.getColor(itemView.context, R.color.colorThumbGrey)
        containerView.findViewById<RangeBar>(R.id.rangeBar).pinColor =
            ContextCompat.getColor(itemView.context, R.color.colorAccent)
        containerView.findViewById<RangeBar>(R.id.rangeBar).selectorColor =
            ContextCompat.getColor(itemView.context, R.color.colorAccent)
        containerView.findViewById<RangeBar>(R.id.rangeBar).connectingLineColor =
            ContextCompat.getColor(itemView.context, R.color.colorAccent)

        containerView.findViewById<RangeBar>(R.id.rangeBar).pinTextFormatter =
            object : RangeBar.PinTextFormatter {
                override fun getText(value: String): String {
                    // The pin text is the tick value times 100 with no decimals, so tick 25.5
                    // reads "2550 $". value must parse as a float or toFloat throws.
                    val price = value.toFloat().times(100)
                    return "%.0f $".format(Locale.UK, price)
                }

            }

        containerView.findViewById<RangeBar>(R.id.rangeBar).temporaryPins = true

        // A lowestPrice of 2500 becomes pin value 25f, which the formatter shows as "2500 $".
        containerView.findViewById<RangeBar>(R.id.rangeBar).setRangePinsByValue(
            (delegate.lowestPrice / 100.0).toFloat(),
            (delegate.tallestPrice / 100.0).toFloat()
        )

        containerView.findViewById<RangeBar>(R.id.rangeBar).setOnRangeBarChangeListener(
            object : RangeBar.OnRangeBarChangeListener {
                override fun onRangeChangeListener(
                    rangeBar: RangeBar?,
                    leftPinIndex: Int,
                    rightPinIndex: Int,
                    leftPinValue: String?,
                    rightPinValue: String?
                ) {
                    // The safe call leaves the label untouched when the layout has no
                    // valueIndicatorView.
                    containerView.findViewById<TextView>(R.id.valueIndicatorView)?.text =
                            "%s - %s".format(Locale.UK, leftPinValue, rightPinValue)

                    delegate.acceptLowestPrice(
                            containerView.findViewById<RangeBar>(R.id.rangeBar)
                                    .leftPinValue.replace(" $","").toDouble()
                    )
                    delegate.acceptTallestPrice(
                            containerView.findViewById<RangeBar>(R.id.rangeBar)
                                    .rightPinValue.replace(" $","").toDouble()
                    )
                }
            }
        )
        // The label is filled here at bind time because the listener was attached after the pins
        // were placed. Without this, the initial values would not reach the label.
        containerView.findViewById<TextView>(R.id.valueIndicatorView)?.text = "%s - %s".format(
                Locale.UK,
                containerView.findViewById<RangeBar>(R.id.rangeBar).leftPinValue,
                containerView.findViewById<RangeBar>(R.id.rangeBar).rightPinValue
        )
    }


}
