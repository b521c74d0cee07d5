/*
 * Builds a fixed 48 dp row with a title filling the width and a check box pinned to the end, both
 * centred vertically. The box is private and takes no touches, so its state is read and set only
 * through the cell.
 */
package views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.utilities.Theme

/**
 * A settings row with a title on the left and a check box on the right. [dialog] picks the dialog
 * text colour instead of the window one.
 */
class CheckBoxCell(context: Context, dialog: Boolean) : FrameLayout(context) {

    val textView: TextView = TextView(context)
    private val checkBox: CheckBox = CheckBox(context)

    val isChecked: Boolean
        get() = checkBox.isChecked

    init {
        textView.setTextColor((if (dialog) Theme.key_dialogTextBlack else Theme.key_windowBackgroundWhiteBlackText).toInt())
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        textView.gravity = Gravity.CENTER_VERTICAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, AndroidUtilities.dp(48),
            Gravity.START or Gravity.CENTER_VERTICAL).apply {
            leftMargin = AndroidUtilities.dp(16)
            // The 56 dp end margin keeps the title from running under the check box, which sits 16
            // dp from the end.
            rightMargin = AndroidUtilities.dp(56)
        })
        // The box ignores clicks and focus, so taps go to the row, and the state changes only
        // through setChecked.
        checkBox.isClickable = false
        checkBox.isFocusable = false
        addView(checkBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL).apply { rightMargin = AndroidUtilities.dp(16) })
    }

    fun setChecked(checked: Boolean, animated: Boolean) {
        checkBox.isChecked = checked
        // Without animation the drawable jumps straight to its final state instead of playing the
        // check transition.
        if (!animated) {
            checkBox.jumpDrawablesToCurrentState()
        }
    }
}
