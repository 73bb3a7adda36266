/*
 * Lists subscription choices from intervals, one row per entry. The first row is priced at price
 * and every later row at discountPrice, and a tap reports the row index to the caller.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder

/**
 * The Recharge "Options" sheet: row 0 is the one-time purchase at [price], each other row a
 * delivery interval at [discountPrice]; a tap reports the row.
 */
class ProductSubscriptionAdapter(
    private val context: Context,
    private val intervals: List<String>,
    private val price: String,
    private val comparePrice: String?,
    private val discountPrice: String,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count equals the interval count, so intervals[0] must hold the one-time-purchase
     * label.
     */
    override fun getItemCount() = intervals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_subscription)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OptionViewHolder).view<TextView>(R.id.tv_interval).text = intervals[position]
        // Example: with price "10.00" and discountPrice "9.00", row 0 shows 10.00 and rows 1
        // onward show 9.00.
        holder.view<TextView>(R.id.tv_price).text = if (position == 0) price else discountPrice
        // The index is read when tapped.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
