/*
 * Extension for any View: it animates alpha to 0 over 200 ms and sets GONE in the end action.
 * Alpha stays 0 afterwards, so making the view visible again needs the alpha reset too.
 */
package shopping.express.sales.ali.views

import android.view.View

/**
 * Fades the view out, then removes it from the layout (GONE).
 */
fun View.hideAnimated() {
    animate().alpha(0f).setDuration(200).withEndAction { visibility = View.GONE }.start()
}
