/*
 * Shows a settings screen that lists currencies through ChooseCurrencyAdapter in a vertical
 * RecyclerView, with an up arrow in the toolbar that closes the screen.
 */
package shopping.express.sales.ali.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cam.gadanie.hiromant.R
import kotlinx.android.synthetic.main.activity_choose_currency.*
import shopping.express.sales.ali.ui.adapter.ChooseCurrencyAdapter

class ChooseCurrencyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_currency)

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = getString(R.string.Settings_Currency)

        // Predictive item animations are turned off here, and change animations are turned off
        // below, so row updates redraw in place without the default cross-fade.
        recyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }

        val animator = DefaultItemAnimator()
        animator.supportsChangeAnimations = false
        recyclerView.itemAnimator = animator
        recyclerView.adapter = ChooseCurrencyAdapter(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button finishes this activity instead of navigating to a declared
        // parent, and the true result marks the event as handled.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
