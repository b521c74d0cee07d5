/*
 * getCompanionLink sends the product URL as the url query parameter to the affiliate endpoint and
 * returns a cold Observable.
 */
package shopping.express.sales.ali.connection

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import shopping.express.sales.ali.data.CompanionLinkResponse

/** The affiliate (companion) link endpoint. */
interface AliBabaInterface {

    @GET("api/affiliate/link")
    fun getCompanionLink(@Query("url") link: String): Observable<CompanionLinkResponse>
}
