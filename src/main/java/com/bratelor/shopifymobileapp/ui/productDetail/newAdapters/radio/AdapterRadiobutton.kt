/*
 * Binds each option value to a radio button whose checked state mirrors isSelected. A check change
 * reports the row's index and leaves it to the caller to update the values and redraw.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.radio

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/** The radio-button values of a product option; a tap reports the value's index (the caller keeps one selected). */
class AdapterRadiobutton(private val context: android.content.Context, private val mainView: android.view.ViewGroup, private val values: ArrayList<ValuesJson>, private val onClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = values.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.option_radio_btn)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = values[position]
        val button = (holder as OptionViewHolder).view<RadioButton>(R.id.rb_value)
        val price = value.optionPrice?.takeIf { it.isNotEmpty() && it.toDoubleOrNull() != 0.0 }
        button.text = if (price == null) value.optionVal else "${value.optionVal} (+${BaseApplication.getFormattedPrice(price)})"
        // The old listener is removed first, so restoring isChecked on a recycled button does not
        // report a tap.
        button.setOnCheckedChangeListener(null)
        button.isChecked = value.isSelected
        // This fires on every check change, checked or unchecked, and reports the index read at
        // that moment.
        button.setOnCheckedChangeListener { _, _ -> onClick(holder.bindingAdapterPosition) }
    }
}
