/*
 * Holds shared color constants as ARGB Long values and lazily built Paint objects in a companion
 * object, so every caller reaches the same instances without creating a Theme. Each Paint is
 * created on first access, and any caller that changes its color or stroke changes it for every
 * other user of that Paint.
 */
package shopping.express.sales.ali.utilities

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

class Theme {
    companion object {
        /**
         * These hex literals exceed Int range, so Kotlin types them as Long; Android color APIs
         * take an Int, so callers must convert with toInt().
         */
        val key_dialogTextBlack: Long = 0xff212121
        val key_windowBackgroundWhiteBlackText: Long = 0xff212121
        val key_dialogTextBlue: Long = 0xff2f8cc9
        val key_windowBackgroundWhiteValueText: Long = 0xff2f8cc9
        val key_dialogCheckboxSquareUnchecked: Long = 0xff737373
        val key_checkboxSquareUnchecked: Long = 0xff737373
        val key_dialogCheckboxSquareBackground: Long = 0xff43a0df
        val key_checkboxSquareBackground: Long = 0xff43a0df
        val key_checkboxSquareDisabled: Long = 0xffb0b0b0
        val key_dialogCheckboxSquareCheck: Long = 0xffffffff
        val key_dialogCheckboxSquareDisabled: Long = 0xffb0b0b0
        val key_checkboxSquareCheck: Long = 0xffffffff



        val checkboxSquare_backgroundPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
        /**
         * CLEAR mode wipes every pixel this paint covers to transparent, cutting out what was
         * drawn beneath instead of painting over it.
         */
        val checkboxSquare_eraserPaint: Paint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.TRANSPARENT
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
        }
        val checkboxSquare_checkPaint: Paint by lazy {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
            }
        }

        /**
         * No anti-alias flag and no color are set here, so the divider draws a hard-edged line in
         * the Paint's default color.
         */
        val dividerPaint: Paint by lazy { Paint().apply { strokeWidth = 1f } }
    }
}
