/*
 * Lists every Currency value as a row. Tapping a row stores that currency through the shared
 * CurrencyController singleton and closes the hosting activity.
 */
package shopping.express.sales.ali.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R
import shopping.express.sales.ali.ui.holder.ChooseCurrencyHolder
import shopping.express.sales.ali.utilities.Currency
import shopping.express.sales.ali.utilities.CurrencyController

class ChooseCurrencyAdapter(val context: AppCompatActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once from the enum, so rows follow the declaration order of Currency and the count
     * stays fixed for the adapter's lifetime.
     */
    private val mDataSet = Currency.values()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChooseCurrencyHolder) {
            holder.bind(context, mDataSet[position])
            // The listener is set again on every bind, so a recycled row always selects the
            // currency at its current position.
            holder.itemView.setOnClickListener {
                CurrencyController.instance().select(mDataSet[position])
                context.finish()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChooseCurrencyHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_currency, parent, false))
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

}
