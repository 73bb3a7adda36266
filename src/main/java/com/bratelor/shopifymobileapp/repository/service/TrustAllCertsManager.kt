/*
 * Implements X509TrustManager with client and server checks that return without throwing for any
 * chain and auth type, plus an empty array of accepted issuers.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class TrustAllCertsManager : X509TrustManager {

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate>  = arrayOf()
}
