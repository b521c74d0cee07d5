/*
 * Ties a switch to a filter delegate. The switch shows the delegate's high-quality flag, and each
 * toggle is passed back through acceptQuality.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.adapter.FilterAdapterDelegate

class QualitySwitchHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View get() = itemView

    fun bind(delegate: FilterAdapterDelegate) {
        // The state is set before the new listener is attached, so this delegate is not called
        // back for its own starting value.
        containerView.findViewById<SwitchCompat>(R.id.qualitySwitch).isChecked = delegate.isHighQualityProduct
        containerView.findViewById<SwitchCompat>(R.id.qualitySwitch).setOnCheckedChangeListener { _, isChecked ->
            delegate.acceptQuality(isChecked)
        }
    }
}
