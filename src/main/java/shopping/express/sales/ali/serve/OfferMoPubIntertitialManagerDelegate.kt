package shopping.express.sales.ali.serve

/**
 * The offer screen that waits for the interstitial it had shown.
 */
interface OfferMoPubIntertitialManagerDelegate {
    /**
     * The shown interstitial was dismissed: the screen may close.
     */
    fun shouldTerminate()
}
