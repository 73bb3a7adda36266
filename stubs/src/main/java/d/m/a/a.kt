// Stand-in: a small replacement for the Buy SDK's GraphClient (no registry serves it).
package d.m.a

import android.content.Context
import okhttp3.OkHttpClient

/** The Storefront client of a shop: its endpoint, access token and HTTP client. */
class a private constructor(
    val endpoint: String,
    val accessToken: String,
    val httpClient: OkHttpClient,
    val locale: String?
) {
    /** Settings given to [build]; `d_5` is the HTTP client to send through. */
    class Config {
        var d_5: OkHttpClient? = null
    }

    companion object {
        @JvmStatic
        fun build(context: Context, shopDomain: String, accessToken: String, configure: Config.() -> Unit, locale: String?): a {
            val config = Config().apply(configure)
            return a("https://$shopDomain/api/graphql", accessToken, config.d_5 ?: OkHttpClient(), locale)
        }
    }
}
