/*
 * Shows each Language value as a row and passes the injected LocaleController to the holder along
 * with the language. A tap selects the language through that same controller and then finishes the
 * hosting activity.
 */
package shopping.express.sales.ali.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R
import shopping.express.sales.ali.ui.holder.ChooseLanguageHolder
import shopping.express.sales.ali.utilities.Language
import shopping.express.sales.ali.utilities.LocaleController

class ChooseLanguageAdapter(val context: AppCompatActivity, private val localeController: LocaleController) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at construction from the enum, giving one row per Language in declaration order;
     * getItemCount relies on its size.
     */
    val mDataSet = Language.values()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChooseLanguageHolder) {
            holder.bind(mDataSet[position], localeController)
            // Selection goes through the same controller instance the holders were bound with, and
            // only then is the activity closed.
            holder.itemView.setOnClickListener {
                localeController.select(mDataSet[position])
                context.finish()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChooseLanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_language, parent, false))
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

}
