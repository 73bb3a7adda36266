/*
 * Binds trust badges into a RecyclerView using one item_trust_badge layout per entry. Each bind
 * sets the title and loads the icon behind a placeholder thumbnail. It also installs a click
 * listener that forwards only non-null links to onBadgeClick. The adapter keeps no state of its
 * own beyond the list it was given.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionDataItem
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink
import com.bumptech.glide.Glide

/** The trust badges: icon and title; a tap on a badge with a link hands it to the listener. */
class TrustBadgeAdapter(
    private val context: Context,
    private val items: List<AppSectionDataItem>,
    private val onBadgeClick: (AppSectionSliderLink) -> Unit
) : RecyclerView.Adapter<TrustBadgeAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_trust_badge, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The safe calls skip the title or icon when the layout lacks that view.
        holder.itemView.findViewById<TextView>(R.id.tvProductTitle)?.text = item.title
        holder.itemView.findViewById<ImageView>(R.id.iv_product_image)?.let {
            Glide.with(context).load(item.image?.src).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(it)
        }
        // Badges without a link take the tap but do nothing, so the listener never receives null.
        holder.itemView.setOnClickListener { item.link?.let(onBadgeClick) }
    }
}
