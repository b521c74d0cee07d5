/*
 * baseUrl picks the address, and retrofit builds a client on it with RxJava 2 call adapters and
 * Gson conversion.
 */
package shopping.express.sales.ali.connection

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R

/**
 * Builds the Retrofit clients of the data server. The base URL is the `server_url` resource; the
 * system property `shopping.server.url` overrides it (tests point it at their server's port).
 */
object ServerConnection {

    /**
     * Reads GoodsApplication.applicationContext, so it must not be called before
     * GoodsApplication.onCreate has set it.
     */
    fun baseUrl(): String =
        System.getProperty("shopping.server.url")
            ?: GoodsApplication.applicationContext.getString(R.string.server_url)

    /**
     * Each call builds a new Retrofit and reads the base URL at that moment; Retrofit rejects a
     * base URL that does not end in a slash.
     */
    fun retrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
}
