/*
 * Shows a dimmed, dialog-like five-star rating prompt and routes the user by the score chosen. All
 * star clicks go through one shared listener, which repaints the stars, stores the score in rating
 * and shows the send button. clickSend then opens the app's store page for a score of 5, or the
 * feedback form for anything lower, and records in configManager that the rating was sent. The
 * close button, back and send all leave through doQuit, which picks a plain or transition-aware
 * finish from the extra read in onCreate. Tapping the background outside the card finishes with a
 * transition directly.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import shopping.express.sales.ali.R
import shopping.express.sales.ali.connection.ConfigManager

@AndroidEntryPoint
class AppRatingActivity : Hilt_AppRatingActivity() {

    @Inject lateinit var configManager: ConfigManager

    companion object {
        /**
         * Intent extra key; when true, doQuit closes the screen with a plain finish() instead of
         * finishAfterTransition.
         */
        val kValueQuitNeeded = ":daily:rating:quit:needed"
    }

    private var isQuitNeeded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dim the content behind this dialog-styled activity
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The attributes object is changed in place, and dimAmount runs from 0 (no dimming) to 1
        // (fully dark), so 0.55 darkens the screen underneath to a bit over half.
        val params: WindowManager.LayoutParams = window.attributes
        params.dimAmount = 0.55f
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_rating)
        // A missing intent and a missing extra both give false, so the transition-aware finish is
        // the default.
        isQuitNeeded = this@AppRatingActivity.intent?.getBooleanExtra(kValueQuitNeeded, false) ?: false
        // One listener instance serves all five stars and tells them apart by the id of the
        // clicked view.
        val starOnClickListener = StarOnClickListener()
        findViewById<ImageView>(R.id.star1).setOnClickListener(starOnClickListener)
        findViewById<ImageView>(R.id.star2).setOnClickListener(starOnClickListener)
        findViewById<ImageView>(R.id.star3).setOnClickListener(starOnClickListener)
        findViewById<ImageView>(R.id.star4).setOnClickListener(starOnClickListener)
        findViewById<ImageView>(R.id.star5).setOnClickListener(starOnClickListener)
        // Consume clicks on the card so they don't reach the dismissing background
        findViewById<CardView>(R.id.cardContent).setOnClickListener { _ -> }
        // This path ignores isQuitNeeded and always finishes with a transition.
        findViewById<RelativeLayout>(R.id.activity_daily_rating).setOnClickListener { ActivityCompat.finishAfterTransition(this@AppRatingActivity) }
        findViewById<AppCompatButton>(R.id.clickSend).setOnClickListener { clickSend() }
        findViewById<ImageButton>(R.id.buttonClose).setOnClickListener { clickClose() }
    }

    private fun clickClose() {
        doQuit()
    }

    private fun clickSend() {
        // rating stays 0 until a star is tapped, so any score from 0 to 4 takes the feedback
        // branch.
        if (rating == 5) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=" + this.packageName)
                ActivityCompat.startActivity(this, intent, null)
            } catch (anfe: Throwable) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://play.google.com/store/apps/details?id=" +
                        this.packageName)
                ActivityCompat.startActivity(this, intent, null)
            }
            Toast.makeText(this, R.string.Label_Rate_Google_Play, Toast.LENGTH_SHORT).show()
            doQuit()
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://feedback.example/form"))
                startActivity(intent)
            } catch (exx: Exception) {
                // No app available to open the feedback form
            }
            doQuit()
        }
        // finish() only schedules the close, so this line still runs after doQuit in both branches
        // and marks the rating as sent whatever the score.
        configManager.setRatingSent(true)
    }

    override fun onBackPressed() {
        doQuit()
    }

    /**
     * Shared exit used by the close button, back and send, so every one of them honours the quit
     * extra.
     */
    private fun doQuit() {
        if (isQuitNeeded) {
            finish()
        } else {
            ActivityCompat.finishAfterTransition(this@AppRatingActivity)
        }
    }

    /**
     * Repaints the five star images on each click and records the clicked position in the
     * activity's rating field.
     */
    inner class StarOnClickListener : View.OnClickListener {

        private val star = R.drawable.rating_bar_gray
        private val star_filled = R.drawable.rating_bar_yellow

        override fun onClick(view: View) {

            // All stars are reset to gray first, so choosing a lower score clears stars that a
            // higher one had filled.
            findViewById<ImageView>(R.id.star1).setImageResource(star)
            findViewById<ImageView>(R.id.star2).setImageResource(star)
            findViewById<ImageView>(R.id.star3).setImageResource(star)
            findViewById<ImageView>(R.id.star4).setImageResource(star)
            findViewById<ImageView>(R.id.star5).setImageResource(star)


            // The branch matching the clicked id fills every star up to that one. For example,
            // tapping the fourth star fills stars 1 to 4 and sets rating to 4.
            when (view.id) {
                cam.gadanie.hiromant.R.id.star1 -> {
                    findViewById<ImageView>(R.id.star1).setImageResource(star_filled)
                    rating = 1
                }
            }

            if (view.id == cam.gadanie.hiromant.R.id.star2) {
                findViewById<ImageView>(R.id.star1).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star2).setImageResource(star_filled)
                rating = 2
            }

            if (view.id == cam.gadanie.hiromant.R.id.star3) {
                findViewById<ImageView>(R.id.star1).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star2).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star3).setImageResource(star_filled)
                rating = 3
            }

            if (view.id == cam.gadanie.hiromant.R.id.star4) {
                findViewById<ImageView>(R.id.star1).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star2).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star3).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star4).setImageResource(star_filled)
                rating = 4
            }

            if (view.id == cam.gadanie.hiromant.R.id.star5) {
                findViewById<ImageView>(R.id.star1).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star2).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star3).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star4).setImageResource(star_filled)
                findViewById<ImageView>(R.id.star5).setImageResource(star_filled)
                rating = 5
            }
            // The send button is made visible on the first star click, so it only becomes usable
            // once a score has been picked.
            if (findViewById<AppCompatButton>(R.id.clickSend).visibility != View.VISIBLE) {
                findViewById<AppCompatButton>(R.id.clickSend).visibility = View.VISIBLE
            }

        }


    }

    /**
     * Current score from 0 to 5, read by clickSend.
     */
    private var rating = 0


}
