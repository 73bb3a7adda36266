/*
 * Handles a tap on a country row by writing the selection back into AddAddressActivity's shared
 * state. It rebuilds the activity's province list for the chosen country and clears any earlier
 * state choice. It then shows the state field only if that country has provinces.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.view.View
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.repository.models.responseModel.State
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryAndProvinceAdapter
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryItemClickInterface

class CountryClickListener(private val activity: AddAddressActivity, private val countryAndProvinceAdapter: CountryAndProvinceAdapter) : CountryItemClickInterface {
    override fun onClick(view: View, position: Int) {
        // Only a tap made while singleTap is true is handled, and the flag is cleared at once, so
        // further taps do nothing while it stays false.
        if (activity.singleTap) {
            activity.singleTap = false
            countryAndProvinceAdapter.updateSelection(position)
            activity.posCountry = position
            // A new country makes any earlier province index meaningless, so it is reset to -1
            // before the list is rebuilt.
            activity.posProvince = -1
            activity.provinceList.clear()
            // The country name must be a key of countryHashMap and every State must have a name,
            // because both are force-unwrapped.
            val countries = activity.countryHashMap[activity.countryList[position]] as ArrayList<State>?
            for (i in countries!!.indices) {
                activity.provinceList.add(countries[i].name!!)
            }
            activity.binding.etState.setText("")
            activity.layoutAnimation()
            activity.binding.etCountry.setText(activity.countryList[position])
            // An empty province list, for a country with no states, hides the state field instead
            // of leaving it blank and visible.
            if (activity.provinceList.isNotEmpty()) {
                activity.binding.etState.beVisible()
            } else {
                activity.binding.etState.beGone()
            }
        }
    }
}
