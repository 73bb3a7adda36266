package com.bratelor.shopifymobileapp.ui.address.liveData

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

/**
 * The device's GPS location for the address form: the last known fix first, then each update
 * while the data is observed. The screen asks for the location permission before observing.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {
    val getLocationData: LiveData<Location?> = object : LiveData<Location?>(), LocationListener {
        private val manager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        @SuppressLint("MissingPermission")
        override fun onActive() {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { value = it }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000L, 0f, this)
        }

        override fun onInactive() = manager.removeUpdates(this)

        override fun onLocationChanged(location: Location) {
            value = location
        }
    }
}
