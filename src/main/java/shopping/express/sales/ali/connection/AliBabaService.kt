/*
 * Passes the product URL unchanged to AliBabaInterface; the request runs only once the returned
 * Observable is subscribed.
 */
package shopping.express.sales.ali.connection

import io.reactivex.Observable
import shopping.express.sales.ali.data.CompanionLinkResponse

/** Turns a product URL into its affiliate (companion) purchase link. */
class AliBabaService(private val aliBabaInterface: AliBabaInterface) {

    fun getCompanionLink(link: String): Observable<CompanionLinkResponse> =
        aliBabaInterface.getCompanionLink(link)
}
