/*
 * Exposes connectivity as one process-wide LiveData of Booleans. The first call registers a single
 * ConnectivityManager callback that posts true on onAvailable and false on onLost. Later calls
 * return the same LiveData without registering again.
 */
package com.bratelor.shopifymobileapp.commons.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkUtils {
    /**
     * Synchronized so that two concurrent first calls cannot both register a callback before the
     * flag is set.
     */
    @Synchronized
    fun getNetworkLiveData(context: Context): LiveData<Boolean> {
        if (callbackRegistered) return networkLiveData

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // postValue is used because it can be called from a thread other than the main
                // one.
                networkLiveData.postValue(true)
            }

            override fun onLost(network: Network) {
                networkLiveData.postValue(false)
            }
        }

        // From API 24 the callback follows the system default network. Older versions register a
        // NetworkRequest built with the builder's defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
        callbackRegistered = true

        return networkLiveData
    }


    /**
     * Starts as false, so observers see no connection until onAvailable reports a network.
     */
    private val networkLiveData =   MutableLiveData<Boolean>(false)

    private var callbackRegistered = false

}
