/*
 * Binds each value of a multiple-choice option to a row showing its name, an optional price suffix
 * and a check mark driven by isSelected. The list is shared with the caller, which flips
 * isSelected on a reported tap and refreshes the adapter so the mark follows.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.dropDownMultiple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beInVisible
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemBottomSheetBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ValuesJson

/**
 * The multiple-choice sheet of a dropdown option: one row per value with its price and a check
 * mark when selected. A tap only reports the row; the caller toggles isSelected and refreshes.
 */
class MultipleSelectionBottomSheetAdapter(
    private val mList: ArrayList<ValuesJson>,
    private val onSelect: (Int?) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemBottomSheetBinding>>() {

    override fun getItemCount() = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemBottomSheetBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bottom_sheet, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemBottomSheetBinding>, position: Int) {
        val value = mList[position]
        // The suffix is added only for a non-empty price: optionVal "Large" with optionPrice
        // "3.50" reads "Large (+3.50)", while a null or empty price adds nothing.
        val price = value.optionPrice?.takeIf { it.isNotEmpty() }?.let { " (+$it)" }.orEmpty()
        holder.binding.textViewSort.text = value.optionVal + price
        if (value.isSelected) holder.binding.ivCheck.beVisible() else holder.binding.ivCheck.beInVisible()
        // The position is read at tap time, so a row that has moved since it was bound still
        // reports its current index.
        holder.binding.textViewSort.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
    }
}
