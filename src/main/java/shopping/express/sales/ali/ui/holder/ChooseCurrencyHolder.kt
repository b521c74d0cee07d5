/*
 * Draws one row of a currency picker: a flag, the currency code, a localized name, and a check
 * mark when this row's currency equals the one CurrencyController currently holds. The check mark
 * is set or cleared on every bind, so a recycled row does not keep a stale mark.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.utilities.Currency
import shopping.express.sales.ali.utilities.CurrencyController

class ChooseCurrencyHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), LayoutContainer {

    override val containerView: View get() = itemView

    fun bind(context: AppCompatActivity, localCurrency: Currency) {
        containerView.findViewById<ImageView>(R.id.flagImage).setImageResource(localCurrency.flagRes)
        containerView.findViewById<TextView>(R.id.currencyTitle).text = localCurrency.code
        // The name is a string resource, resolved through the activity that is passed in.
        containerView.findViewById<TextView>(R.id.subTitle).text = context.getString(localCurrency.nameRes)

        // The comparison uses equals against the singleton's current value when the row is bound;
        // a later change shows only after the row is bound again.
        if (CurrencyController.getInstance().currentCurrency == localCurrency) {
            containerView.findViewById<ImageView>(R.id.checkImage)
                .setImageResource(cam.gadanie.hiromant.R.drawable.ic_check_black_24dp)
        } else {
            // Clearing the bitmap removes any check mark left from an earlier bind.
            containerView.findViewById<ImageView>(R.id.checkImage).setImageBitmap(null)
        }
    }
}
