/*
 * A SerializedLoading case holding one integer error, separate from DidNotFind.
 */
package shopping.express.sales.ali.ui.promotion

data class DidReceiveErrorLoading(val error: Int): SerializedLoading()
