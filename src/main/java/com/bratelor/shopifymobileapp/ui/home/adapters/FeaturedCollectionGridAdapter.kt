/*
 * Renders a list of Product as grid cards, with the layout chosen from productImageType or, when
 * that is null, imageViewType. Every view lookup is nullable, so a layout may omit the image,
 * title, price, vendor, compare-at or sale-label view, and binding skips whatever is absent.
 * Vendor and compare-at price appear only when both the flag and the data allow it. A null
 * products list yields no items.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.Product
import com.bumptech.glide.Glide

/**
 * A featured collection's products as a grid: image, title, price, and the vendor and the
 * compare-at price where the section shows them. A tap hands the product on.
 */
class FeaturedCollectionGridAdapter(
    private val context: Context,
    private val sectionData: AppSectionData,
    private val itemsPerRow: Int?,
    private val products: List<Product>?,
    private val showComparePrice: Boolean,
    private val showVendor: Boolean,
    private val imageViewType: String?,
    private val productImageType: String?,
    private val onClick: (Product) -> Unit
) : RecyclerView.Adapter<FeaturedCollectionGridAdapter.Holder>() {

    /**
     * A plain holder; views are looked up on each bind rather than cached.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = products?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // productImageType wins when it is non-null. For example, productImageType null with
        // imageViewType "square" gives the square layout, while an unrecognised or missing value
        // gives portrait. The same layout serves every row, since viewType is not consulted.
        val layout = when (productImageType ?: imageViewType) {
            "square" -> R.layout.item_featured_collection_grid_square
            "type_b" -> R.layout.item_featured_collection_grid_type_b
            else -> R.layout.item_featured_collection_grid_portrait
        }
        return Holder(LayoutInflater.from(context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The !! cannot fail here: getItemCount returns 0 when products is null, so no bind is
        // requested.
        val product = products!![position]
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.iv_product_image)?.let {
            // Loads the product image, with the placeholder drawable as the thumbnail request.
            Glide.with(context).load(product.image).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(it)
        }
        view.findViewById<TextView>(R.id.tvProductTitle)?.text = product.title
        // A null price sets the text to null, which clears any price left on a recycled view.
        view.findViewById<TextView>(R.id.tv_current_price)?.text = product.price?.let { BaseApplication.getFormattedPrice(it) }
        view.findViewById<TextView>(R.id.tvProductVendor)?.let {
            // Visibility is set in both branches, so a card hidden for one product shows the
            // vendor again for the next.
            if (showVendor && !product.vendor.isNullOrEmpty()) {
                it.text = product.vendor
                it.visibility = View.VISIBLE
            } else it.beGone()
        }
        view.findViewById<TextView>(R.id.tv_old_price)?.let {
            val compareAt = product.compareAtPrice
            if (showComparePrice && !compareAt.isNullOrEmpty()) {
                it.visibility = View.VISIBLE
                // The strike-through flag is OR-ed into the existing paint flags, so any other
                // flags on the view are kept.
                it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                it.text = BaseApplication.getFormattedPrice(compareAt)
            } else it.beGone()
        }
        // The sale label is hidden for every product; no branch here shows it.
        view.findViewById<View>(R.id.labelOnSale)?.beGone()
        view.setOnClickListener { onClick(product) }
    }
}
