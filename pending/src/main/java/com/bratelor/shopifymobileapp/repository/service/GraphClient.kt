package com.bratelor.shopifymobileapp.repository.service

import android.content.Context
import m.d_2
import m.f0
import m.r0.a
import java.util.concurrent.TimeUnit

class GraphClient(context: Context, domain: String, accessToken: String) {

    private val cacheSize: Int = 10 * 1024 * 1024
    private val cache: d_2 = d_2(context.cacheDir, cacheSize.toLong())
    private val httpLoggingInterceptor: a = a()
    private val mHttpClient: f0

    init {
        val builder = f0.a()
        builder.k = cache
        builder.f(60, TimeUnit.SECONDS)
        builder.d(60, TimeUnit.SECONDS)
        mHttpClient = f0(builder)
    }

    val graphClient: d.m.a.a = d.m.a.a.build(context, domain, accessToken, {
        d_5 = mHttpClient
    }, System.getenv("DEFAULT_LOCALE"))
}
