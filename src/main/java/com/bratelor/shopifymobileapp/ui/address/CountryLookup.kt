/*
 * Reverse-geocodes a location into a country through the REST client's getCountryCode call. On a
 * match it writes the country's short and long names onto the activity and rebuilds its
 * autocomplete adapter. Both UI steps are posted to the main thread.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.location.Location
import com.bratelor.shopifymobileapp.repository.service.RestClient

// Looks up the country of the given location and stores its short and full name
suspend fun AddAddressActivity.fetchCountryFromLocation(link: String, location: Location) {
    val api = RestClient(this, link).apiService
    // Latitude 12.5 and longitude -3.25 give the query "12.5,-3.25".
    val latLong = "" + location.latitude + "," + location.longitude
    // The request needs the integration's autocomplete key, and a missing key throws before any
    // call is made.
    val key = mIntegration?.miscellaneous?.googleAutoComplete?.key!!

    val response = api.getCountryCode(latLong, "false", key)
    // The loader is hidden as soon as a response arrives, even if no country is found after that.
    runOnUiThread { loader.hide() }
    response.body()?.let {
        if (it.results?.isNotEmpty() == true) {
            val result = it.results?.get(0)
            result?.addressComponents?.let { addressComponent ->
                val countryInfo = addressComponent.filter { it.types!!.contains("country") }
                if (countryInfo.isNotEmpty()) {
                    countryShortName = countryInfo.first().shortName!!
                    countryFullName = countryInfo.first().longName!!
                    // The adapter is rebuilt only after both names are set, since it runs after
                    // them.
                    runOnUiThread { setAutoCompleteAdapter() }
                }
            }
        }
    }
}
