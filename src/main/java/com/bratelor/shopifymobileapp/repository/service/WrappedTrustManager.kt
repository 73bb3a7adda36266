/*
 * Wraps another X509TrustManager and takes its accepted issuers from it. For a non-empty chain,
 * each check only tests the date validity of the first certificate. A null or empty chain is
 * passed to the wrapped manager instead.
 */
package com.bratelor.shopifymobileapp.repository.service

import android.util.Log
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class WrappedTrustManager(private var originalTrustManager: X509TrustManager):
    X509TrustManager {

    override fun checkClientTrusted(
        certs: Array<X509Certificate?>?,
        authType: String
    ) {
        try {
            if(certs != null && certs.isNotEmpty())
                certs[0]!!.checkValidity()
            else
                originalTrustManager.checkClientTrusted(certs, authType)
        } catch (e: CertificateException) {
            // A CertificateException here is logged and not rethrown, so checkClientTrusted
            // returns normally.
            Log.w("checkClientTrusted", e.toString())
        }
    }

    override fun checkServerTrusted(certs: Array<X509Certificate?>?, authType: String) {
        try {
            if(certs != null && certs.isNotEmpty())
                certs[0]!!.checkValidity()
            else
                originalTrustManager.checkServerTrusted(certs, authType)
        } catch (e: CertificateException) {
            Log.w("checkServerTrusted", e.toString())
            // Rethrown after logging, so an expired or not-yet-valid first certificate makes the
            // TLS handshake fail.
            throw e
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return originalTrustManager.acceptedIssuers
    }
}
