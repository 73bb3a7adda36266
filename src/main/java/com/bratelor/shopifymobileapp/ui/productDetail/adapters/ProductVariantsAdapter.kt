package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyOptions
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/**
 * One box per product option (name and chosen value). A tap hands on the option's values, its
 * position and the index of its chosen value (0 when none), for the value sheet.
 */
class ProductVariantsAdapter(
    val list: ArrayList<ShopifyOptions>,
    private val onOptionClick: (values: ArrayList<String>, position: Int, selectedPosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_variant)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = list[position]
        (holder as OptionViewHolder).view<TextView>(R.id.tv_option_name).text = option.name
        holder.view<TextView>(R.id.tv_option_value).text = option.selectedValue
        holder.itemView.setOnClickListener {
            val values = option.values ?: return@setOnClickListener
            if (values.isNotEmpty()) {
                onOptionClick(values, holder.bindingAdapterPosition, values.indexOf(option.selectedValue).coerceAtLeast(0))
            }
        }
    }
}
