/*
 * Builds a Retrofit RestInterface for the given base URL on top of an OkHttp client that init
 * configures in full. The client uses a 10 MiB cache in the app cache directory and 30-second
 * connect and read timeouts. It pairs the socket factory with a WrappedTrustManager around the
 * platform default, checks hostnames with the platform verifier and puts an
 * AuthenticationInterceptor on the network chain. Gson parses the bodies, and calls may also
 * return RxJava2 types.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class MailChimpRestClient(
    context: Context,
    url: String
) {
    private val cacheSize: Int = 10 * 1024 * 1024
    private val cache: Cache = Cache(context.cacheDir, cacheSize.toLong())

    /**
     * Initialising the factory with a null KeyStore loads the platform's default trust store; the
     * first manager it returns is cast to X509TrustManager and then wrapped.
     */
    private fun getWrappedTrustManagers(): X509TrustManager {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(null as KeyStore?)

        val originalTrustManger = tmf.trustManagers[0] as X509TrustManager
        return WrappedTrustManager(originalTrustManger)
    }

    private var sslContext: SSLContext = SSLContext.getInstance("SSL")
    private val trustAllCerts: Array<TrustManager> = arrayOf(TrustAllCertsManager())
    private val interceptor = HttpLoggingInterceptor()
    private var sslSocketFactory: SSLSocketFactory
    private val spec: ConnectionSpec
    private val hostnameVerifier: HostnameVerifier
    private val mInterceptor = AuthenticationInterceptor("apikey YOUR_MAILCHIMP_API_KEY")
    private val okHttpClient: OkHttpClient
    private val retrofit: Retrofit

    init {
        // Default trust managers, so server certificates are really checked
        sslContext.init(null, null, SecureRandom())
        sslSocketFactory = sslContext.socketFactory
        interceptor.level = HttpLoggingInterceptor.Level.BODY


        // Allows only TLS 1.2 with the listed cipher suites; in connectionSpecs it follows the
        // built-in specs, which OkHttp considers first.
        spec = ConnectionSpec.Builder(ConnectionSpec.RESTRICTED_TLS)
            .tlsVersions(TlsVersion.TLS_1_2)
            .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA, CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA)
            .build()

        // Hands every hostname check to the platform's default HTTPS hostname verifier.
        hostnameVerifier = HostnameVerifier { hostname, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        val clientBuilder = OkHttpClient.Builder()
            .connectionSpecs(listOf(ConnectionSpec.RESTRICTED_TLS, ConnectionSpec.MODERN_TLS, ConnectionSpec.RESTRICTED_TLS, spec))
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .sslSocketFactory(sslSocketFactory, getWrappedTrustManagers())
            .hostnameVerifier(hostnameVerifier)
        clientBuilder.cache(cache)
        // As a network interceptor it runs for requests that actually go to the network, not for
        // responses served from the cache set just above.
        clientBuilder.addNetworkInterceptor(mInterceptor)
        okHttpClient = clientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(url)
        // Uses a new default Gson instance to convert request and response bodies.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.client(okHttpClient)
        retrofit = retrofitBuilder.build()
    }

    /**
     * The getter calls retrofit.create on every access, so each read returns a new proxy over the
     * same client and cache.
     */
    val apiService: RestInterface
        get() = retrofit.create(RestInterface::class.java)
}
