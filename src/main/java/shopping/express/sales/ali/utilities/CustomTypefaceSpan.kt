/*
 * Span that swaps in a given Typeface when it draws and measures text. A null Typeface leaves
 * TypefaceSpan's own family lookup in charge.
 */
package shopping.express.sales.ali.utilities

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * TypefaceSpan that draws with a given font (e.g. one from res/font); without one it falls back to
 * the family name.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface?) : TypefaceSpan(family) {

    /**
     * The same branch appears in updateMeasureState, so the width the text is measured with
     * matches how it is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (newType == null) super.updateDrawState(ds) else ds.typeface = newType
    }

    override fun updateMeasureState(paint: TextPaint) {
        if (newType == null) super.updateMeasureState(paint) else paint.typeface = newType
    }
}
