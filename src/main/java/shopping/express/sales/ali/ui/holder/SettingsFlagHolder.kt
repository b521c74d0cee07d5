/*
 * Fills a settings row with a name, a subtitle and a flag icon given by the caller, with no click
 * handling.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R

class SettingsFlagHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View get() = itemView

    /**
     * iconRes must be a drawable resource id, as the annotation requires.
     */
    fun bind(name: String, subName: String, @DrawableRes iconRes: Int) {
        containerView.findViewById<TextView>(R.id.settingsName).text = name
        containerView.findViewById<TextView>(R.id.subTitle).text = subName
        containerView.findViewById<ImageView>(R.id.flagImage).setImageResource(iconRes)
    }
}
