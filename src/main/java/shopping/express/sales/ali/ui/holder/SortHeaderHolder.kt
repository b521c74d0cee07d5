/*
 * Builds the sort-and-filter header shown above a promotion list. The spinner lists a best-match
 * entry followed by one label per PromotionProductsSortCriteria.actual entry, and it starts on the
 * delegate's current criteria. After the first callback, each selection is broadcast through
 * NotificationCenter as didSortCriteriaWasChanged. The filter button opens FilterActivity for the
 * delegate's category.
 */
package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.PromotionProductsSortCriteria
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.FilterActivity
import shopping.express.sales.ali.ui.promotion.PromotionAdapterDelegate

class SortHeaderHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(
        context: AppCompatActivity,
        delegate: PromotionAdapterDelegate
    ) {
        val strings = mutableListOf<String>()
        strings.add(context.getString(R.string.Sort_Best_Match))
        // Labels must stay in the order of actual, because the listener maps a spinner position
        // back through actual[position - 1].
        strings.addAll(PromotionProductsSortCriteria.actual.map { context.getString(it.selfName) })

        val adapterNew = ArrayAdapter(context, R.layout.filter_spinner_main_item, strings)
        adapterNew.setDropDownViewResource(R.layout.filter_spinner_dropdown_item)

        containerView.findViewById<AppCompatSpinner>(R.id.sortSpinner).adapter = adapterNew

        // backgroundTintList is only available from API 21, so older devices keep the default
        // spinner background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            containerView.findViewById<AppCompatSpinner>(R.id.sortSpinner).backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.colorAccent)
        }

        // Position 0 is the best-match entry, so criteria positions are shifted by one
        val criteria = delegate.sortCriteria
        // If criteria is not in actual, indexOf returns -1 and the spinner falls back to position
        // 0 (best match). A criteria at index 2 selects position 3.
        val modelIndex: Int = if (criteria != null) {
            val index = PromotionProductsSortCriteria
                .actual.indexOf(criteria)
            index + 1
        } else {
            0
        }

        containerView.findViewById<AppCompatSpinner>(R.id.sortSpinner).setSelection(modelIndex)

        // The flag is a mutable box captured by the anonymous listener. Each bind creates a new
        // one, so a rebound header also ignores its first callback.
        val selected = Ref.BooleanRef()
        selected.element = false

        containerView.findViewById<AppCompatSpinner>(R.id.sortSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The first callback only reports the initial selection. Later ones post the
                    // chosen criteria, null for best match at position 0.
                    if (selected.element) {
                        NotificationCenter.getInstance().postNotificationName(
                            NotificationCenter.didSortCriteriaWasChanged,
                            if (position == 0) null else PromotionProductsSortCriteria.actual[position - 1]
                        )
                    }
                    selected.element = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        containerView.findViewById<Button>(R.id.filterButton).setOnClickListener {
            val intent = Intent(context, FilterActivity::class.java)
            // The filter screen receives the delegate's category under
            // FilterActivity.CATEGORY_VALUE.
            intent.putExtra(FilterActivity.CATEGORY_VALUE, delegate.category)
            context.startActivity(intent)
        }
    }
}
