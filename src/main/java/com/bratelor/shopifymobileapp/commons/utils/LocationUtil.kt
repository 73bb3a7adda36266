package com.bratelor.shopifymobileapp.commons.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/** Checks that GPS is on, and otherwise opens the location settings for the user to turn it on. */
class LocationUtil(private val activity: Activity) {

    /**
     * Calls back with true when GPS is already on. Otherwise the location settings open, with
     * request code [GPS_REQUEST] for the activity's result, and the call back gets false.
     */
    fun turnGPSOn(onGpsListener: (Boolean) -> Unit) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener(true)
        } else {
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST)
            onGpsListener(false)
        }
    }

    companion object {
        const val GPS_REQUEST = 101
    }
}
