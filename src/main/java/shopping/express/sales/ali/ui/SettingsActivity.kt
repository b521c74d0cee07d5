/*
 * Shows the settings screen as a vertical list driven by SettingsAdapter and keeps it current when
 * the language or currency changes elsewhere. onCreate builds the list and subscribes this
 * activity to two NotificationCenter events, and onDestroy removes the same two subscriptions, so
 * any event added to one side must be added to the other. When an event arrives,
 * didReceivedNotification rebinds only the affected row. The activity also serves as the adapter's
 * LoadingDelegate: it keeps a single flag the adapter can set and read, and it supplies the list
 * itself as the coordinator view.
 */
package shopping.express.sales.ali.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import shopping.express.sales.ali.R
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.ui.adapter.SettingsAdapter
import loading.LoadingDelegate
import shopping.express.sales.ali.utilities.LocaleController

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), NotificationCenter.NotificationCenterDelegate,
    LoadingDelegate {

    /**
     * Created in onCreate, so it must not be touched before that runs, including by a
     * notification.
     */
    private lateinit var mSettingsAdapter: SettingsAdapter

    @Inject
    lateinit var localeController: LocaleController

    /**
     * The only state behind the LoadingDelegate contract: set through acceptLoadingStatus and
     * returned unchanged by isLoading.
     */
    private var mSharePreparing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.Activity_Settings)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val itemAnimator = DefaultItemAnimator()
        // With change animations off, notifyItemChanged redraws a row in place instead of
        // cross-fading an old and a new copy.
        itemAnimator.supportsChangeAnimations = false
        recyclerView.itemAnimator = itemAnimator

        // The activity is passed twice: once as the context and once as the
        // LoadingDelegate.
        mSettingsAdapter = SettingsAdapter(this, this, localeController)
        recyclerView.adapter = mSettingsAdapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // Paired with the removals in onDestroy; without them the shared NotificationCenter would
        // keep calling into a destroyed activity.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didLanguageChange)
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.diCurrencyChange)
    }

    override fun onDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didLanguageChange)
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.diCurrencyChange)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The toolbar's up arrow closes the screen, and true is returned because the click was
            // handled here.
            finish()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun acceptLoadingStatus(value: Boolean) {
        mSharePreparing = value
    }

    override fun isLoading() = mSharePreparing

    override fun getCoodinatorView(): RecyclerView {
        // If the list cannot be found, a new RecyclerView that is not attached to any layout is
        // returned instead of null.
        return findViewById<RecyclerView>(R.id.recyclerView) ?: RecyclerView(this)
    }


    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        // The row positions 1 and 0 are fixed here and must follow any change to the row order in
        // SettingsAdapter.
        if (NotificationCenter.didLanguageChange == id) {
            // Language row
            mSettingsAdapter.notifyItemChanged(1)
        } else if (NotificationCenter.diCurrencyChange == id) {
            // Currency row
            mSettingsAdapter.notifyItemChanged(0)
        }
    }
}
