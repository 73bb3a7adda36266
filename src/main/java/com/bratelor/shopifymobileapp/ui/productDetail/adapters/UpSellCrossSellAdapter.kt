/*
 * Binds up-sell or cross-sell product cards. The card layout is chosen once from productImageType,
 * and imageLoadType decides whether the image is cropped to fill its frame. Each bind loads the
 * image, title and formatted variant price, sets the add button label, and wires that button to
 * onAddToCart.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.repository.models.responseModel.UpSellCrossSellProducts
import com.bratelor.shopifymobileapp.ui.productDetail.newAdapters.OptionViewHolder
import com.bumptech.glide.Glide

/**
 * The up-sell/cross-sell sheet's products (portrait or square cards by [productImageType]); "Add"
 * hands on the product id and its variant id, the close button [onClose].
 */
class UpSellCrossSellAdapter(
    private val context: Context,
    private val products: ArrayList<UpSellCrossSellProducts>,
    private val imageLoadType: String?,
    private val productImageType: String?,
    private val onAddToCart: (productId: String?, variantId: String?) -> Unit,
    private val onClose: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = products.size

    /**
     * Any value other than "square", including null, gives the portrait layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OptionViewHolder(parent, if (productImageType == "square") R.layout.item_up_sell_cross_sell_square
        else R.layout.item_up_sell_cross_sell_portrait)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        val image = (holder as OptionViewHolder).view<ImageView>(R.id.iv_product)
        // Only "fill" changes the scale type; otherwise the layout's own scale type stays. The
        // value is fixed per adapter, so recycled rows agree.
        if (imageLoadType == "fill") image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(product.image?.src).placeholder(R.drawable.place_holder).into(image)
        holder.view<TextView>(R.id.tv_title).text = product.title
        // With no variant or price the text is set to null and stays blank; otherwise the price
        // goes through BaseApplication.getFormattedPrice.
        holder.view<TextView>(R.id.tv_price).text = product.variant?.price?.let { BaseApplication.getFormattedPrice(it) }
        val add = holder.view<Button>(R.id.btn_add_to_cart)
        // The label falls back to "ADD TO CART" when no localized text exists.
        add.text = BaseApplication.language?.addToCartButton ?: "ADD TO CART"
        // Either id may be null; both are passed on unchecked.
        add.setOnClickListener { onAddToCart(product.id, product.variant?.id) }
    }
}
