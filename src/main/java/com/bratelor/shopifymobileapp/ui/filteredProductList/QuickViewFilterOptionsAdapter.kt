/*
 * Shows each OptionWithValues as its name plus a horizontal list of its values built by
 * QuickViewValuesAdapter. The chosen value is stored in the option object itself, so the list
 * passed in is both the input and the record of picks. The caller can read selectedValue from the
 * list after onItemSelected fires. Binding also writes a default, so just displaying an option
 * changes its data.
 */
package com.bratelor.shopifymobileapp.ui.filteredProductList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewOptionBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppTypographyContent
import com.bratelor.shopifymobileapp.repository.models.responseModel.OptionWithValues
import com.bratelor.shopifymobileapp.ui.productList.adapters.QuickViewValuesAdapter

/**
 * The filtered list's quick-add option chooser: one row per option with its values as chips; a
 * pick is written into the option's selectedValue (the first value until then).
 */
class QuickViewFilterOptionsAdapter(
    private val context: Context,
    val list: ArrayList<OptionWithValues>,
    private val bodyFont: AppTypographyContent?,
    private val onItemSelected: () -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemQuickViewOptionBinding>>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemQuickViewOptionBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_quick_view_option, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemQuickViewOptionBinding>, position: Int) {
        val option = list[position]
        holder.binding.tvVariant.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvVariant.text = option.name
        val values = option.options ?: arrayListOf()
        // An option whose values are null or empty gets no inner adapter. Clearing the adapter
        // also drops one left on a recycled row by an option that had values.
        if (values.isEmpty()) {
            holder.binding.rvVariants.adapter = null
            return
        }
        // The pick is defaulted before the inner list is built. For values [S, M, L] with nothing
        // chosen, S becomes selectedValue without onItemSelected firing.
        if (option.selectedValue.isNullOrEmpty()) option.selectedValue = values[0]
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps the previous option's values.
        holder.binding.rvVariants.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The selection is passed as a lambda, so each call reads the option's selectedValue as it
        // is at that moment, including after later picks.
        holder.binding.rvVariants.adapter = QuickViewValuesAdapter(context, values, { option.selectedValue }) {
            option.selectedValue = it
            onItemSelected()
        }
    }
}
