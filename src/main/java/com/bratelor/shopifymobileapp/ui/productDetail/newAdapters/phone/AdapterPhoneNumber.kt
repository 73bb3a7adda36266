/*
 * Binds one country picker and one number field. Both kinds of change go through a shared report
 * that reads the picker's current country and the field's current text, so each call carries the
 * current triple rather than values captured at bind time.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.phone

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.onTextChanged
import com.hbb20.CountryCodePicker

/** The phone-number input of a product option: country picker and number; each change reports country name, dial code and number. */
class AdapterPhoneNumber(
    private val option: ProductOption,
    private val onItemSelected: (countryName: String, countryCode: String, fullNumber: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.option_phone_number)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val picker = (holder as OptionViewHolder).view<CountryCodePicker>(R.id.etCode)
        val number = holder.view<EditText>(R.id.et_phone_number)
        number.setText(option.text)
        // The dial code is prefixed with "+", so a picker code of "44" is reported as "+44"; a
        // null country name becomes an empty string.
        val report = { onItemSelected(picker.selectedCountryName.orEmpty(), "+" + picker.selectedCountryCode, number.text.toString()) }
        // This listener is set on every bind, while the text handler below is attached only once
        // per view through the tag.
        picker.setOnCountryChangeListener { report() }
        if (number.tag == null) {
            number.onTextChanged { report() }
            number.tag = true
        }
    }
}
