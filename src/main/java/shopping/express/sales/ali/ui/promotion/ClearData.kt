/*
 * A SerializedLoading case holding a string that defaults to "cleared".
 */
package shopping.express.sales.ali.ui.promotion

data class ClearData(val string: String = "cleared"): SerializedLoading()
