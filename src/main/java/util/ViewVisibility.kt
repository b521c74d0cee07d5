/*
 * Two static helpers set a view to VISIBLE or GONE, callable from Java without the object
 * instance.
 */
package util

import android.view.View

/**
 * Shows or hides a view (hidden views take no space).
 */
object ViewVisibility {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
