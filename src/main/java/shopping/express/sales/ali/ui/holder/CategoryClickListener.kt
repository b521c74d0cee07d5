package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import java.io.Serializable

import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.promotion.PromotionActivity

internal class CategoryClickListener(
        private val context: AppCompatActivity,
        private val category: ProductCategories
) :
        View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(context, PromotionActivity::class.java)
        // PromotionActivity must read this same key. The cast throws at click time if the category
        // is not Serializable.
        intent.putExtra(":was:sent:category", category as Serializable)
        context.startActivity(intent)
    }

}
