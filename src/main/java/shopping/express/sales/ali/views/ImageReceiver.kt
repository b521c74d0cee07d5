/*
 * Image view that loads a picture from a Uri with Glide. The request is tied to this view's
 * lifecycle.
 */
package shopping.express.sales.ali.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * ImageView that loads its picture from a URL with Glide.
 */
open class ImageReceiver @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun loadImage(uri: Uri?) {
        // Glide clears any earlier request for this view before starting the new one.
        Glide.with(this).load(uri).into(this)
    }
}
