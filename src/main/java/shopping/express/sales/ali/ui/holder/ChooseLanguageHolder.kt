/*
 * Draws one row of a language picker: a flag, the language title, and a check mark when this
 * language equals the one the given LocaleController reports as current. The mark is set or
 * cleared on every bind.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.utilities.Language
import shopping.express.sales.ali.utilities.LocaleController

class ChooseLanguageHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    override val containerView: View get() = itemView

    fun bind(language: Language, localeController: LocaleController) {
        containerView.findViewById<ImageView>(R.id.flagImage).setImageResource(language.flagRes)
        containerView.findViewById<TextView>(R.id.languageTitle).text = language.title

        // This compares against the controller that was passed in, not a shared instance, and only
        // at bind time.
        if (language == localeController.currentLanguage) {
            containerView.findViewById<ImageView>(R.id.checkImage)
                .setImageResource(cam.gadanie.hiromant.R.drawable.ic_check_black_24dp)
        } else {
            // A null bitmap clears the mark left from an earlier bind.
            containerView.findViewById<ImageView>(R.id.checkImage).setImageBitmap(null)
        }
    }
}
