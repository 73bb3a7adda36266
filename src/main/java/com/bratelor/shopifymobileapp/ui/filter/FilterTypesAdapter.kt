/*
 * Lists the filter types, labelling each with its name plus the checked count in parentheses when
 * that count is above zero. selectedRow marks the open type. It starts at the first row and
 * changes only through updateRow, which rebinds every row so both the old and new rows repaint. A
 * tap only reports its row; the shading moves only when updateRow is called.
 */
package com.bratelor.shopifymobileapp.ui.filter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemFilterTypeBinding

/** The filter types (tag groups), each with its count of checked options; the open one is shaded. */
class FilterTypesAdapter(
    private val context: Context,
    private val filterList: ArrayList<FilterActivity.Filter>,
    private val onTypeSelected: (Int) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemFilterTypeBinding>>() {
    /**
     * A value outside 0 until itemCount leaves every row white.
     */
    private var selectedRow = 0

    /** Marks [position] as the open type. */
    fun updateRow(position: Int) {
        selectedRow = position
        // A full refresh repaints both the old and the new row without remembering which row was
        // shaded before.
        notifyDataSetChanged()
    }

    override fun getItemCount() = filterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemFilterTypeBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_filter_type, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemFilterTypeBinding>, position: Int) {
        val filter = filterList[position]
        val tv = holder.binding.root.findViewById<TextView>(R.id.tvFilterType)!!
        tv.setTextFontSizeColor(context, BaseApplication.appSubHeadingFont)
        // For example, a type named Size with selected = 2 reads "Size (2)"; with selected = 0 it
        // reads just "Size".
        tv.text = if (filter.selected > 0) "${filter.name} (${filter.selected})" else filter.name
        // Both branches set a colour, so a recycled view that was shaded loses the shade when
        // bound to another row.
        tv.setBackgroundColor(if (position == selectedRow) Color.parseColor("#EEEEEE") else Color.WHITE)
        holder.binding.root.setOnClickListener { onTypeSelected(holder.bindingAdapterPosition) }
    }
}
