/*
 * Edits the saved product filter for one category: a high-quality flag and a price range. onCreate
 * loads the FilterObject for the category extra asynchronously, and setup runs only once it
 * arrives. setup copies the object's values into three working fields and attaches FilterAdapter,
 * which reads and changes them through the FilterAdapterDelegate methods at the end. The apply
 * button writes the fields back into the object, saves it and closes. Leaving by the up button
 * closes without saving, so any edits are dropped.
 */
package shopping.express.sales.ali.ui

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.ui.adapter.FilterAdapter
import shopping.express.sales.ali.ui.adapter.FilterAdapterDelegate
import shopping.express.sales.ali.utilities.SettingsDatabase

@AndroidEntryPoint
class FilterActivity : Hilt_FilterActivity(), FilterAdapterDelegate {

    companion object {
        const val CATEGORY_VALUE = ":app:filter:category"
    }

    /**
     * Set only in the load callback, and setup and the apply handler both run after that, so
     * neither sees it uninitialised.
     */
    private lateinit var mFilterObject: FilterObject

    @Inject
    lateinit var settingsDatabase: SettingsDatabase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // mutate() gives this drawable its own state, so tinting it leaves other users of the same
        // resource unchanged; the !! below throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)?.mutate()
        DrawableCompat.setTint(drawable!!, ContextCompat.getColor(this, R.color.toolbar_color_control_normal))
        supportActionBar?.setHomeAsUpIndicator(drawable)

        // A missing intent and a missing extra both fall back to category 3.
        val category = intent?.getIntExtra(CATEGORY_VALUE, 3) ?: 3
        // The filter is loaded on the io scheduler and delivered on the main thread, because setup
        // touches views. The error handler does nothing, so setup runs only after a successful
        // load.
        disposable += settingsDatabase.requestFilter(category)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mFilterObject = it
                    setup()
                }, {})
    }

    private fun setup() {
        mHighQualityObjects = mFilterObject.highQualityObject
        mLowestPriceValue = mFilterObject.originalPriceFrom
        mTallestPriceValue = mFilterObject.originalPriceTo

        val itemAnimator = DefaultItemAnimator()
        itemAnimator.supportsChangeAnimations = false

        findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = itemAnimator
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = FilterAdapter(this, this)

        findViewById<Button>(R.id.applyButton).setOnClickListener {
            // Store the edited values back into the filter and close the screen
            mFilterObject.highQualityObject = mHighQualityObjects
            mFilterObject.originalPriceFrom = mLowestPriceValue
            mFilterObject.originalPriceTo = mTallestPriceValue
            settingsDatabase.saveFilter(mFilterObject)
            finish()
        }
    }


    /**
     * Working copies of the filter values, changed by the adapter through the delegate setters and
     * copied into mFilterObject only when apply is pressed.
     */
    private var mHighQualityObjects = false
    private var mLowestPriceValue = 0.0
    private var mTallestPriceValue = 0.0


    private val disposable = CompositeDisposable()

    /**
     * Clearing the disposable drops a load that is still pending, so setup is not run for an
     * activity that has already been destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The delegate getters and setters only read or replace the working fields and do no range
     * check, so a lowest price above the tallest is stored just as given.
     */
    override fun getTallestPrice(): Double {
        return mTallestPriceValue
    }

    override fun getLowestPrice(): Double {
        return mLowestPriceValue
    }

    override fun isHighQualityProduct(): Boolean {
        return mHighQualityObjects
    }

    override fun acceptQuality(value: Boolean) {
        mHighQualityObjects = value
    }

    override fun acceptLowestPrice(value: Double) {
        mLowestPriceValue = value
    }

    override fun acceptTallestPrice(value: Double) {
        mTallestPriceValue = value
    }


}
