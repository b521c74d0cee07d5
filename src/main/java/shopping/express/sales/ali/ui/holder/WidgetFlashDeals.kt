/*
 * Fills a four-slot flash-deals row from the first four ShareItems and opens an item's link when
 * its slot is tapped. writeDown loads each image through Glide, center-cropped, into a square
 * image view and copies the title and description into the matching text views. Each click
 * listener captures one fixed list index and passes that item's link to tryOpen, which fires a
 * view intent.
 */
package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import model.ShareItem
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.widget.SquareImageView

class WidgetFlashDeals(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    val containerView: View
        get() = itemView

    /**
     * The list must hold at least four items, because fewer throw IndexOutOfBoundsException at the
     * first missing index; items beyond the fourth are ignored.
     */
    fun writeDown(appCompatActivity: AppCompatActivity, list: List<ShareItem>) {
        // Glide is given the application context rather than the activity, so these loads follow
        // the application lifecycle and not the activity's.
        val context = GoodsApplication.context
        Glide.with(context).load(list[0].imageUrl).apply(RequestOptions().centerCrop()).into(itemView.findViewById<SquareImageView>(R.id.p))
        itemView.findViewById<TextView>(R.id.q).text = list[0].title
        itemView.findViewById<TextView>(R.id.o).text = list[0].description
        Glide.with(context).load(list[1].imageUrl).apply(RequestOptions().centerCrop()).into(itemView.findViewById<SquareImageView>(R.id.Z))
        itemView.findViewById<TextView>(R.id.a0).text = list[1].title
        itemView.findViewById<TextView>(R.id.Y).text = list[1].description
        Glide.with(context).load(list[2].imageUrl).apply(RequestOptions().centerCrop()).into(itemView.findViewById<SquareImageView>(R.id.q0))
        itemView.findViewById<TextView>(R.id.r0).text = list[2].title
        itemView.findViewById<TextView>(R.id.p0).text = list[2].description
        Glide.with(context).load(list[3].imageUrl).apply(RequestOptions().centerCrop()).into(itemView.findViewById<SquareImageView>(R.id.u))
        itemView.findViewById<TextView>(R.id.v).text = list[3].title
        itemView.findViewById<TextView>(R.id.t).text = list[3].description


        itemView.findViewById<View>(R.id.r).setOnClickListener {
            tryOpen(appCompatActivity,list[0].link )
        }
        itemView.findViewById<View>(R.id.b0).setOnClickListener {
            tryOpen(appCompatActivity,list[1].link )
        }
        itemView.findViewById<View>(R.id.s0).setOnClickListener {
            tryOpen(appCompatActivity,list[2].link )
        }
        itemView.findViewById<View>(R.id.w).setOnClickListener {
            tryOpen(appCompatActivity,list[3].link )
        }
    }


    /**
     * Any exception, such as ActivityNotFoundException when no app handles the URI, is caught and
     * dropped, so the tap then does nothing.
     */
    private fun tryOpen(activity: AppCompatActivity,url:String){
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        } catch (e: Exception) {

        }

    }

}
