/*
 * Backs the product thumbnail strip. It holds the index of the selected thumbnail and redraws the
 * whole list whenever that index changes. Each bind sizes the image square, loads the media's
 * original source behind a placeholder, frames the selected row, and reports taps by adapter
 * position so the caller can update selected.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.repository.models.responseModel.ShopifyMediaEdge
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder
import com.bumptech.glide.Glide

/** The thumbnail strip under the product pager: square thumbnails of [itemSize] px, the selected one framed; a tap reports its index. */
class ProductImageAdapter(
    private val context: Context,
    selected: Int,
    private val images: ArrayList<ShopifyMediaEdge>,
    private val onClick: (Int) -> Unit,
    private val itemSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The setter rebinds every row. Changing selected from 0 to 2 gives row 2 the primary
     * background and all other rows a transparent one.
     */
    var selected: Int = selected
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, R.layout.item_product_image)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = (holder as OptionViewHolder).view<ImageView>(R.id.iv_product_image)
        // Size is set on every bind, so recycled holders keep the itemSize square.
        image.layoutParams = image.layoutParams.apply { width = itemSize; height = itemSize }
        val node = images[position].node
        Glide.with(context).load(node?.image?.originalSrc)
            .placeholder(R.drawable.place_holder).into(image)
        // Both cases set a background, which clears the frame left on a recycled holder.
        holder.itemView.setBackgroundResource(if (position == selected) R.color.colorPrimary else android.R.color.transparent)
        // The tap reports the position only; selected changes only if the caller assigns it.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
