package shopping.express.sales.ali.flight

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import repository.OfferRepository
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService: FirebaseMessagingService() {

    @Inject
    lateinit var offerRepository: OfferRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every incoming push message is handed to the repository as-is; no filtering happens
        // here.
        offerRepository.processMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The new token is not stored or sent anywhere; only the default behaviour runs.
        super.onNewToken(token)
    }
}
