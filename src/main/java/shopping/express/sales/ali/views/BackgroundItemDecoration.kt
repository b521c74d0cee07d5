/*
 * Item decoration that fills each visible child's bounds with white before the children draw.
 */
package shopping.express.sales.ali.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints a white card background behind every row of the list.
 */
class BackgroundItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.WHITE }

    /**
     * onDraw runs beneath the children, so the white shows only through their transparent parts;
     * it uses each child's layout bounds and ignores margins.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawRect(
                child.left.toFloat(), child.top.toFloat(),
                child.right.toFloat(), child.bottom.toFloat(), paint
            )
        }
    }
}
