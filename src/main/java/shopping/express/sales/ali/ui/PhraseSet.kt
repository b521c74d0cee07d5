package shopping.express.sales.ali.ui

/**
 * The text shown while the offer loads and the phrase then shown on the ad (string ids).
 */
class PhraseSet(val progress: Int, val phrase: Int)
