/*
 * Drives the settings list. Rows 0 and 1 show the current currency and language with label and
 * flag, and tapping one opens the matching chooser activity. Row 2, when present, is a loading
 * cell bound to the LoadingDelegate. Position decides the view type, the type decides which holder
 * is inflated, and onBindViewHolder fills each holder by its class and position. Currency comes
 * from the CurrencyController singleton and language from the injected LocaleController; both are
 * read at bind time, so a row reflects a new choice only after it is bound again.
 */
package shopping.express.sales.ali.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R
import shopping.express.sales.ali.ui.ChooseCurrencyActivity
import shopping.express.sales.ali.ui.ChooseLanguageActivity
import shopping.express.sales.ali.ui.holder.SettingsFlagHolder
import shopping.express.sales.ali.ui.holder.ShareLoadingHolder
import shopping.express.sales.ali.utilities.CurrencyController
import shopping.express.sales.ali.utilities.LocaleController
import loading.LoadingDelegate
import views.CheckBoxCell

class SettingsAdapter(val context: AppCompatActivity, val delegate: LoadingDelegate, private val localeController: LocaleController) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsFlagHolder -> {
                when (position) {
                    0 -> {
                        val currency = CurrencyController.instance().currency()
                        val title = context.getString(R.string.Settings_Currency)
                        holder.bind(title, currency.label(), currency.flag())
                        holder.itemView.setOnClickListener {
                            // The chooser activity stores the pick itself and finishes, so this
                            // row needs no result callback.
                            context.startActivity(Intent(context, ChooseCurrencyActivity::class.java))
                        }
                    }
                    1 -> {
                        val language = localeController.currentLanguage()
                        val title = context.getString(R.string.Settings_Language)
                        holder.bind(title, language.label(), language.flag())
                        holder.itemView.setOnClickListener {
                            context.startActivity(Intent(context, ChooseLanguageActivity::class.java))
                        }
                    }
                }
            }
            is NotificationCell -> {
                when (position) {
                    2 -> {
                        (holder.itemView as CheckBoxCell).textView.text = "TOP CHECKER"
                        (holder.itemView as CheckBoxCell).setChecked(true, false)
                        holder.itemView.setOnClickListener {
                            (holder.itemView as CheckBoxCell).setChecked(!(holder.itemView as CheckBoxCell).isChecked, true)
                        }

                    }
                }
            }
            is ShareLoadingHolder -> holder.bind(context, delegate)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each type code inflates its own holder; an unknown code throws.
            NEW_ACTIVITY_CELL -> SettingsFlagHolder(LayoutInflater.from(context).inflate(R.layout.item_settings_flaggable, parent, false))
            CHECK_BOX_CELL -> NotificationCell(CheckBoxCell(context, true))
            SHARE_LOADING_CELL -> ShareLoadingHolder(LayoutInflater.from(context).inflate(R.layout.item_loading_cell, parent, false))
            else -> throw RuntimeException()
        }
    }

    override fun getItemCount(): Int {
        // When the package name equals this fixed value, the list stops after the two chooser rows
        // and the loading cell is hidden; any other package gets all three rows.
        return if (context.packageName.equals("com.aliexpress.sales.discounts.app")) {
            2
        } else {
            3
        }
    }

    companion object {
        const val NEW_ACTIVITY_CELL = 1
        const val CHECK_BOX_CELL = 2
        const val SHARE_LOADING_CELL = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 and 1 are the chooser rows; every later position, which here can only be 2,
        // gets the loading cell.
        return if (position in 0..1) {
            NEW_ACTIVITY_CELL
        } else {
            SHARE_LOADING_CELL
        }
    }

}
