/*
 * Renders a product option's checkbox values with an optional price suffix. It mirrors each
 * value's isSelected and reports user toggles by position; selection state and limits are left to
 * the caller.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.checkBox

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/** The checkbox values of a product option; a tap reports the value's index and new state (the caller applies the limit). */
class AdapterCheckBox(private val values: ArrayList<ValuesJson>, private val onClick: (index: Int, isChecked: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = values.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.option_checkbox)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val value = values[position]
        val button = (holder as OptionViewHolder).view<CheckBox>(R.id.cb_value)
        // A zero or empty price gives no suffix. For example, "0.00" parses to 0.0 and is dropped,
        // while "5" gives "Name (+formatted 5)". A non-numeric price parses to null, which is not
        // 0.0, so it is kept.
        val price = value.optionPrice?.takeIf { it.isNotEmpty() && it.toDoubleOrNull() != 0.0 }
        button.text = if (price == null) value.optionVal else "${value.optionVal} (+${BaseApplication.getFormattedPrice(price)})"
        // The listener is cleared before isChecked is set, so restoring state on a recycled row
        // does not fire a stale callback.
        button.setOnCheckedChangeListener(null)
        button.isChecked = value.isSelected
        // The new listener reads the position at toggle time.
        button.setOnCheckedChangeListener { _, checked -> onClick(holder.bindingAdapterPosition, checked) }
    }
}
