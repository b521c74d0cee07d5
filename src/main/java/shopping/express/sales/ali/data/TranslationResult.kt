/*
 * The translate endpoint's answer; Gson fills content from the JSON field of that name.
 */
package shopping.express.sales.ali.data

data class TranslationResult(val content: String)
