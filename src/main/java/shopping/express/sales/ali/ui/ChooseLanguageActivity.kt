/*
 * Lists the available app languages in a vertical RecyclerView whose rows come from
 * ChooseLanguageAdapter, which is given the injected localeController; the toolbar's up arrow
 * closes the screen.
 */
package shopping.express.sales.ali.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.adapter.ChooseLanguageAdapter
import shopping.express.sales.ali.utilities.LocaleController

@AndroidEntryPoint
class ChooseLanguageActivity : Hilt_ChooseLanguageActivity() {

    @Inject
    lateinit var localeController: LocaleController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_language)



        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.Settings_Language))
        // Returning false turns off predictive item animations, so layout changes skip the extra
        // pre-layout pass.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = object : LinearLayoutManager(this, VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }


        val itemAnimator = DefaultItemAnimator()
        // Change animations are off, so a row whose content is rebound is redrawn in place instead
        // of cross-faded.
        itemAnimator.supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = itemAnimator
        // The adapter receives this activity as its context together with the injected
        // localeController.
        findViewById<RecyclerView>(R.id.recyclerView).adapter = ChooseLanguageAdapter(this, localeController)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow simply finishes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
