/*
 * Shows a search field under a toolbar. Submitting a query opens SearchActivity with the text,
 * while edits made during typing are ignored.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import cam.gadanie.hiromant.R
import kotlinx.android.synthetic.main.activity_not_found_category.*
import java.util.Locale

class NotFoundCategoryActivity : AppCompatActivity(), SearchView.OnQueryTextListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_found_category)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        searchView.queryHint = getString(R.string.Hint_Search).toUpperCase(Locale.ROOT)
        searchView.setOnQueryTextListener(this)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes the activity, but because there is no early return, the result still comes
        // from super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A null query is passed on as a null extra. Returning true marks the submit as handled, so
     * the SearchView takes no default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        startActivity(
            Intent(this, SearchActivity::class.java).apply {
                putExtra(SearchActivity.ParameterQuery, query)
            }
        )

        return true
    }

    /**
     * Returning true consumes each text change without acting on it.
     */
    override fun onQueryTextChange(newText: String?): Boolean = true
}
