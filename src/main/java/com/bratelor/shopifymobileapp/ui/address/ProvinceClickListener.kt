/*
 * Handles a tap on a province row by recording the selected index on AddAddressActivity and
 * filling the state field with that province's name. It reads the provinceList that the country
 * selection filled earlier.
 */
package com.bratelor.shopifymobileapp.ui.address

import android.view.View
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryAndProvinceAdapter
import com.bratelor.shopifymobileapp.ui.address.adapters.CountryItemClickInterface

class ProvinceClickListener(private val activity: AddAddressActivity,
                            private val countryAndProvinceAdapter: CountryAndProvinceAdapter) : CountryItemClickInterface {

    override fun onClick(view: View, position: Int) {
        // Like the country handler, this acts only while singleTap is true and then clears it.
        if (activity.singleTap) {
            activity.singleTap = false
            countryAndProvinceAdapter.updateSelection(position)
            // The position indexes provinceList, so it must be below the size of the list the
            // adapter shows.
            activity.posProvince = position
            activity.layoutAnimation()
            activity.binding.etState.setText(activity.provinceList[position])
        }
    }
}
