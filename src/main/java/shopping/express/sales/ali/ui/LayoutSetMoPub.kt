package shopping.express.sales.ali.ui

/**
 * One look of the offer screen: its main layout and the native ad layout per renderer family.
 */
class LayoutSetMoPub(val main: Int, val static: Int, val google: Int, val facebook: Int)
