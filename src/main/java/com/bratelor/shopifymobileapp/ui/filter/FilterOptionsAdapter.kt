/*
 * Binds FilterOption entries to check boxes, showing each name and its stored isChecked state. The
 * adapter never writes isChecked itself. It reports the row index through onItemChecked or
 * onItemUnchecked and leaves updating the list to the caller. If the caller does not update the
 * list, a recycled row rebinds with the old state.
 */
package com.bratelor.shopifymobileapp.ui.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemFilterOptionsBinding

/** One filter type's tags as check boxes; checking or unchecking reports the row. */
class FilterOptionsAdapter(
    private val context: Context,
    private val tagList: List<FilterActivity.FilterOption>,
    private val onItemChecked: (Int) -> Unit,
    private val onItemUnchecked: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemFilterOptionsBinding>>() {

    override fun getItemCount() = tagList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemFilterOptionsBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_options, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemFilterOptionsBinding>, position: Int) {
        val option = tagList[position]
        val cb = holder.binding.root.findViewById<CheckBox>(R.id.cbFilterOption)!!
        // The listener is cleared before isChecked is set. Otherwise, assigning the stored state
        // to a recycled box would fire the previous row's listener and report a change the user
        // never made.
        cb.setOnCheckedChangeListener(null)
        cb.setTextFontSizeColor(context, BaseApplication.appBodyFont)
        cb.text = option.name
        cb.isChecked = option.isChecked
        cb.setOnCheckedChangeListener { _, checked ->
            if (checked) onItemChecked(holder.bindingAdapterPosition) else onItemUnchecked(holder.bindingAdapterPosition)
        }
    }
}
