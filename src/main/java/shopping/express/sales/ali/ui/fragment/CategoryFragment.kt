/*
 * Sets up the categories tab: it inflates the layout, then gives the list a vertical
 * LinearLayoutManager and a CategoryNotFoundAdapter that gets the host activity and the list
 * itself.
 */
package shopping.express.sales.ali.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import shopping.express.sales.ali.databinding.FragmentCategoryBinding
import shopping.express.sales.ali.ui.adapter.CategoryNotFoundAdapter

/**
 * The categories tab: a header and one card per category; a tap opens that category's products.
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentCategoryBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCategoryBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        // requireActivity() throws when the fragment is not attached; the cast holds for
        // CategoryActivity, which extends AppCompatActivity through its base.
        binding.recyclerView.adapter = CategoryNotFoundAdapter(requireActivity() as AppCompatActivity, binding.recyclerView)
    }
}
