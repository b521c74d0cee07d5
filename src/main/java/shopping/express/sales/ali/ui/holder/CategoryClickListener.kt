/*
 * Opens PromotionActivity for one fixed category whenever the view it is attached to is clicked.
 * The category travels as an intent extra, so ProductCategories must be a type that putExtra
 * accepts.
 */
package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.promotion.PromotionActivity

internal class CategoryClickListener(
        private val context: AppCompatActivity,
        private val category: ProductCategories
) :
        View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(context, PromotionActivity::class.java)
        // PromotionActivity must read this same key.
        intent.putExtra(PromotionActivity.ParameterCategory, category)
        // Starting from the activity context keeps the new screen in the current task, so no
        // new-task flag is needed.
        context.startActivity(intent)
    }

}
