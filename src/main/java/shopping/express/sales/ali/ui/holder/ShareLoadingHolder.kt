/*
 * Binds a share row whose tap builds a short Firebase Dynamic Link and hands it to the system
 * share chooser. The LoadingDelegate holds the shared busy flag. bind reads it to show or hide the
 * progress bar. The click handler sets it to true before the request and back to false when the
 * request completes, so a second tap while a link is being built is ignored. If link creation
 * fails, a Snackbar is shown on the delegate's coodinatorView instead of the chooser.
 */
package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cam.gadanie.hiromant.R as AppR
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import loading.LoadingDelegate
import shopping.express.sales.ali.R

class ShareLoadingHolder(itemView: View) :androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    val containerView: View
        get() = itemView

    fun bind(context: AppCompatActivity,delegate:LoadingDelegate) {
        itemView.findViewById<TextView>(R.id.o0).text = context.getString(AppR.string.Action_Share)
        // Reading the flag from the delegate keeps the spinner in step with a request still
        // running when this holder is bound again.
        itemView.findViewById<ProgressBar>(R.id.F).visibility = if (delegate.isLoading) View.VISIBLE else View.INVISIBLE
        itemView.setOnClickListener {
            if (delegate.isLoading) {return@setOnClickListener}
            // The flag is raised before the request starts, so taps arriving before completion hit
            // the early return above.
            delegate.acceptLoadingStatus(true)
            val progressBar =itemView.findViewById<ProgressBar>(R.id.F)
            progressBar.visibility = View.VISIBLE
            val shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse("https://share-link.example")).setDomainUriPrefix("example.app.goo.gl")
                    .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(DynamicLink.IosParameters.Builder("chinese.goods.online.cheap").setClientId("YOUR_CLIENT_ID.apps.googleusercontent.com").build())
                    .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder().setTitle(context.getString(AppR.string.Share_Builder_Title))
                            .setDescription(context.getString(AppR.string.Share_Builder_Body))
                            .setImageUrl(Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_BUCKET.appspot.com/o/icon_sharing.jpg?alt=media&token=YOUR_TOKEN"))
                            .build())
                    .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT).addOnCompleteListener {
                        // A complete listener runs on both success and failure, so the spinner and
                        // the flag are reset before either outcome is handled.
                        progressBar.visibility = View.INVISIBLE
                        delegate.acceptLoadingStatus(false)
                        if (it.isSuccessful) {
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "text/plain"
                            // If the result or its shortLink is null, Kotlin's nullable toString
                            // yields the text "null", and that text is what gets shared.
                            val shortLink: String = it.getResult()?.shortLink.toString()
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink)
                            context.startActivity(Intent.createChooser(shareIntent, context.getString(AppR.string.Action_Share)))
                        }else{
                            // The OK action has an empty handler; clicking it only dismisses the
                            // Snackbar.
                            Snackbar.make(delegate.coodinatorView,context.getString(AppR.string.Error_Link_Generate), Snackbar.LENGTH_LONG).setAction(android.R.string.ok,{}).show()
                        }
                    }
        }
    }
}
