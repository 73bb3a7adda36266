/*
 * Builds an OkHttp client with a response cache in the app cache directory and 60-second read and
 * write timeouts. It then hands that client to d.m.a.a.build along with the domain, the access
 * token and the DEFAULT_LOCALE environment value.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class GraphClient(context: Context, domain: String, accessToken: String) {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, which is 10 MiB.
     */
    private val cacheSize: Int = 10 * 1024 * 1024
    private val cache: Cache = Cache(context.cacheDir, cacheSize.toLong())
    private val httpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
    private val mHttpClient: OkHttpClient

    /**
     * Declared before graphClient, so Kotlin runs it first and mHttpClient is already assigned
     * when the lambda that sets d_5 is created.
     */
    init {
        val builder = OkHttpClient.Builder()
        builder.cache(cache)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        mHttpClient = builder.build()
    }

    val graphClient: d.m.a.a = d.m.a.a.build(context, domain, accessToken, {
        d_5 = mHttpClient
    }, System.getenv("DEFAULT_LOCALE"))
}
