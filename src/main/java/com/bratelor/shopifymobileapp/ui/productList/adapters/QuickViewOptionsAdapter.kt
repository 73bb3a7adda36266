/*
 * Binds the quick-add sheet's options, each as a title row holding a horizontal strip of value
 * chips. Every option's selectedValue is the shared state. The outer adapter seeds it with the
 * first value. The inner QuickViewValuesAdapter reads it through a lambda to draw strokes and
 * writes a picked value back through its callback, which then notifies the caller.
 */
package com.bratelor.shopifymobileapp.ui.productList.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSize
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewOptionBinding
import com.bratelor.shopifymobileapp.databinding.ItemQuickViewVariantBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions

/**
 * The quick-add option chooser: one row per option with its values as chips. A click writes the
 * value into the option's selectedValue (the first value is chosen until then) and calls
 * [onItemSelected], so the caller reads the combination from [list].
 */
class QuickViewOptionsAdapter(
    private val context: Context,
    val list: ArrayList<ShopifyOptions>,
    private val onItemSelected: () -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemQuickViewOptionBinding>>() {
    /**
     * Read once when the adapter is built, so every option row uses the same body font.
     */
    private val bodyFont = BaseApplication.appBodyFont

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemQuickViewOptionBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_quick_view_option, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemQuickViewOptionBinding>, position: Int) {
        val option = list[position]
        holder.binding.tvVariant.setTextFontSizeColor(context, bodyFont)
        holder.binding.tvVariant.text = option.name
        val values = option.values ?: arrayListOf()
        // An option with null or no values gets no chip strip and no default selection. Clearing
        // the adapter stops a recycled row from showing another option's chips.
        if (values.isEmpty()) {
            holder.binding.rvVariants.adapter = null
            return
        }
        // The default is seeded only when unset: values ["S", "M"] with no selection picks "S",
        // while an earlier pick is kept on rebind.
        if (option.selectedValue.isNullOrEmpty()) option.selectedValue = values[0]
        holder.binding.rvVariants.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The selection is passed as a lambda rather than a value, so the chips read whatever
        // option.selectedValue holds when they are bound.
        holder.binding.rvVariants.adapter = QuickViewValuesAdapter(context, values, { option.selectedValue }) {
            option.selectedValue = it
            onItemSelected()
        }
    }
}

/** One option's values as chips; the selected one has a stroke in the button colour. */
internal class QuickViewValuesAdapter(
    private val context: Context,
    private val values: List<String>,
    private val selected: () -> String?,
    private val onPick: (String) -> Unit
) : RecyclerView.Adapter<BindingHolder<ItemQuickViewVariantBinding>>() {
    override fun getItemCount() = values.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemQuickViewVariantBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_quick_view_variant, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemQuickViewVariantBinding>, position: Int) {
        val value = values[position]
        // This is an exact string match against the current selection; only the matching chip gets
        // a stroke width of 3.
        holder.binding.mainCard.strokeWidth = if (value == selected()) 3 else 0
        // A missing or unparsable button colour falls back to black.
        holder.binding.mainCard.strokeColor = runCatching { Color.parseColor(BaseApplication.appButton?.bgColor) }.getOrDefault(Color.BLACK)
        holder.binding.tvVariant.setTextFontSize(context, BaseApplication.appBodyFont)
        holder.binding.tvVariant.text = value
        holder.binding.root.setOnClickListener {
            onPick(value)
            // The pick is written before the redraw, so the full refresh moves the stroke from the
            // old chip to the new one.
            notifyDataSetChanged()
        }
    }
}
