/*
 * Hands every incoming Firebase Cloud Messaging push to the injected OfferRepository, and offers a
 * static way to remove the offer notification that the repository posts. Hilt injects
 * offerRepository before onMessageReceived runs.
 */
package shopping.express.sales.ali.flight

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import repository.OfferRepository
import shopping.express.sales.ali.GoodsApplication
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService: Hilt_MessagingService() {

    @Inject
    lateinit var offerRepository: OfferRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        offerRepository.processMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    companion object {
        /**
         * Withdraws the offer notification that OfferRepository posted.
         */
        fun cancelAd() {
            val manager = GoodsApplication.applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancelling by the repository's shared ID removes only that notification, and has no
            // effect if it is not showing.
            manager.cancel(OfferRepository.OFFER_NOTIFICATION_ID)
        }
    }
}
