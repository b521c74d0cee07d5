/*
 * Shows one discounted product's details. The view model gets the launching intent, and once its
 * observed data list holds an AuroraProductObject the activity sets up the list, a two-line
 * discount label and the title, then hands the list to PromotionDetailsAdapter. A
 * NotificationCenter observer, added in onCreate and removed in onDestroy, asks that adapter to
 * configure native ads when didMoPubConfigure fires. Purchase menu taps and the share or affiliate
 * actions sent back by the adapter run view model Rx streams whose subscriptions all live in one
 * CompositeDisposable cleared on destroy.
 */
package shopping.express.sales.ali.ui.promotiondetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.connection.AnalyticsManager
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.utilities.CustomTypefaceSpan
import shopping.express.sales.ali.views.BackgroundItemDecoration
import shopping.express.sales.ali.views.hideAnimated

@AndroidEntryPoint
class PromotionDetailsActivity : Hilt_PromotionDetailsActivity(), NotificationCenter.NotificationCenterDelegate,
    PromotionDetailsActionInterface {

    private val viewModel by viewModels<ProductDetailsViewModel>()
    /**
     * Holds every link subscription so onDestroy can drop any still pending before its success
     * callback starts an activity.
     */
    private val disposable = CompositeDisposable()

    companion object {
        const val TRANSITION_PARAM = ":activity:transition:param"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_details)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.setIntent(intent)
        AnalyticsManager.sendUsage("productOpened")
        // setup runs on each non-null emission, rebuilding the label and replacing the adapter; a
        // null list changes nothing, so the loading indicator stays visible.
        viewModel.dataSet.observe(this, Observer {
            if (it != null) {
                setup(it)
            }
        })
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didMoPubConfigure)
    }

    private fun setup(dataList: List<Any>) {
        // The first AuroraProductObject anywhere in the list is taken as the product; without one
        // setup returns before touching any view.
        val product = dataList.firstOrNull { it is AuroraProductObject } as? AuroraProductObject
        if (product == null) return
        val animator = DefaultItemAnimator()
        // With change animations off, a notified item change redraws the row in place instead of
        // cross-fading between old and new views.
        animator.supportsChangeAnimations = false
        val layoutManager = object :
            LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            // Returning false keeps the layout manager from laying out extra off-screen items for
            // predictive animations.
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        recyclerView.addItemDecoration(BackgroundItemDecoration())
        recyclerView.itemAnimator = animator

        /// Main Label
        val firstPart = getString(R.string.Label_Discount)
        // Example: a discount of 15 gives "-15%", so the label is the Label_Discount text, a
        // newline, then "-15%".
        val secondPart = "-" + (product.discount) + "%"
        val label = "$firstPart\n$secondPart"
        val spannable = SpannableString(label)
        val typeFace =
            ResourcesCompat.getFont(this, R.font.montserrat_extrabold)
        // The first part spans [0, firstPart.length); the newline at index firstPart.length gets
        // no span, and the second part runs from firstPart.length + 1 to the end.
        spannable.setSpan(
            CustomTypefaceSpan(
                "Montserrat", typeFace
            ), 0, firstPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The one-argument AbsoluteSizeSpan takes pixels, so the small caption size and the large
        // percentage size below both go through AndroidUtilities.dp.
        spannable.setSpan(
            AbsoluteSizeSpan(AndroidUtilities.dp(9)),
            0,
            firstPart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            CustomTypefaceSpan(
                "Montserrat", typeFace
            ), firstPart.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(AndroidUtilities.dp(21)),
            firstPart.length + 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.discountView).text = spannable
        // The title shows the same content on one line, for example the label text followed by " -
        // 15%".
        title = "$firstPart - " + (product.discount) + "%"
        findViewById<ProgressBar>(R.id.loadingIndicator)?.hideAnimated()
        // The adapter gets the whole list, including the product, and this activity as the
        // delegate for header actions.
        recyclerView?.adapter = PromotionDetailsAdapter(
            this,
            dataList,
            recyclerView,
            this
        )

        // Rebuilds the options menu now that data has arrived; onCreateOptionsMenu inflates
        // menu_purchase again.
        invalidateOptionsMenu()
    }

    override fun didReceivedNotification(id: Int, vararg args: Any?) {
        // Finds the adapter through the RecyclerView; before setup assigns one, the safe cast
        // yields null and the notification is ignored.
        if (id == NotificationCenter.didMoPubConfigure) {
            (findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? PromotionDetailsAdapter)?.configureNative()
        }
    }

    override fun onDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didMoPubConfigure)
        // Clearing disposes the pending link requests, so their callbacks cannot start activities
        // on a destroyed screen.
        disposable.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_purchase, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()

            R.id.menu_purchase -> {
                // The emitted link string is parsed into a URI and opened with a VIEW intent, the
                // same way as the CreateAffiliate action below.
                disposable += viewModel.createAffiliateLink().subscribe({
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    startActivity(intent)
                }, {
                    //TODO: Handle error
                })
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // true marks the up and purchase items as handled; any other id goes to the superclass.
        return true
    }

    //Interface
    override fun didSend(action: PromotionDetailsAction) {
        // Only Share and CreateAffiliate are acted on; any other action is ignored.
        if (action == PromotionDetailsAction.Share) {
            disposable += viewModel.createShareLink().subscribe({
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                // The shared text is the emitted value's toString(), sent as plain text through a
                // chooser titled with the Action_Share string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, it.toString())
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        GoodsApplication.applicationContext.getString(R.string.Action_Share)
                    )
                )
            }, {
                //TODO: Handle error
            })
        }
        else if (action == PromotionDetailsAction.CreateAffiliate) {
            disposable += viewModel.createAffiliateLink().subscribe({
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(it))
            startActivity(intent)
            }, {
                //TODO: Handle error
            })
        }
    }
}
