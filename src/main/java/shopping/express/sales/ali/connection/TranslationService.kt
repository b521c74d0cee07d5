/*
 * getTranslation sends the text with target en through an interface declared privately in this
 * class.
 */
package shopping.express.sales.ali.connection

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import shopping.express.sales.ali.data.TranslationResult

/** Translates a search query to English through the data server's translate endpoint. */
class TranslationService {

    private interface TranslationInterface {
        @GET("api/translate")
        fun translate(@Query("text") text: String, @Query("target") target: String): Single<TranslationResult>
    }

    /**
     * Built on first use from its own Retrofit, so the base URL is read at that point, not at
     * construction.
     */
    private val translationInterface by lazy {
        ServerConnection.retrofit().create(TranslationInterface::class.java)
    }

    fun getTranslation(text: String): Single<TranslationResult> = translationInterface.translate(text, "en")
}
