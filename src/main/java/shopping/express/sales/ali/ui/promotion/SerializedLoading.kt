/*
 * Base type for every event emitted on the promotion status stream.
 */
package shopping.express.sales.ali.ui.promotion

open class SerializedLoading
