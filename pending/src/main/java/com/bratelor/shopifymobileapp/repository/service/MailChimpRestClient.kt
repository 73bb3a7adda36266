package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import com.google.gson.Gson
import m.d_2
import m.f0
import m.n_2
import m.p0
import m.r0.a
import p.z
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
    private val cache: d_2 = d_2(context.cacheDir, cacheSize.toLong())

    private fun getWrappedTrustManagers(): X509TrustManager {
        val keyStore = KeyStore.getInstance("BKS")
        keyStore.load(null, null)
        keyStore.setCertificateEntry("ca", null)

        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(keyStore)

        val originalTrustManger = tmf.trustManagers[0] as X509TrustManager
        return WrappedTrustManager(originalTrustManger)
    }

    private var sslContext: SSLContext = SSLContext.getInstance("SSL")
    private val trustAllCerts: Array<TrustManager> = arrayOf(TrustAllCertsManager())
    private val interceptor = a()
    private var sslSocketFactory: SSLSocketFactory
    private val spec: n_2
    private val hostnameVerifier: HostnameVerifier
    private val mInterceptor = AuthenticationInterceptor("apikey YOUR_MAILCHIMP_API_KEY")
    private val okHttpClient: f0
    private val retrofit: z

    init {
        // Default trust managers, so server certificates are really checked
        sslContext.init(null, null, SecureRandom())
        sslSocketFactory = sslContext.socketFactory
        interceptor.b(a.a_2.BODY)


        spec = n_2.a(n_2.c)
            .f(p0.TLS_1_2)
            .c(m.k_2.r, m.k_2.t, m.k_2.k, m.k_2.n, m.k_2.m_3, m.k_2.p,
                m.k_2.q, m.k_2.l, m.k_2.o, m.k_2.f, m.k_2.e,
                m.k_2.h)
            .a()

        hostnameVerifier = HostnameVerifier { hostname, session ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }

        val clientBuilder = f0.a()
            .b(listOf(n_2.c, n_2.d_5, n_2.c, spec))
            .d(30, TimeUnit.SECONDS)
            .a(30, TimeUnit.SECONDS)
            .e(sslSocketFactory, getWrappedTrustManagers())
            .c(hostnameVerifier)
        clientBuilder.k = cache
        clientBuilder.d.add(mInterceptor)
        okHttpClient = f0(clientBuilder)

        val retrofitBuilder = z.b_2()
        retrofitBuilder.a(url)
        retrofitBuilder.d.add(p.f0.a.a(Gson()))
        retrofitBuilder.e.add(p.e0.a.g_2(null, false))
        retrofitBuilder.b = okHttpClient
        retrofit = retrofitBuilder.b()
    }

    val apiService: RestInterface
        get() = retrofit.b(RestInterface::class.java)
}
