/*
 * A SerializedLoading case that carries a single integer error value.
 */
package shopping.express.sales.ali.ui.promotion

data class DidNotFind(val error: Int): SerializedLoading()
