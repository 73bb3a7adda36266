/*
 * Binds product cards from the list to a portrait layout, taking prices from each product's first
 * variant. The wishlist ids live in the adapter and are replaced wholesale through
 * wishListedProducts, which forces a full redraw. Settings, the language strings and the button
 * colours are read once at construction. Taps go out through separate callbacks for the card, the
 * wishlist mark and quick add, and paging is driven from binding.
 */
package com.bratelor.shopifymobileapp.ui.search.boostSearch

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.decode
import com.bratelor.shopifymobileapp.commons.extensions.setTextFontSizeColor
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.ItemProductPortraitBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.SearchProducts
import com.bumptech.glide.Glide

/**
 * The Boost product grid (collection list and Boost search): image, title, vendor, price with the
 * compare-at price, sold-out label, quick add and, when [isViewAll] is set, the wishlist mark.
 * Binding the second-to-last row asks for the next page.
 */
class BoostProductListAdapter(
    private val context: Context,
    private val list: ArrayList<SearchProducts>,
    private val settings: AppSectionData,
    private val isViewAll: Boolean,
    private val showPrice: Boolean,
    private val showVendor: Boolean,
    private val onQuickAdd: (SearchProducts) -> Unit,
    private val onAddToCart: (SearchProducts) -> Unit,
    private val onSelected: (SearchProducts) -> Unit,
    private val onWishList: (SearchProducts, Boolean, Int) -> Unit,
    private val onLoadMore: (String) -> Unit = {}
) : RecyclerView.Adapter<BindingHolder<ItemProductPortraitBinding>>() {
    // Owned by the adapter; callers only replace its contents through wishListedProducts.
    private val wishList = arrayListOf<String>()
    private val language = BaseApplication.language
    private val button = BaseApplication.appButton

    /** The wish-listed product ids (last segment of the decoded id); redraws every mark. */
    fun wishListedProducts(ids: List<String>) {
        wishList.clear()
        wishList.addAll(ids)
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemProductPortraitBinding> =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_portrait, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemProductPortraitBinding>, position: Int) {
        val b = holder.binding
        val product = list[position]
        // Only the first variant feeds the prices; when there are no variants, both price steps
        // find null.
        val variant = product.variants?.firstOrNull()
        b.tvProductTitle.text = product.title
        b.tvProductTitle.setTextFontSizeColor(context, BaseApplication.appBodyFont)
        if (showVendor && !product.vendor.isNullOrEmpty()) { b.tvProductVendor.beVisible(); b.tvProductVendor.text = product.vendor } else b.tvProductVendor.beGone()
        variant?.price?.let { b.tvCurrentPrice.text = BaseApplication.getFormattedPrice(it) }
        val compare = variant?.compare_at_price?.toDoubleOrNull() ?: 0.0
        // The struck-through old price needs showPrice and a compare-at price above the current
        // one. Price "20" with compare_at_price "25" shows it; equal prices, or a missing or
        // non-numeric compare-at price (read as 0.0), hide it.
        if (showPrice && compare > (variant?.price?.toDoubleOrNull() ?: 0.0)) {
            b.tvOldPrice.beVisible()
            b.tvOldPrice.paintFlags = b.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            b.tvOldPrice.text = BaseApplication.getFormattedPrice(variant!!.compare_at_price)
        } else b.tvOldPrice.beGone()
        b.labelOnSale.beGone()
        settings.soldOutLabel?.let { b.labelSoldOut.text = it }
        // Only available == true hides the label, so a product with unknown availability is marked
        // sold out.
        if (product.available == true) b.labelSoldOut.beGone() else b.labelSoldOut.beVisible()
        product.images?.get_1()?.let {
            Glide.with(context).load(it).thumbnail(Glide.with(context).load(R.drawable.place_holder)).into(b.ivProductImage)
        }
        if (settings.isQuickView) {
            b.tvQuickAdd.visibility = View.VISIBLE
            language?.quickViewButton?.let { b.tvQuickAdd.text = it }
            button?.textColor?.let { b.tvQuickAdd.setTextColor(Color.parseColor(it)) }
            button?.bgColor?.let { b.tvQuickAdd.setBackgroundColor(Color.parseColor(it)) }
        } else b.tvQuickAdd.visibility = View.GONE
        // The id is split on "/" and the last piece kept: a decoded id ending in "a/b/123" is
        // matched as "123". A null id gives null, which no entry matches.
        val listed = wishList.contains(product.id?.decode()?.split("/")?.last())
        if (isViewAll) b.fabLike.beVisible() else b.fabLike.beGone()
        b.fabLike.setImageDrawable(ContextCompat.getDrawable(context, if (listed) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_border))
        // The callback gets the listed state and position as they were at this bind, so the caller
        // decides between add and remove from listed.
        b.fabLike.setOnClickListener { onWishList(product, listed, position) }
        // A product with one variant goes to the cart at once; one with options opens the quick-add sheet.
        b.tvQuickAdd.setOnClickListener { if ((product.variants?.size ?: 0) > 1) onQuickAdd(product) else onAddToCart(product) }
        b.root.setOnClickListener { onSelected(product) }
        // Paging triggers when the second-to-last row binds. With 20 products, binding index 18
        // asks for the page after that product's cursor, or passes an empty string when it has
        // none. Lists of two or fewer products never page.
        if (list.size > 2 && position == list.size - 2) onLoadMore(product.cursors ?: "")
    }
}
