package com.bratelor.shopifymobileapp.ui.address.adapters

import android.view.View

/** A tap on row [position] of a country or province list. */
interface CountryItemClickInterface {
    fun onClick(view: View, position: Int)
}
