package shopping.express.sales.ali.utilities

/**
 * Ad counters of one run of the app.
 */
object AdsSession {

    /** Product-list sessions opened since start; every fifth one may show an interstitial. */
    var PROMOTION_DETAILS_SESSION_COUNT = 0
}
