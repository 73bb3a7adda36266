/*
 * Fills the volume-discount table, one row per entry in levels. Each entry's quantity and price
 * strings are copied straight into the row's two columns with no formatting.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.VDOfferLevel
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/** The volume-discount table: one row per tier, minimum quantity and discount (the caller puts the header row first). */
class VDInformationAdapter(private val context: Context, private val levels: List<VDOfferLevel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is the list size, so any header row must already be at index 0 of levels.
     */
    override fun getItemCount() = levels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_volume_discount)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val level = levels[position]
        (holder as OptionViewHolder).view<TextView>(R.id.tv_quantity).text = level.quantity
        // The level's price string is shown in the discount column unchanged.
        holder.view<TextView>(R.id.tv_discount).text = level.price
    }
}
